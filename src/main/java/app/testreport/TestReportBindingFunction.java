/*
 * Binds the test report layout to a FragmentTestReportBinding through a singleton one-argument
 * function reference. It checks the feedback sheet, the web view container and the top toolbar in
 * that order, and throws with the resource name of the first missing id.
 */
package app.testreport;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.FragmentTestReportBinding;

import app.kotlin.checks.Intrinsics;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;
import com.ixnolor.android.core.application.util.impl.DefaultSheetView;

import lambdas.FunctionReferenceBase;
import functions.ErrorMapper;
import views.ErrorReporter;

public final class TestReportBindingFunction extends FunctionReferenceBase implements ErrorMapper {
    public static final TestReportBindingFunction INSTANCE = new TestReportBindingFunction();

    public TestReportBindingFunction() {
        super(1, FragmentTestReportBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentTestReportBinding;", 0);
    }

    @Override // mapping.ErrorMapper
    public final Object invoke(Object obj) {
        String str;
        View p0 = (View) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // i tracks the id being checked, so the exception below names the one that was missing.
        int i = R.id.container_sheet_feedback;
        // The feedback sheet must exist but is not kept in the binding.
        if (((DefaultSheetView) ErrorReporter.findChildViewById(p0, i)) != null) {
            i = R.id.container_web_view;
            FrameLayout frameLayout = (FrameLayout) ErrorReporter.findChildViewById(p0, i);
            if (frameLayout != null) {
                i = R.id.toolbar_top;
                ToolbarTop toolbarTop = (ToolbarTop) ErrorReporter.findChildViewById(p0, i);
                if (toolbarTop != null) {
                    // The root must be a ConstraintLayout for this cast to succeed.
                    return new FragmentTestReportBinding((ConstraintLayout) p0, frameLayout, toolbarTop);
                }
            }
        }
        str = p0.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
