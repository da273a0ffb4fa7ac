/*
 * Binds an inflated question layout with a submit button by passing the root View to
 * SubmitBarBinding.bind. The shared INSTANCE serves as a one-argument function from View to
 * binding.
 */
package app.question.ui2;

import android.view.View;

import app.ui.binding.SubmitBarBinding;

import lambdas.FunctionReferenceBase;

import functions.ErrorMapper;

import app.kotlin.checks.Intrinsics;

public final class SubmitButtonBindingFactory extends FunctionReferenceBase implements ErrorMapper {
    public static final SubmitButtonBindingFactory INSTANCE = new SubmitButtonBindingFactory();

    public SubmitButtonBindingFactory() {
        super(1, SubmitBarBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentQuestionSubmitButtonBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkParameterNotNull(view, "p0");
        // A null view is rejected here before bind sees it.
        return SubmitBarBinding.bind(view);
    }
}
