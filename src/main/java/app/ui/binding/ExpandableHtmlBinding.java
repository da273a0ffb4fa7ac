package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView;

import androidx.viewbinding.ViewBinding;

/**
 * ConstraintLayout root holding one ExpandableHtmlView; getRoot returns the layout, never the html
 * view.
 */
public final class ExpandableHtmlBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ExpandableHtmlView expandableHtml;

    public ExpandableHtmlBinding(ConstraintLayout root,
            ExpandableHtmlView expandableHtml) {
        this.root = root;
        this.expandableHtml = expandableHtml;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
