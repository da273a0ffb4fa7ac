/*
 * Singleton one-argument function reference to SubmitBarBinding.bind; it turns a submit-button
 * view into its binding wherever an ErrorMapper function is expected.
 */
package app.ui.question;

import android.view.View;

import functions.ErrorMapper;
import app.kotlin.checks.Intrinsics;
import lambdas.FunctionReferenceBase;
import app.ui.binding.SubmitBarBinding;

public final class SubmitButtonBinder extends FunctionReferenceBase implements ErrorMapper {
    public static final SubmitButtonBinder INSTANCE = new SubmitButtonBinder();

    public SubmitButtonBinder() {
        super(1, SubmitBarBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentQuestionSubmitButtonBinding;", 0);
    }

    @Override // app.functions.ErrorMapper
    public final Object invoke(Object obj) {
        View p0 = (View) obj;
        // A null view is rejected before binding, and a non-View argument fails the cast above.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return SubmitBarBinding.bind(p0);
    }
}
