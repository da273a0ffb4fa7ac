/*
 * Holds a ConstraintLayout root and its question RecyclerView. bind gets the binding from a shared
 * binder function instead of looking up the views itself.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final RecyclerView recyclerQuestions;


    public RecyclerListBinding(ConstraintLayout root,
            RecyclerView recyclerQuestions
    ) {
        this.root = root;
        this.recyclerQuestions = recyclerQuestions;
    }


    @Override
    public View getRoot() {
        return root;
    }

    /** Looks up the layout's views through its binder; throws when one is missing. */
    public static RecyclerListBinding bind(View view) {
        // The result is cast without a check, so the binder must return a RecyclerListBinding or
        // this line throws ClassCastException.
        return (RecyclerListBinding) app.question.likert.LikertScaleBindingFunction.INSTANCE.invoke(view);
    }
}
