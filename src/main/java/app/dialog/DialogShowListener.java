/*
 * Show callback that AlertDialogFragment.onViewCreated attaches to the platform dialog. When the
 * fragment's host state is a DialogPresenter, which it is for dialogs built by showMessage, the
 * presenter's onShowAction is called with the fragment. If that action is null, or the state is
 * anything else, nothing happens.
 */
package app.dialog;

import android.content.DialogInterface;

import app.feedback.ButtonContent;
import app.kotlin.checks.Intrinsics;
import functions.ErrorMapper;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialogFragment fragment;

    public DialogShowListener(AlertDialogFragment alertDialogFragment) {
        this.fragment = alertDialogFragment;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialogFragment alertDialogFragment = this.fragment;
        Intrinsics.checkNotNullParameter(alertDialogFragment, "this$0");
        // The state is read at show time, after DialogStateUpdater has run in onViewCreated, so
        // the presenter written there is visible here.
        DialogHost dialogHost = alertDialogFragment.getDialogHost();
        ButtonContent state = dialogHost.getState();
        DialogPresenter dialogPresenter = state instanceof DialogPresenter ? (DialogPresenter) state : null;
        if (dialogPresenter != null) {
            ErrorMapper errorMapper = dialogPresenter.onShowAction;
            if (errorMapper != null) {
                errorMapper.invoke(alertDialogFragment);
            }
        }
    }
}
