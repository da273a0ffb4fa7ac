package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;

/** Binding of the test report screen (fragment_test_report). */
public final class FragmentTestReportBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout containerWebView;
    public final ToolbarTop toolbar;

    public FragmentTestReportBinding(ConstraintLayout root, FrameLayout containerWebView, ToolbarTop toolbar) {
        this.root = root;
        this.containerWebView = containerWebView;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Looks up the screen's views through its binder; throws when one is missing. */
    public static FragmentTestReportBinding bind(View view) {
        return (FragmentTestReportBinding) app.testreport.TestReportBindingFunction.INSTANCE.invoke(view);
    }
}
