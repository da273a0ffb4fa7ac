/*
 * Holds a ConstraintLayout root with an answers RecyclerView and builds it through a shared binder
 * function in bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerScreenBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final RecyclerView recyclerAnswers;


    public RecyclerScreenBinding(ConstraintLayout root, RecyclerView recyclerAnswers) {
        this.root = root;
        this.recyclerAnswers = recyclerAnswers;
    }


    @Override
    public View getRoot() {
        return root;
    }

    /** Looks up the layout's views through its binder; throws when one is missing. */
    public static RecyclerScreenBinding bind(View view) {
        // The cast is unchecked, so the binder must return a RecyclerScreenBinding for this view.
        return (RecyclerScreenBinding) app.question.order.QuestionOrderBinder.INSTANCE.invoke(view);
    }
}
