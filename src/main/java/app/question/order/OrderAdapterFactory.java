/*
 * Builds the order screen's list objects lazily from the given fragment, with the branch fixed by
 * index. The helper branch asks the fragment for its adapter at call time. The drag helper
 * therefore reorders whichever OrderAnswersAdapter that getter returns at that moment.
 */
package app.question.order;

import androidx.recyclerview.widget.ItemTouchHelper;

import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;


/**
 * Index 0 builds the answers adapter. Every other index builds an ItemTouchHelper around a touch callback for
 * the adapter that fragment.getAnswersAdapter() returns.
 */
public final class OrderAdapterFactory extends LambdaBase implements Function0 {

    public final int index;
    public final QuestionOrderFragment fragment;

    public OrderAdapterFactory(QuestionOrderFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        QuestionOrderFragment fragment = this.fragment;
        switch (this.index) {
            case 0:
                return new OrderAnswersAdapter(fragment);
            default:
                OrderAnswersAdapter orderAnswersAdapter = fragment.getAnswersAdapter();
                // The callback keeps this adapter and moves entries in its answers list as items
                // are dragged.
                QuestionOrderTouchCallback questionOrderTouchCallback = new QuestionOrderTouchCallback(orderAnswersAdapter);
                return new ItemTouchHelper(questionOrderTouchCallback);
        }
    }
}
