/*
 * Holds the state of one assignment page. It owns an off-screen WebView wrapped in ErrorListener,
 * the AssignmentUnitState built on that view, a photo capture controller, one camera-permission
 * subscription, one upload-progress subscription and a registration on the event bus under an
 * event name unique to this instance. Most page actions (restore, editing state, answer text,
 * attachment, reply, submit check, permission result) hand their input to a new
 * AssignmentViewModelAction with a numeric kind and return its result unchanged. Each subscription
 * field is cancelled before a new one is stored, so at most one of each is live. onCleared undoes
 * all of this in turn: it deletes the held file, releases the capture helper, cancels both
 * subscriptions, unregisters from the bus and destroys the WebView.
 */
package app.assignment;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.content.Intent;
import android.webkit.WebView;

import androidx.activity.result.ActivityResult;

import androidx.core.content.FileProvider;

import app.ui.base.BaseViewModel;
import app.navigation3.DispatchLambda;
import app.attachment.capture.MediaCaptureController;
import app.attachment.capture.MediaCaptureFactory;
import app.attachment.capture.UnitUpdaterFactory;
import app.kotlin.checks.Intrinsics;
import app.logging.ArgumentListsKt;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.event.EventBus;
import platform.FileUtil;
import logging.Logger2;
import app.diagnostics2.BroadcastBus;
import app.diagnostics2.FileManager;
import cr.c_2;
import app.viewmodel.LongRunningTaskViewModel;
import app.ui.base2.LongRunningViewModel;
import app.upload.AttachmentUploader;
import app.upload2.AttachmentUploadPresenter;
import app.upload2.UploadSession;
import webview.ContentHelper;
import app.feedback.WebViewUtil;

import com.ixnolor.android.core.application.ui.units.types.assignment.AssignmentUnitViewModel$EditingState;
import com.ixnolor.android.core.application.util.AndroidUtil;
import com.ixnolor.android.core.domain.entities.attachment.AttachmentCategory;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import app.feedback.ToggleState;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.c0_2;

public final class AssignmentContentViewModel extends BaseViewModel {
    public final FileUtil fileUtil;
    public MediaCaptureController cameraAttachmentHelper;
    /**
     * Subscription to the capture controller's permission state. Each openCamera call replaces it,
     * and onCleared cancels it.
     */
    public c_2 cameraSubscription;
    /**
     * Fixed prefix plus a random UUID. Bus messages meant for another page's view model therefore
     * never match this one's registration.
     */
    public final String selectedEventName;
    /**
     * Progress subscription of the latest upload only. A new upload cancels this one before
     * storing its own.
     */
    public c_2 uploadSubscription;
    /**
     * Owns the WebView and the file it holds. Its webView is set to null once onCleared has
     * destroyed it.
     */
    public final ErrorListener webViewHolder;
    public ContentHelper contentHelper;

    public final WebViewUtil webViewUtil;
    public final MediaCaptureFactory cameraAttachmentHelperFactory;
    public final EventBus eventBus;
    public final AttachmentUploader attachmentUploader;
    public final UnitUpdaterFactory unitCompletionHelperFactory;
    public final Logger2 log;
    public final LongRunningTaskViewModel stateHolder;

    /**
     * Handle from the bus registration, kept so onCleared can unregister it.
     */
    public final UUID eventSubscriptionId;
    public final CompositeDisposable disposables;
    public final AssignmentUnitState unitState;
    // the same state under the name the page's helpers read
    public final AssignmentUnitState state;
    // the open sheet's state, kept while the page is paused so it can show the sheet again
    public ToggleState sheetCallbacks;
    // replies sent (text at once, files once uploaded); the page submits on them
    public final PublishSubject<Object> submissions = PublishSubject.create();
    /**
     * Emits the reply's file each time openReplyFile finds one. When the unit has no reply file,
     * it emits nothing.
     */
    public final PublishSubject<Object> replyFileRequests = PublishSubject.create();

