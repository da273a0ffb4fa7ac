/*
 * Wraps the static ProfileBinding.bind(View) call in a one-argument function object, so code that
 * takes a generic function can turn a root view into its binding; INSTANCE is the one shared copy.
 */
package profile;

import android.view.View;

import app.kotlin.checks.Intrinsics;
import app.ui.binding.ProfileBinding;
import functions.ErrorMapper;
import lambdas.FunctionReferenceBase;

public final class ProfileBindingFunction extends FunctionReferenceBase implements ErrorMapper {
    public static final ProfileBindingFunction INSTANCE = new ProfileBindingFunction();

    public ProfileBindingFunction() {
        super(1, ProfileBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentProfileBinding;", 0);
    }

    @Override // functions.ErrorMapper
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view is rejected here, before bind runs; p0 is only the label used in the failure
        // message.
        Intrinsics.checkNotNullParameter(view, "p0");
        return ProfileBinding.bind(view);
    }
}
