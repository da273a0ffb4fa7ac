/*
 * Wraps SubmitBarBinding.bind as a one-argument function object, shared through INSTANCE, that
 * turns an inflated View into the submit bar's binding.
 */
package app.question.order;

import android.view.View;

import app.kotlin.checks.Intrinsics;
import app.ui.binding.SubmitBarBinding;

import functions.ErrorMapper;

import lambdas.FunctionReferenceBase;

public final class SubmitButtonBinder extends FunctionReferenceBase implements ErrorMapper {

    public static final SubmitButtonBinder INSTANCE = new SubmitButtonBinder();

    public SubmitButtonBinder() {
        // The arguments record arity one, the owner class, the member name bind and its JVM
        // signature string.
        super(1, SubmitBarBinding.class, "bind",
                "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentQuestionSubmitButtonBinding;", 0);
    }

    @Override
    public final Object invoke(Object input) {
        View p0 = (View) input;
        // A null view fails here, reported as p0, before bind runs.
        Intrinsics.checkNotNullParameter(p0, "p0");
        SubmitBarBinding submitBarBinding = SubmitBarBinding.bind(p0);
        return submitBarBinding;
    }
}