    public AssignmentContentViewModel(Logger2 log, FileUtil fileUtil, EventBus eventBus, AttachmentUploader attachmentUploader, MediaCaptureFactory mediaCaptureFactory,
                                      UnitUpdaterFactory unitUpdaterFactory, WebViewUtil webViewUtil, Application application) {
        Intrinsics.checkParameter(log, "log");
        Intrinsics.checkParameter(fileUtil, "fileUtil");
        Intrinsics.checkParameter(eventBus, "eventBus");
        Intrinsics.checkParameter(attachmentUploader, "attachmentUploader");
        Intrinsics.checkParameter(mediaCaptureFactory, "cameraAttachmentHelperFactory");
        Intrinsics.checkParameter(unitUpdaterFactory, "unitCompletionHelperFactory");
        Intrinsics.checkParameter(webViewUtil, "webViewUtil");
        Intrinsics.checkParameter(application, "application");
        this.log = log;
        this.fileUtil = fileUtil;
        this.eventBus = eventBus;
        this.attachmentUploader = attachmentUploader;
        this.cameraAttachmentHelperFactory = mediaCaptureFactory;
        this.unitCompletionHelperFactory = unitUpdaterFactory;
        this.webViewUtil = webViewUtil;
        // Built on the Application context, so the WebView refers to no Activity and can outlive
        // one.
        this.webViewHolder = new ErrorListener(new WebView(application));
        // unitState and state are the same object, and both read this one WebView.
        this.unitState = new AssignmentUnitState(this.webViewHolder.webView);
        this.state = this.unitState;
        // The photo helper is made up front. openCamera reuses it, and onCleared releases it.
        this.cameraAttachmentHelper = mediaCaptureFactory.create(AndroidUtil.MediaType.PHOTO);
        this.selectedEventName = "AssignmentContentSelected" + UUID.randomUUID();
        this.disposables = new CompositeDisposable();
        // The bus listener reaches this object only through a weak reference, so the registration
        // alone does not keep the view model alive.
        WeakReference<AssignmentContentViewModel> reference = new WeakReference<>(this);
        DispatchLambda listener = new DispatchLambda(reference, 21);
        this.eventSubscriptionId = ((BroadcastBus) eventBus).register(this.selectedEventName, listener);
        this.stateHolder = LongRunningViewModel.flatMapTask(this, new AssignmentViewModelAction(this, 1));
    }

    @Override
    public final void onCleared() {
        ErrorListener errorListener = this.webViewHolder;
        super.onCleared();
        // A failed delete is only logged, so the rest of the teardown still runs.
        try {
            File file = errorListener.fileHolder.file;
            if (file != null) {
                file.delete();
            }
        } catch (Throwable th) {
            ArgumentListsKt.logError(this.log, th, 4);
        }
        this.cameraAttachmentHelper.release();
        c_2 uploadSubscription = this.uploadSubscription;
        if (uploadSubscription != null) {
            SubscriptionHelper.cancel(uploadSubscription);
        }
        c_2 cameraSubscription = this.cameraSubscription;
        if (cameraSubscription != null) {
            SubscriptionHelper.cancel(cameraSubscription);
        }
        UUID uuid = this.eventSubscriptionId;
        if (uuid != null) {
            ((BroadcastBus) this.eventBus).unregister(uuid);
        }
        // The field is nulled after destroy, so a repeated call returns at the null check instead
        // of touching a destroyed view.
        WebView webView = errorListener.webView;
        if (webView == null) {
            return;
        }
        androidhelpers.ViewHelpers.B(webView);
        webView.destroy();
        errorListener.webView = null;
    }

    /**
     * Cancels any earlier permission subscription, subscribes action kind 0 to the controller's
     * permission state, then starts a rear-camera capture filed under the assignment category. The
     * subscription is in place before startCapture is called.
     */
    public final void openCamera() {
        c_2 cameraSubscription = this.cameraSubscription;
        if (cameraSubscription != null) {
            SubscriptionHelper.cancel(cameraSubscription);
        }
        this.cameraSubscription = this.cameraAttachmentHelper.permissionState.subscribe(new AssignmentViewModelAction(this, 0));
        this.cameraAttachmentHelper.startCapture(AndroidUtil.Camera.REAR, AttachmentCategory.assignment);
    }

    /**
     * Builds a content URI through FileProvider with the authority "<package name>.fileprovider";
     * for the package com.example.app that is com.example.app.fileprovider. Any failure, such as a
     * file outside the provider's configured paths, is logged and null is returned, so callers
     * must handle null.
     */
    public final Uri uriForFile(File file) {
        FileManager fileManager = (FileManager) this.fileUtil;
        Uri uri;
        try {
            Context context = fileManager.context;
            uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileprovider", file);
        } catch (Throwable th) {
            file.toString();
            ArgumentListsKt.logError(fileManager.log, th, 4);
            uri = null;
        }
        return uri;
    }

