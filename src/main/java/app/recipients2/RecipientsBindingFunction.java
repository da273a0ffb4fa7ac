/*
 * Wraps the static bind of FragmentSelectRecipientsBinding as a one-argument function object.
 * invoke casts its argument to a View, rejects null, and returns the binding built over that view.
 */
package app.recipients2;

import android.view.View;

import app.kotlin.checks.Intrinsics;
import app.ui.binding.FragmentSelectRecipientsBinding;

import functions.ErrorMapper;

import lambdas.FunctionReferenceBase;

public final class RecipientsBindingFunction extends FunctionReferenceBase implements ErrorMapper {
    /**
     * One shared instance serves every caller, since the object keeps no state of its own.
     */
    public static final RecipientsBindingFunction INSTANCE = new RecipientsBindingFunction();
    public RecipientsBindingFunction() {
        super(1, FragmentSelectRecipientsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentSelectRecipientsBinding;", 0);
    }
    @Override
    public final Object invoke(Object obj) {
        View p0 = (View) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentSelectRecipientsBinding.bind(p0);
    }
}
