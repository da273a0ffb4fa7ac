/*
 * Singleton function reference that binds a fill-the-gaps question view: given the root View, it
 * finds the expandable question child and wraps both in an ExpandableRootBinding.
 */
package app.ui.question;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ErrorReporter;
import functions.ErrorMapper;
import app.kotlin.checks.Intrinsics;
import lambdas.FunctionReferenceBase;
import app.ui.binding.ExpandableRootBinding;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView;

public final class FillTheGapsBinder extends FunctionReferenceBase implements ErrorMapper {
    public static final FillTheGapsBinder INSTANCE = new FillTheGapsBinder();

    public FillTheGapsBinder() {
        super(1, ExpandableRootBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentQuestionFillTheGapsBinding;", 0);
    }

    @Override // app.functions.ErrorMapper
    public final Object invoke(Object obj) {
        View p0 = (View) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // i keeps the ID being looked up so that the error below can name it.
        int i = R.id.expandable_question;
        ExpandableHtmlView expandableHtmlView = (ExpandableHtmlView) ErrorReporter.findChildViewById(p0, R.id.expandable_question);
        // The root must itself be a ConstraintLayout, or the cast throws ClassCastException.
        if (expandableHtmlView != null) {
            return new ExpandableRootBinding((ConstraintLayout) p0, expandableHtmlView);
        }
        // A missing child gives "Missing required view with ID: " plus the resource name of
        // expandable_question.
        String resourceName = p0.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
