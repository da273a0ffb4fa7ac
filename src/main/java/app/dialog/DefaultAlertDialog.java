/*
 * Dialog created by AlertDialogFragment.onCreateDialog with the fragment's theme. It sends the
 * back key through the fragment's own dismissal rules.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;

public final class DefaultAlertDialog extends Dialog {
    public final AlertDialogFragment fragment;

    public DefaultAlertDialog(Context context, AlertDialogFragment alertDialogFragment, int i) {
        super(context, i);
        this.fragment = alertDialogFragment;
    }

    @Override // android.app.Dialog
    public final void onBackPressed() {
        // Back is ignored while canDismiss() is false. Otherwise dismissSafely() runs, so a failed
        // dismissal is queued for retry in onResume instead of throwing.
        AlertDialogFragment alertDialogFragment = this.fragment;
        if (alertDialogFragment.canDismiss()) {
            alertDialogFragment.dismissSafely();
        }
    }
}
