/*
 * Clears the login fragment's error when a view it listens to gains focus; losing focus does
 * nothing. The three cases run identical code, so the kind passed at construction does not change
 * behaviour.
 */
package app.login;

import android.view.View;

import app.kotlin.checks.Intrinsics;

public final class LoginFragmentFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final LoginFragment fragment;

    public LoginFragmentFocusListener(LoginFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int i = this.kind;
        LoginFragment fragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The view argument is never read, so one instance can serve any number of fields.
                if (hasFocus) {
                    fragment.clearError();
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (hasFocus) {
                    fragment.clearError();
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (hasFocus) {
                    fragment.clearError();
                }
                return;
        }
    }
}
