/*
 * Dismiss callback that AlertDialogFragment.onViewCreated attaches to the platform dialog. It
 * resolves the fragment's host and tests whether its state is a DialogPresenter. The listener
 * returns without further action in either case.
 */
package app.dialog;

import android.content.DialogInterface;

import app.feedback.ButtonContent;
import app.kotlin.checks.Intrinsics;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final AlertDialogFragment fragment;

    public DialogDismissListener(AlertDialogFragment alertDialogFragment) {
        this.fragment = alertDialogFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        AlertDialogFragment alertDialogFragment = this.fragment;
        Intrinsics.checkNotNullParameter(alertDialogFragment, "this$0");
        // The host is read when the dismiss event arrives, not when the listener is built.
        DialogHost dialogHost = alertDialogFragment.getDialogHost();
        ButtonContent state = dialogHost.getState();
        DialogPresenter presenter = state instanceof DialogPresenter ? (DialogPresenter) state : null;
        if (presenter != null) {
            return;
        }
    }
}
