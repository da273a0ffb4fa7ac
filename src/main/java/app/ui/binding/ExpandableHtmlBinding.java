/*
 * Holds a ConstraintLayout root and the ExpandableHtmlView inside it. The static bind method gets
 * the binding from a shared binder function instead of finding the views itself.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView;

import androidx.viewbinding.ViewBinding;

public final class ExpandableHtmlBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ExpandableHtmlView expandableAnswer;

    public ExpandableHtmlBinding(ConstraintLayout root,
            ExpandableHtmlView expandableAnswer) {
        this.root = root;
        this.expandableAnswer = expandableAnswer;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Looks up the layout's views through its binder; throws when one is missing. */
    public static ExpandableHtmlBinding bind(View view) {
        // The binder's result is cast without a check, so the binder must return an
        // ExpandableHtmlBinding or this line throws ClassCastException.
        return (ExpandableHtmlBinding) app.question.ui2.DragAndDropBindingFactory.INSTANCE.invoke(view);
    }
}
