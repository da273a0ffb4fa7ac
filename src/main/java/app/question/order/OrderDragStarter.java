/*
 * Applies the order page's list events to the fragment, choosing the branch by index. Index 0
 * takes a list of answers and copies it into the adapter's answers list. It then calls e() on the
 * adapter, then fragment.postUpdate(). Any other index takes a row holder and starts a drag on the
 * fragment's ItemTouchHelper. Both branches return Unit.
 */
package app.question.order;


import androidx.recyclerview.widget.w1_2;

import app.kotlin.checks.Intrinsics;

import kotlin.Unit;


import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import functions.ErrorMapper;

import lambdas.LambdaBase;


public final class OrderDragStarter extends LambdaBase implements ErrorMapper {

    public final int index;
    public final QuestionOrderFragment fragment;

    public OrderDragStarter(QuestionOrderFragment fragment, int index) {
        super(1);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        QuestionOrderFragment fragment = this.fragment;
        switch (this.index) {
            case 0: {
                List it = (List) input;
                Intrinsics.checkNotNullParameter(it, "it");
                OrderAnswersAdapter adapter = fragment.getAnswersAdapter();
                // Calling getClass() on the result throws NullPointerException if the fragment
                // gave no adapter.
                adapter.getClass();
                ArrayList arrayList = adapter.answers;
                // Clearing and refilling keeps the same list instance that the touch callback
                // moves entries in and the row count reads.
                arrayList.clear();
                arrayList.addAll((Collection) it);
                adapter.e();
                fragment.postUpdate();
                return unit;
            }
            default: {
                w1_2 holder = (w1_2) input;
                Intrinsics.checkNotNullParameter(holder, "it");
                fragment.getItemTouchHelper().startDrag(holder);
                return unit;
            }
        }
    }
}
