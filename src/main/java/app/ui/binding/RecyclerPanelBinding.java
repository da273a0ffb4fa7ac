/*
 * Holds a ConstraintLayout root and an answers RecyclerView. bind gets the binding from a shared
 * binder function.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerPanelBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final RecyclerView recyclerAnswers;

    public RecyclerPanelBinding(ConstraintLayout root,
            RecyclerView recyclerAnswers
    ) {
        this.root = root;
        this.recyclerAnswers = recyclerAnswers;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Looks up the layout's views through its binder; throws when one is missing. */
    public static RecyclerPanelBinding bind(View view) {
        // The binder's result is cast without a check, so it must be a RecyclerPanelBinding or the
        // cast throws ClassCastException.
        return (RecyclerPanelBinding) app.question2.MultipleChoiceBinder.INSTANCE.invoke(view);
    }
}
