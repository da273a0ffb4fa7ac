/*
 * Turns the order screen's root view into a RecyclerScreenBinding of that root and its answers
 * RecyclerView, shared through INSTANCE as a one-argument function. When the child is absent, it
 * throws NullPointerException naming the missing resource.
 */
package app.question.order;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.kotlin.checks.Intrinsics;
import app.ui.binding.RecyclerScreenBinding;

import com.engineeringacademy.android.R;

import views.ErrorReporter;

import functions.ErrorMapper;

import lambdas.FunctionReferenceBase;

public final class QuestionOrderBinder extends FunctionReferenceBase implements ErrorMapper {

    public static final QuestionOrderBinder INSTANCE = new QuestionOrderBinder();

    public QuestionOrderBinder() {
        // The arguments record arity one, the owner class, the member name bind and its JVM
        // signature string.
        super(1, RecyclerScreenBinding.class, "bind",
                "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentQuestionOrderBinding;", 0);
    }

    @Override
    public final Object invoke(Object input) {
        View view = (View) input;
        Intrinsics.checkNotNullParameter(view, "p0");

        // viewId is kept so the failure message can name it, for example "Missing required view
        // with ID: " followed by a resource name of the form package:id/recycler_answers.
        int viewId = R.id.recycler_answers;
        RecyclerView recyclerView = (RecyclerView) ErrorReporter.findChildViewById(view, R.id.recycler_answers);
        if (recyclerView != null) {
            // The root must be a ConstraintLayout; any other view type fails this cast with
            // ClassCastException.
            ConstraintLayout root = (ConstraintLayout) view;
            return new RecyclerScreenBinding(root, recyclerView);
        }

        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
