/*
 * Acts as a shared function object that builds a RecyclerListBinding from an inflated View,
 * looking up the required recycler_questions child itself instead of delegating to a static bind.
 */
package app.question.likert;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.kotlin.checks.Intrinsics;
import functions.ErrorMapper;
import lambdas.FunctionReferenceBase;
import app.ui.binding.RecyclerListBinding;
import views.ErrorReporter;

import com.engineeringacademy.android.R;

public final class LikertScaleBindingFunction extends FunctionReferenceBase implements ErrorMapper {
    public static final LikertScaleBindingFunction INSTANCE = new LikertScaleBindingFunction();

    public LikertScaleBindingFunction() {
        super(1, RecyclerListBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentQuestionLikertScaleBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        RecyclerView recyclerView = (RecyclerView) ErrorReporter.findRequiredView(view, R.id.recycler_questions);
        // A missing child fails fast with the resource's name in the message, rather than
        // returning a binding that holds a null list.
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(R.id.recycler_questions);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root view itself must be a ConstraintLayout; any other root fails this cast.
        return new RecyclerListBinding((ConstraintLayout) view, recyclerView);
    }
}
