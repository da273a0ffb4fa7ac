/*
 * Acts as a shared function object that turns an inflated View into its SubmitBarBinding by
 * calling SubmitBarBinding.bind; the constructor gives the base the referenced method's owner
 * class, name and signature.
 */
package app.question.likert;

import android.view.View;

import app.kotlin.checks.Intrinsics;
import functions.ErrorMapper;
import lambdas.FunctionReferenceBase;
import app.ui.binding.SubmitBarBinding;

public final class SubmitButtonBindingFunction extends FunctionReferenceBase implements ErrorMapper {
    public static final SubmitButtonBindingFunction INSTANCE = new SubmitButtonBindingFunction();

    public SubmitButtonBindingFunction() {
        super(1, SubmitBarBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentQuestionSubmitButtonBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view fails here, before bind is reached.
        Intrinsics.checkNotNullParameter(view, "p0");
        return SubmitBarBinding.bind(view);
    }
}
