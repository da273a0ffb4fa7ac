/*
 * Acts as a shared function object that turns an inflated View into its ExpandableQuestionBinding
 * by calling ExpandableQuestionBinding.bind; the constructor gives the base the referenced
 * method's owner class, name and signature.
 */
package app.question.likert;

import android.view.View;

import app.kotlin.checks.Intrinsics;
import functions.ErrorMapper;
import lambdas.FunctionReferenceBase;
import app.ui.binding.ExpandableQuestionBinding;

public final class ExpandableTextBindingFunction extends FunctionReferenceBase implements ErrorMapper {
    public static final ExpandableTextBindingFunction INSTANCE = new ExpandableTextBindingFunction();

    public ExpandableTextBindingFunction() {
        super(1, ExpandableQuestionBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentQuestionExpandableTextBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view fails here, before bind is reached.
        Intrinsics.checkNotNullParameter(view, "p0");
        return ExpandableQuestionBinding.bind(view);
    }
}
