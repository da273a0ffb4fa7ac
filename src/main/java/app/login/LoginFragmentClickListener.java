/*
 * Handles clicks on the login screen, with the kind fixed at construction choosing the action:
 * kind 0 moves focus to the domain field, kind 1 opens the branch picker on the current branch,
 * and any other kind only hides the keyboard.
 */
package app.login;

import android.view.View;

import app.kotlin.checks.Intrinsics;
import pickers.PickerDialogs;
import options.PickerType;

import java.util.ArrayList;

public final class LoginFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginFragment fragment;

    public LoginFragmentClickListener(LoginFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        LoginFragment fragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBinding().editDomain.requestFocus();
                return;
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ArrayList list = fragment.getBranchOptions();
                // indexOf gives -1 when the credentials' branch is not among the options, and that
                // -1 goes to the picker unchanged as the selected index.
                int indexOf = list.indexOf(fragment.getViewModel().uiState.credentials.branch);
                fragment.hideKeyboard();
                // 16 lets the last optional argument take its default
                PickerDialogs.showPicker$default(fragment.getBranchPicker(), list, PickerType.BRANCH, indexOf, "BranchPicker", true, 16);
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.hideKeyboard();
                return;
        }
    }
}
