/*
 * Reacts to each UploadState delivered from a session's progress stream. Cancelled, Idle, Failed
 * and Finished end the upload: it detaches the presenter's session and subscription, posts the
 * dialog dismissal and clears keep-screen-on. For Failed, it also builds an ErrorMessage from the
 * error's type and dispatches it with DispatchingLambda. Uploading turns keep-screen-on on and
 * passes the whole-number progress to the dialog. Any other state does nothing.
 */
package app.upload2;

import android.content.Context;

import androidx.fragment.app.y_2;

import app.async.scope.MainDispatcher;
import app.callbacks.DrawableUtils;
import app.dialog.DialogPresenter;
import app.dialog.MessageDialog;
import welvovio.CrashActionTask;
import app.errormessage.DispatchingLambda;
import app.feedback.UploadProgressDialog;
import app.feedback.ErrorMessage;
import strings.StringUtils;
import apm.store.BaseActivity;
import app.upload.ApiError;
import app.upload.Cancelled;
import app.upload.Failed;
import app.upload.FileSizeLimit;
import app.upload.Finished;
import app.upload.Idle;
import app.upload.Paused;
import app.upload.UploadState;
import app.upload.Uploading;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import java.lang.ref.Reference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UploadEventHandler extends Lambda implements Function1 {

    public final AttachmentUploadPresenter owner;

    public UploadEventHandler(final AttachmentUploadPresenter attachmentUploadPresenter) {
        super(1);
        this.owner = attachmentUploadPresenter;
    }

    @Override
    public final Object invoke(Object object) {
        UploadState uploadState = (UploadState) object;
        // These four states are terminal; everything after them needs a fresh startUpload.
        boolean instanceflag = ((uploadState instanceof Cancelled ? true : uploadState instanceof Idle) ? true
                : uploadState instanceof Failed) ? true : uploadState instanceof Finished;
        MainActivity activity = null;
        Object target = null;
        AttachmentUploadPresenter owner = this.owner;
        if (instanceflag) {
            // With the session cleared, a later cancel press only dismisses the dialog, and the
            // next startUpload has nothing old to stop.
            owner.session = null;
            cr.c_2 subscription = owner.subscription;
            if (subscription != null) {
                SubscriptionHelper.cancel(subscription);
            }
            // Clearing the field means the next startUpload does not cancel this subscription a
            // second time.
            owner.subscription = null;
            // Posted: a refused file ends the upload within startUpload, before the dialog's fragment is added.
            MainDispatcher.post(new DismissDialogAction(owner));
            // The activity comes through a Reference, so it may already be gone. Window flags are
            // changed only on a live MainActivity.
            Reference activityRef = ((DialogPresenter) owner.dialogPresenter).activityRef;
            BaseActivity current;
            if (activityRef != null) {
                current = (BaseActivity) activityRef.get();
            } else {
                current = null;
            }
            if (current instanceof MainActivity) {
                activity = (MainActivity) current;
                target = activity;
            }
            if (target != null) {
                // 128 is FLAG_KEEP_SCREEN_ON
                activity.setWindowFlag(128, false);
            }
            if (uploadState instanceof Failed) {
                DrawableUtils error = ((Failed) uploadState).error;
                ErrorMessage message;
                // ApiError comes from UploadResultHandler's error path and wraps the throwable,
                // which the mapper turns into text.
                if (error instanceof ApiError) {
                    Throwable cause = ((ApiError) error).error;
                    message = owner.errorMessages.toErrorMessage(cause);
                } else {
                    // FileSizeLimit carries maxMb, which is put into the format string. With maxMb
                    // of 10, the text states a 10 MB limit.
                    boolean sizeError = error instanceof FileSizeLimit;
                    Context context = owner.context;
                    if (sizeError) {
                        String title = context.getString(R.string.assignments_error_file_size);
                        Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.stri\u2026ignments_error_file_size)");
                        String format = context.getString(R.string.attachment_file_size_error);
                        Intrinsics.checkNotNullExpressionValue(format, "context.getString(R.stri\u2026tachment_file_size_error)");
                        String formatted = StringUtils.format(new Object[]{((FileSizeLimit) error).maxMb}, 1, format, "format(...)");
                        message = new ErrorMessage(title, formatted);
                    } else if (Intrinsics.areEqual(error, Paused.pausedByUser)) {
                        String title = context.getString(R.string.attachment_file_extension_error);
                        Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.stri\u2026ent_file_extension_error)");
                        message = new ErrorMessage(title, "");
                    } else {
                        // UploadResultHandler emits pausedByNetwork when the server answers with
                        // data but success is not TRUE, and it is shown as a server error.
                        if (!Intrinsics.areEqual(error, Paused.pausedByNetwork)) {
                            // Any other error type is not expected here and ends with a throw.
                            throw new y_2(12, 0);
                        }
                        String title = context.getString(R.string.error_server_title);
                        Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.error_server_title)");
                        String text = context.getString(R.string.error_server_response_message);
                        Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.stri\u2026_server_response_message)");
                        message = new ErrorMessage(title, text);
                    }
                }
                MainDispatcher.dispatch(new DispatchingLambda(15, owner, message));
            }
        } else if (uploadState instanceof Uploading) {
            Reference activityRef = ((DialogPresenter) owner.dialogPresenter).activityRef;
            BaseActivity current;
            if (activityRef != null) {
                current = (BaseActivity) activityRef.get();
            } else {
                current = null;
            }
            MainActivity mainActivity;
            if (current instanceof MainActivity) {
                mainActivity = (MainActivity) current;
            } else {
                mainActivity = null;
            }
            if (mainActivity != null) {
                // The screen is kept on only while Uploading states keep arriving. Each terminal
                // state above switches it off again.
                mainActivity.setWindowFlag(128, true);
            }
            UploadProgressDialog dialog = ((DialogPresenter) owner.dialogPresenter).getUploadProgressDialog();
            if (dialog instanceof MessageDialog) {
                target = dialog;
            }
            if (target != null) {
                // The cast truncates the fraction, so 42.7 becomes 42.
                int progress = (int) ((Uploading) uploadState).progress;
                MessageDialog messageDialog = (MessageDialog) target;
                messageDialog.getDialogHost();
                try {
                    // The update is sent through the main dispatcher, and a failure to send it is
                    // ignored, so a broken dialog does not stop the upload.
                    MainDispatcher.dispatch(new CrashActionTask(messageDialog, progress, 5));
                } catch (Throwable e1) {
                    // a failed progress update is ignored
                }
            }
        }
        return Unit.INSTANCE;
    }

}
