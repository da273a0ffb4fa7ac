/*
 * Holds a ConstraintLayout root and the ExpandableHtmlView under it. bind hands the lookup to a
 * shared binder function and casts its result.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView;
import androidx.viewbinding.ViewBinding;

public final class ExpandableRootBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ExpandableHtmlView expandableQuestion;

    public ExpandableRootBinding(ConstraintLayout root, ExpandableHtmlView expandableQuestion) {
        this.root = root;
        this.expandableQuestion = expandableQuestion;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Looks up the layout's views through its binder; throws when one is missing. */
    public static ExpandableRootBinding bind(View view) {
        // The binder's result is cast without a check, so the binder must return an
        // ExpandableRootBinding for this view or the cast throws ClassCastException.
        return (ExpandableRootBinding) app.ui.question.FillTheGapsBinder.INSTANCE.invoke(view);
    }
}
