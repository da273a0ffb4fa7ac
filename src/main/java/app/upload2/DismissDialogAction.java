/*
 * Closes the upload progress dialog, if the presenter currently has one. UploadEventHandler posts
 * it to the main dispatcher when an upload ends. Any exception raised while fetching or dismissing
 * the dialog is swallowed, so ending an upload never fails on the dialog's account.
 */
package app.upload2;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogPresenter;
import app.feedback.UploadProgressDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function0 {
    public final AttachmentUploadPresenter owner;

    public DismissDialogAction(AttachmentUploadPresenter attachmentUploadPresenter) {
        super(0);
        this.owner = attachmentUploadPresenter;
    }

    @Override
    public final Object invoke() {
        try {
            // This yields null when no progress dialog is shown, for example after the user has
            // already dismissed it.
            UploadProgressDialog uploadProgressDialog = ((DialogPresenter) owner.dialogPresenter).getUploadProgressDialog();
            if (uploadProgressDialog != null) {
                ((AlertDialogFragment) uploadProgressDialog).dismissSafely();
            }
        } catch (Throwable unused) {
            // a failed dismissal is ignored
        }
        return Unit.INSTANCE;
    }
}
