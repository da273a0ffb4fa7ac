/*
 * Handles a button press in a dialog. For the upload progress dialog only, it ends the current
 * session by emitting Idle, which UploadEventHandler treats as terminal. It then disposes the
 * running transfer and dismisses the dialog. Presses in dialogs with any other id are ignored and
 * the result is still Unit.
 */
package app.upload2;

import app.dialog.AlertDialogFragment;
import app.feedback.ButtonModel;
import app.feedback.UploadProgressDialog;
import app.upload.Idle;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissListener extends Lambda implements Function2 {

    public final AttachmentUploadPresenter owner;

    public DialogDismissListener(final AttachmentUploadPresenter attachmentUploadPresenter) {
        super(2);
        this.owner = attachmentUploadPresenter;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        UploadProgressDialog p02 = (UploadProgressDialog) p0;
        ButtonModel buttonModel = (ButtonModel) p1;
        Intrinsics.checkNotNullParameter(p02, "dialog");
        Intrinsics.checkNotNullParameter(buttonModel, "<anonymous parameter 1>");
        AlertDialogFragment alertDialogFragment = (AlertDialogFragment) p02;
        // The id matches the one startUpload gives its progress dialog.
        if (Intrinsics.areEqual(alertDialogFragment.getDialogId(), "UploadAttachmentProgressDialog")) {
            UploadSession session = owner.session;
            // The session can already be null if a terminal state arrived first, and then only the
            // dismissal runs.
            if (session != null) {
                Idle idle = Idle.instance;
                session.events.onNext(idle);
                Disposable subscription = session.uploadDisposable;
                if (subscription != null) {
                    subscription.dispose();
                }
            }
            alertDialogFragment.dismissSafely();
        }
        return Unit.INSTANCE;
    }
}
