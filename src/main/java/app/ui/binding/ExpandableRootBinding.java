package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView;
import androidx.viewbinding.ViewBinding;

/**
 * Same shape as ExpandableHtmlBinding: a ConstraintLayout root plus one ExpandableHtmlView, and
 * the layout is what getRoot returns.
 */
public final class ExpandableRootBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ExpandableHtmlView expandableHtml;

    public ExpandableRootBinding(ConstraintLayout root, ExpandableHtmlView expandableHtml) {
        this.root = root;
        this.expandableHtml = expandableHtml;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
