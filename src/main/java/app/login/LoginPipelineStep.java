/*
 * Supplies steps for RxJava chains of Unit signals on the login screen, each instance choosing its
 * role by kind and acting on the shared LoginFragment. As a Consumer it clears the error, hides
 * the keyboard or hides the error text. As a Predicate it passes signals according to
 * fragment.loginEnabled. As a Function it marks an attempt in progress and returns a button's
 * style animation. The flag set in apply is cleared by LoginResultAction with the same kind once
 * the result has been shown.
 */
package app.login;

import app.morph.MorphViewsKt;

import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LoginPipelineStep implements Function, Consumer, Predicate {
    public final int kind;
    public final LoginFragment fragment;

    public LoginPipelineStep(LoginFragment loginFragment, int i) {
        this.kind = i;
        this.fragment = loginFragment;
    }

    /**
     * Kind 0 clears the error, kind 1 hides the keyboard, and any other kind hides the error text
     * (8 is View.GONE).
     */
    public void handleSignal(Unit unit) {
        LoginFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(unit, "it");
                LoginFragment.Companion localizedMessage = LoginFragment.Companion;
                fragment.clearError();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(unit, "it");
                fragment.hideKeyboard();
                return;
            default:
                Intrinsics.checkNotNullParameter(unit, "it");
                LoginFragment.Companion localizedMessage2 = LoginFragment.Companion;
                fragment.getBinding().textError.setVisibility(8);
                return;
        }
    }

    @Override
    public void accept(Object obj) {
        // Casts each element to Unit, so a chain of any other element type throws
        // ClassCastException here.
        handleSignal((Unit) obj);
    }

    @Override
    public Object apply(Object obj) {
        return armAndSubscribe((Unit) obj);
    }

    /**
     * This sets a flag and starts a style animation on a button. Kind 0 sets isSubmittingDomain on the
     * domain submit button, every other kind sets isLoggingIn on the login button.
     * LoginResultAction with the same kind clears the flag again.
     */
    public pq.l_2 armAndSubscribe(Unit unit) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(unit, "it");
                this.fragment.isSubmittingDomain = true;
                // Single-step login (sharing enabled) has no domain submit button shown: the login button morphs.
                MorphableButton morphableButton = ((app.course.config.CourseListConfig) this.fragment.getAppSettings()).sharingEnabled ? this.fragment.getBinding().buttonLogin : this.fragment.getBinding().buttonDomainSubmit;
                Intrinsics.checkNotNullExpressionValue(morphableButton, "binding.buttonDomainSubmit");
                return MorphViewsKt.createStyleAnimation(morphableButton, this.fragment.branchSelector);
            default:
                Intrinsics.checkNotNullParameter(unit, "it");
                this.fragment.isLoggingIn = true;
                MorphableButton morphableButton2 = this.fragment.getBinding().buttonLogin;
                Intrinsics.checkNotNullExpressionValue(morphableButton2, "binding.buttonLogin");
                return MorphViewsKt.createStyleAnimation(morphableButton2, this.fragment.branchSelector);
        }
    }

    /**
     * Kind 0 and every other kind are exact complements: for a given loginEnabled value exactly
     * one passes. Example: with loginEnabled true, a kind-1 filter passes and a kind-0 filter
     * drops.
     */
    public boolean shouldPass(Unit unit) {
        LoginFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(unit, "it");
                return !fragment.loginEnabled;
            default:
                Intrinsics.checkNotNullParameter(unit, "it");
                return fragment.loginEnabled;
        }
    }

    @Override
    public boolean test(Object obj) {
        return shouldPass((Unit) obj);
    }
}
