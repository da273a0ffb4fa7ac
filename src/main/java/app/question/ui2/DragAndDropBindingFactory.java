/*
 * Binds an inflated drag-and-drop question layout to an ExpandableHtmlBinding. The shared INSTANCE
 * is passed around as a one-argument function: invoke takes the root View, looks up its
 * expandable_answer child and wraps both.
 */
package app.question.ui2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ExpandableHtmlBinding;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView;

import functions.ErrorMapper;

import lambdas.FunctionReferenceBase;

import app.kotlin.checks.Intrinsics;

import views.ErrorReporter;

public final class DragAndDropBindingFactory extends FunctionReferenceBase implements ErrorMapper {
    public static final DragAndDropBindingFactory INSTANCE = new DragAndDropBindingFactory();

    public DragAndDropBindingFactory() {
        super(1, ExpandableHtmlBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentQuestionDragAndDropBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkParameterNotNull(view, "p0");
        ExpandableHtmlView expandableAnswer = (ExpandableHtmlView) ErrorReporter.findChildViewById(view, R.id.expandable_answer);
        // Fails at once with the resource name of the missing id, so a layout without
        // expandable_answer is reported by name instead of passing null into the binding.
        if (expandableAnswer == null) {
            String resourceName = view.getResources().getResourceName(R.id.expandable_answer);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new ExpandableHtmlBinding((ConstraintLayout) view, expandableAnswer);
    }
}
