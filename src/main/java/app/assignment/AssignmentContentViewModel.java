package app.assignment;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import app.ui.base.BaseViewModel;
import callbacks.WeakEventListener;
import app.attachment.capture.MediaCaptureController;
import app.attachment.capture.MediaCaptureFactory;
import app.attachment.capture.UnitUpdaterFactory;
import app.kotlin.checks.Intrinsics;
import logging.LogExtensions;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import gq.EventBus;
import platform.FileUtil;
import logging.Logger2;
import servicesimpl.EventBusImpl;
import app.diagnostics2.FileManager;
import subscriptions.CancellableSubscriber;
import app.viewmodel.LongRunningTaskViewModel;
import app.ui.base2.LongRunningViewModel;
import app.upload.AttachmentUploader;
import app.upload2.AttachmentUploadPresenter;
import app.upload2.UploadSession;
import webview.ContentHelper;
import app.feedback.WebViewUtil;

import com.ixnolor.android.core.application.util.AndroidUtil;
import com.ixnolor.android.core.domain.entities.attachment.AttachmentCategory;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.UUID;

import kotlin.collections.c0_2;

/**
 * View model for assignment content. It owns a WebView, a photo capture controller, the camera and
 * upload subscriptions and an event bus registration, and onCleared releases all of them.
 */
public final class AssignmentContentViewModel extends BaseViewModel {
    public final FileUtil fileUtil;
    public MediaCaptureController cameraAttachmentHelper;
    public CancellableSubscriber cameraSubscription;
    public final String selectedEventName;
    public CancellableSubscriber uploadSubscription;
    public final ErrorListener webViewHolder;
    public ContentHelper contentHelper;

    public final WebViewUtil webViewUtil;
    public final MediaCaptureFactory cameraAttachmentHelperFactory;
    public final EventBus eventBus;
    public final AttachmentUploader attachmentUploader;
    public final UnitUpdaterFactory unitCompletionHelperFactory;
    public final Logger2 log;
    public final LongRunningTaskViewModel stateHolder;

    public final UUID eventSubscriptionId;
    public final CompositeDisposable disposables;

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
        // The WebView is built from the Application context, so it is not tied to an Activity.
        // onCleared destroys it.
        this.webViewHolder = new ErrorListener(new WebView(application));
        this.cameraAttachmentHelper = mediaCaptureFactory.create(AndroidUtil.MediaType.PHOTO);
        // A random UUID suffix makes the event name unique to each instance, so two view models
        // never receive each other's selection events.
        this.selectedEventName = "AssignmentContentSelected" + UUID.randomUUID();
        this.disposables = new CompositeDisposable();
        // The bus reaches this view model only through a weak reference, so the registration alone
        // does not keep it alive.
        WeakReference<AssignmentContentViewModel> reference = new WeakReference<>(this);
        WeakEventListener listener = new WeakEventListener(reference, 21);
        this.eventSubscriptionId = ((EventBusImpl) eventBus).register(this.selectedEventName, listener);
        this.stateHolder = LongRunningViewModel.flatMapTask(this, new HtmlUnitDownloader(this, 1));
    }

    @Override
    public final void onCleared() {
        ErrorListener errorListener = this.webViewHolder;
        super.onCleared();
        // Deleting the temporary file is best effort. A failure is logged and the rest of the
        // cleanup still runs.
        try {
            File file = errorListener.fileHolder.file;
            if (file != null) {
                file.delete();
            }
        } catch (Throwable th) {
            LogExtensions.logError(this.log, th, 4);
        }
        this.cameraAttachmentHelper.release();
        CancellableSubscriber uploadSubscription = this.uploadSubscription;
        if (uploadSubscription != null) {
            SubscriptionHelper.cancel(uploadSubscription);
        }
        CancellableSubscriber cameraSubscription = this.cameraSubscription;
        if (cameraSubscription != null) {
            SubscriptionHelper.cancel(cameraSubscription);
        }
        UUID uuid = this.eventSubscriptionId;
        if (uuid != null) {
            ((EventBusImpl) this.eventBus).unregister(uuid);
        }
        // The WebView field is nulled after destroy, so a second onCleared call returns here
        // instead of destroying it twice.
        WebView webView = errorListener.webView;
        if (webView == null) {
            return;
        }
        c0_2.B(webView);
        webView.destroy();
        errorListener.webView = null;
    }

    /**
     * Each call cancels the previous permission subscription first, so only the latest camera
     * request gets a callback.
     */
    public final void openCamera() {
        CancellableSubscriber cameraSubscription = this.cameraSubscription;
        if (cameraSubscription != null) {
            SubscriptionHelper.cancel(cameraSubscription);
        }
        this.cameraSubscription = this.cameraAttachmentHelper.permissionState.subscribe(new HtmlUnitDownloader(this, 0));
        this.cameraAttachmentHelper.startCapture(AndroidUtil.Camera.REAR, AttachmentCategory.assignment);
    }

    /**
     * Returns a content URI from the app's FileProvider, whose authority is the package name plus
     * ".fileprovider". For example, package "com.example.app" gives
     * "com.example.app.fileprovider". Returns null, after logging, when getUriForFile throws, for
     * example for a file outside the provider's configured paths.
     */
    public final Uri uriForFile(File file) {
        FileManager fileManager = (FileManager) this.fileUtil;
        Uri uri;
        try {
            Context context = fileManager.context;
            uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileprovider", file);
        } catch (Throwable th) {
            file.toString();
            LogExtensions.logError(fileManager.log, th, 4);
            uri = null;
        }
        return uri;
    }

    /**
     * Only the newest upload reports progress. The earlier progress subscription is cancelled
     * before the new session is subscribed.
     */
    public final void uploadAttachment(Uri uri) {
        AttachmentCategory attachmentCategory = AttachmentCategory.assignment;
        UploadSession uploadSession = ((AttachmentUploadPresenter) this.attachmentUploader).startUpload(uri, attachmentCategory);
        CancellableSubscriber uploadSubscription = this.uploadSubscription;
        if (uploadSubscription != null) {
            SubscriptionHelper.cancel(uploadSubscription);
        }
        HtmlUnitDownloader callback = new HtmlUnitDownloader(this, 2);
        this.uploadSubscription = uploadSession.progress.subscribe(callback);
    }
}