    /**
     * Starts the upload first, then cancels the previous progress subscription. Only observation
     * of the earlier upload stops here; action kind 2 receives the new upload's progress.
     */
    public final void uploadAttachment(Uri uri) {
        AttachmentCategory attachmentCategory = AttachmentCategory.assignment;
        UploadSession uploadSession = ((AttachmentUploadPresenter) this.attachmentUploader).startUpload(uri, attachmentCategory);
        c_2 uploadSubscription = this.uploadSubscription;
        if (uploadSubscription != null) {
            SubscriptionHelper.cancel(uploadSubscription);
        }
        AssignmentViewModelAction callback = new AssignmentViewModelAction(this, 2);
        this.uploadSubscription = uploadSession.progress.subscribe(callback);
    }

    public final AssignmentUnitViewModel$EditingState restoreAction() {
        return (AssignmentUnitViewModel$EditingState) new AssignmentViewModelAction(this, 7).b(Unit.INSTANCE);
    }

    public final AssignmentUnitViewModel$EditingState reduceEditingState(AssignmentUnitViewModel$EditingState state) {
        return (AssignmentUnitViewModel$EditingState) new AssignmentViewModelAction(this, 6).b(state);
    }

    /** Sends the reply of the current editing state: text at once, audio once uploaded (its upload's end submits it, in
     * the AUDIO state); emits only a reply sent at once. */
    public final Observable<?> onReplyRequested(AssignmentUnitViewModel$EditingState state) {
        // Every item the action's stream emits is forwarded to submissions, and the same stream is
        // handed back to the caller.
        Observable<?> sent = (Observable<?>) new AssignmentViewModelAction(this, 9).b(Unit.INSTANCE);
        sent.subscribe(submissions::onNext);
        return sent;
    }

    public final Object onAnswerChanged(CharSequence text) {
        // The text is copied to a String, so the action gets a snapshot rather than a CharSequence
        // the view may still change.
        return new AssignmentViewModelAction(this, 10).b(text.toString());
    }

    public final Object onAttachmentChanged(AudioFileAndState audio) {
        return new AssignmentViewModelAction(this, 3).b(audio);
    }

    public final boolean canSubmit(Object changes) {
        // The action's result is cast and unboxed, so a null result throws NullPointerException.
        return (Boolean) new AssignmentViewModelAction(this, 8).b(changes);
    }

    public final AndroidUtil.MediaType onPermissionResult(Object granted) {
        // granted is turned into text and parsed. Boolean.valueOf(String) is true only for "true"
        // in any letter case, so Boolean.TRUE or "TRUE" pass, while null (text "null") or any
        // other value becomes false.
        return ((CameraPermissionResponse) new AssignmentViewModelAction(this, 4).b(Boolean.valueOf(String.valueOf(granted)))).type;
    }

    /** The picked file's content URI, or null when the picker returned none. */
    public final Uri readAttachment(Context context, ActivityResult result) {
        Intent data = result.getData();
        // A picker that returns without an Intent gives null here.
        return data != null ? data.getData() : null;
    }

    /** Uploads the picked file; emits it, so the page can submit once a reply is sent. */
    public final Observable<Uri> attachFile(Uri uri) {
        // This only starts the upload. The returned stream emits the URI at once, without waiting
        // for the upload to finish.
        uploadAttachment(uri);
        return Observable.just(uri);
    }

    /** The tracker's result of the submission (the submit task ran there): whether the portal took it (UnitUpdateAck) or not (UnitUpdateError). */
    public final Observable<Boolean> submit(Object result) {
        // Any result that is not a UnitUpdateAck, null included, maps to false.
        return Observable.just(result instanceof app.feedback.UnitUpdateAck);
    }

    /** Asks for the reply's file to be shown, keeping the sheet's state when one was kept (replyFileRequests). */
    public final void openReplyFile(ToggleState callbacks) {
        // The sheet state is stored even when no file is found, so it is still kept for the page.
        sheetCallbacks = callbacks;
        UnitInfo info = unitState.unitInfo;
        // Each link from unit info to file is checked. If any is null, nothing is emitted.
        if (info != null && info.assignment != null && info.assignment.getReply() != null && info.assignment.getReply().getFile() != null) {
            replyFileRequests.onNext(info.assignment.getReply().getFile());
        }
    }
}
