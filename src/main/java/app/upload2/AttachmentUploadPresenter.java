/*
 * Starts an attachment upload and ties it to a cancellable progress dialog. startUpload first ends
 * any previous session, then creates an UploadSession and subscribes UploadEventHandler to its
 * progress stream. It then shows the dialog, wires the dialog's button to DialogDismissListener,
 * and finally starts the chain that reads the category's size configuration and uploads the file.
 * UploadResultHandler turns results and errors into states on the session's events. The session
 * and subscription fields are shared with UploadEventHandler, which clears both when a terminal
 * state arrives.
 */
package app.upload2;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import app.course.ErrorPredicate;
import app.course.MultiFunction;
import app.course2.ServerApiHolder;
import app.cytator.ActionDispatcher;
import app.dialog.DialogPresenter;
import filters.ExceptionFilter;
import app.feedback.ButtonContent;
import app.feedback.ButtonModel;
import app.feedback.ErrorMessageMapper;
import app.logging.ArgumentListsKt;
import app.upload.AttachmentUploader;
import app.upload.Cancelled;
import app.upload.Idle;

import attachment.AttachmentConfigurationJson;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.domain.entities.attachment.AttachmentCategory;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.observable.k0_2;
import io.reactivex.rxjava3.internal.operators.observable.l0_2;
import io.reactivex.rxjava3.internal.operators.observable.y_2;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import pq.l_2;

public final class AttachmentUploadPresenter implements AttachmentUploader {

    public final Context context;

    /**
     * The field is declared as ButtonContent, but startUpload and both listeners cast it to
     * DialogPresenter. Any other implementation would fail with a ClassCastException.
     */
    public final ButtonContent dialogPresenter;

    public final ContentResolver contentResolver;

    public final ErrorMessageMapper errorMessages;

    public final ServerApiHolder useCase;

    /**
     * The upload in progress, or null when there is none. UploadEventHandler sets it to null on
     * Cancelled, Idle, Failed or Finished.
     */
    public UploadSession session;

    /**
     * UploadEventHandler's subscription to the current session's progress stream. It is cancelled
     * before a new one is made, so at most one handler listens.
     */
    public cr.c_2 subscription;

    public AttachmentUploadPresenter(Context context, ButtonContent dialogPresenter, ContentResolver contentResolver, ErrorMessageMapper errorMessages,
                                     ServerApiHolder useCase) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dialogPresenter, "dialogPresenter");
        Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
        Intrinsics.checkNotNullParameter(errorMessages, "errorMessages");
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        this.context = context;
        this.dialogPresenter = dialogPresenter;
        this.contentResolver = contentResolver;
        this.errorMessages = errorMessages;
        this.useCase = useCase;
    }

    /**
     * Starting an upload replaces any earlier one instead of running beside it.
     */
    @Override
    public final UploadSession startUpload(Uri uri, AttachmentCategory category) {
        Intrinsics.checkNotNullParameter(category, "category");
        UploadSession previous = this.session;
        if (previous != null) {
            Idle idle = Idle.instance;
            // Idle is a terminal state for UploadEventHandler, so the old session's listener winds
            // itself down as it would after a cancel. Disposing then stops the old transfer.
            previous.events.onNext(idle);
            Disposable uploadDisposable = previous.uploadDisposable;
            if (uploadDisposable != null) {
                uploadDisposable.dispose();
            }
        }

        cr.c_2 previousSubscription = this.subscription;
        if (previousSubscription != null) {
            SubscriptionHelper.cancel(previousSubscription);
        }

        ContentResolver contentResolver = this.contentResolver;
        ServerApiHolder useCase = this.useCase;
        UploadSession uploadSession = new UploadSession(uri, category, contentResolver, useCase);
        // The session is stored before subscribing, so the handler and the dismiss listener reach
        // this session and not the previous one.
        this.session = uploadSession;
        UploadEventHandler eventHandler = new UploadEventHandler(this);
        this.subscription = uploadSession.progress.subscribeWith(eventHandler);
        ButtonContent presenter = this.dialogPresenter;
        Context context = this.context;
        String title = context.getString(R.string.attachment_uploading);
        Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.attachment_uploading)");
        String cancelText = context.getString(R.string.dialog_action_cancel);
        Intrinsics.checkNotNullExpressionValue(cancelText, "context.getString(R.string.dialog_action_cancel)");
        // The dialog id must match the string DialogDismissListener compares, or the cancel button
        // would not stop the upload. The single button shows the localized cancel text.
        ExceptionFilter.showDialog(presenter, title, null, true, "UploadAttachmentProgressDialog", null, false, null,
                ArgumentListsKt.singletonList(new ButtonModel(cancelText)), 242);

        DialogDismissListener dismissListener = new DialogDismissListener(this);
        DialogPresenter dialogPresenter1 = (DialogPresenter) this.dialogPresenter;
        // The dialog's only button is the cancel button, and this makes its click end the session
        // and close the dialog.
        dialogPresenter1.onPositiveClick = dismissListener::invoke;
        Cancelled initialState = Cancelled.instance;
        // A new UploadSession always starts with uploadState set to Cancelled.instance, which here
        // marks a session that has not been started.
        if (!Intrinsics.areEqual(uploadSession.uploadState, initialState)) {
            throw new IllegalStateException("Upload already started.");
        }

        ServerApiHolder sessionUseCase = uploadSession.useCase;
        AttachmentCategory attachmentCategory = uploadSession.category;
        Intrinsics.checkNotNullParameter(attachmentCategory, "category");
        // serverSession's value is read as a map keyed by category, and an absent category yields
        // null.
        AttachmentConfigurationJson configuration = (AttachmentConfigurationJson) ((Map) sessionUseCase.serverSession.getValue()).get(attachmentCategory);
        // without a configuration for the category the limit is 10 MB
        k0_2 attachmentConfiguration = l_2.n(configuration == null ? new AttachmentConfigurationJson(10485760L) : configuration);
        Uri attachedUri = uploadSession.uri;
        MultiFunction constructor = new MultiFunction(8, uploadSession, attachedUri);
        l0_2 pair = new l0_2(attachmentConfiguration, constructor, 0);
        ErrorPredicate predicate = ErrorPredicate.IS_PRESENT;
        // The disposable is kept on the session so that a new startUpload or the cancel button can
        // stop the transfer. Kind 0 receives each result pair and kind 1 receives the error.
        uploadSession.uploadDisposable = new y_2(pair, predicate, 0).k(new ActionDispatcher(24, uploadSession))
                .u(new UploadResultHandler(uploadSession, 0), new UploadResultHandler(uploadSession, 1));
        return uploadSession;
    }
}
