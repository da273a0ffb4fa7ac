/*
 * A shared, stateless function reference that turns an inflated view into its ProfileBinding by
 * calling ProfileBinding.bind, after checking that the view is non-null.
 */
package com.ixnolor.android.core.application.ui.administrator.domain_user_profile;

import android.view.View;

import app.kotlin.checks.Intrinsics;
import app.ui.binding.ProfileBinding;

import functions.ErrorMapper;

import lambdas.FunctionReferenceBase;

public final class ProfileBinder extends FunctionReferenceBase implements ErrorMapper {
    public static final ProfileBinder INSTANCE = new ProfileBinder();

    @Override // functions.ErrorMapper
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return ProfileBinding.bind(view);
    }

    public ProfileBinder() {
        // Arity 1, the owning class, the method name and its JVM signature describe the referenced
        // bind method.
        super(1, ProfileBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentProfileBinding;", 0);
    }
}
