/*
 * Runs one photo or video capture and its upload. The constructor draws one random UUID and uses
 * it in three event names registered on the event bus and in four temp-file paths: a capture path
 * and a backup path for each of photo and video. startCapture moves any earlier capture to its
 * backup path, recreates the temp directory, and hands the capture URI and the capture event name
 * to the launcher. The capture callback then starts an upload, or, when the result is false and an
 * upload listener is set, restores the backup through deleteTempFiles. release deletes the temp
 * files, unregisters the three listeners and cancels the upload subscription.
 */
package app.attachment.capture;

import android.net.Uri;

import com.ixnolor.android.core.application.util.AndroidUtil;
import com.ixnolor.android.core.domain.entities.attachment.AttachmentCategory;

import app.unit.ui.SingleUnitLambda;
import cr.c_2;
import app.event.EventBus;
import platform.FileUtil;
import logging.Logger2;
import subjects.AnswerSubject;
import app.diagnostics2.BroadcastBus;
import app.diagnostics2.FileManager;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import util.ViewUtils;
import app.kotlin.checks.Intrinsics;
import app.navigation3.DispatchLambda;
import app.upload.AttachedFileInfo;
import app.upload.AttachmentUploader;
import app.logging.ArgumentListsKt;
import app.rx.observable.SharedStream;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.UUID;

public final class MediaCaptureController {
    public final String captureEventName;
    public AttachmentCategory category;
    public boolean enabled;
    public final EventBus eventBus;
    public final FileUtil fileUtil;
    public final AttachmentUploader uploader;
    public final AnswerSubject permissionSubject;
    public final SharedStream permissionState;
    public final AndroidUtil.MediaType mediaType;
    /**
     * photoPath receives a new photo, and photoPathAlt holds the previous photo while a capture is
     * running so it can be restored; videoPath and previewPath play the same roles for video.
     */
    public final String photoPath;
    public final String photoPathAlt;

    public final String previewPath;
    /**
     * Read once in the constructor from the launcher's permission check.
     */
    public boolean cameraPermitted;
    public final Logger2 log;
    public final UUID permissionSubscriptionId;
    public final String permissionEventName;
    public final String videoPath;
    public final UUID uploadSubscriptionId;
    private final UUID captureSubscriptionId;
    public final AnswerSubject uploadSubject;
    public final SharedStream uploadState;
    /**
     * The current upload-progress subscription. It is cancelled and replaced on each new upload
     * and cancelled again in release.
     */
    public c_2 subscription;
    /**
     * Null unless set from outside. Whether it is set decides if a failed capture restores the
     * backup.
     */
    public AttachedFileInfo uploadListener;
    public final AndroidUtil androidUtil;

    /**
     * All event names and temp paths share one UUID, so each controller gets its own bus events
     * and its own files.
     */
    public MediaCaptureController(AndroidUtil.MediaType androidUtil$MediaType, Logger2 loggingFacade, EventBus eventBus, FileUtil fileUtil, AndroidUtil androidUtil, AttachmentUploader attachmentUploader) {
        Intrinsics.checkNotNullParameter(androidUtil$MediaType, "mediaType");
        Intrinsics.checkNotNullParameter(loggingFacade, "log");
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        Intrinsics.checkNotNullParameter(fileUtil, "fileUtil");
        Intrinsics.checkNotNullParameter(androidUtil, "androidUtil");
        Intrinsics.checkNotNullParameter(attachmentUploader, "attachmentUploader");
        this.mediaType = androidUtil$MediaType;
        this.log = loggingFacade;
        this.eventBus = eventBus;
        this.fileUtil = fileUtil;
        this.androidUtil = androidUtil;
        this.uploader = attachmentUploader;
        UUID randomUUID = UUID.randomUUID();
        StringBuilder sb = new StringBuilder("CameraPermission");
        sb.append(randomUUID);
        this.permissionEventName = sb.toString();
        this.captureEventName = "MediaCaptured" + randomUUID;
        StringBuilder sb2 = new StringBuilder("MediaUploaded");
        sb2.append(randomUUID);
        // The upload event name is kept only locally; its registration ID is stored below.
        String sb3 = sb2.toString();
        this.enabled = true;
        AnswerSubject answerSubject = new AnswerSubject();
        this.permissionSubject = answerSubject;
        this.permissionState = ViewUtils.toSharedStream(answerSubject, SingleUnitLambda.INSTANCE_14);
        AnswerSubject uploadAnswerSubject = new AnswerSubject();
        this.uploadSubject = uploadAnswerSubject;
        this.uploadState = ViewUtils.toSharedStreamWithDefault(uploadAnswerSubject, Boolean.FALSE);
        // The callbacks look up the controller through this reference and return early once it has
        // been cleared.
        WeakReference weakReference = new WeakReference(this);
        // androidUtil must actually be a CaptureLauncher, otherwise this cast throws
        // ClassCastException.
        CaptureLauncher captureLauncher = (CaptureLauncher) androidUtil;
        this.cameraPermitted = captureLauncher.hasPermission("android.permission.CAMERA");
        this.enabled = captureLauncher.shouldShowRationale("android.permission.CAMERA");
        // The permission, capture and upload registration IDs are kept so that release() can
        // unregister them.
        this.permissionSubscriptionId = ((BroadcastBus) eventBus).register(this.permissionEventName, new DispatchLambda(weakReference, 24));
        this.captureSubscriptionId = ((BroadcastBus) eventBus).register(this.captureEventName, new MediaPermissionCallback(weakReference, this, 0));
        this.uploadSubscriptionId = ((BroadcastBus) eventBus).register(sb3, new MediaPermissionCallback(weakReference, this, 1));
        StringBuilder sb4 = new StringBuilder();
        // fileUtil must be a FileManager. Its tempDirName prefixes every path; for example,
        // "/cache" and UUID u give "/cache/temp_photo" + u + ".jpg".
        FileManager fileManager = (FileManager) fileUtil;
        sb4.append(fileManager.tempDirName);
        sb4.append("/temp_photo");
        sb4.append(randomUUID);
        sb4.append(".jpg");
        this.photoPath = sb4.toString();
        StringBuilder sb5 = new StringBuilder();
        sb5.append(fileManager.tempDirName);
        // photoPathAlt and previewPath share the "temp__prev_" stem and differ only in extension,
        // .jpg versus .mp4.
        sb5.append("/temp__prev_");
        sb5.append(randomUUID);
        sb5.append(".jpg");
        this.photoPathAlt = sb5.toString();
        StringBuilder sb6 = new StringBuilder();
        sb6.append(fileManager.tempDirName);
        sb6.append("/temp_video_");
        sb6.append(randomUUID);
        sb6.append(".mp4");
        this.videoPath = sb6.toString();
        StringBuilder sb7 = new StringBuilder();
        sb7.append(fileManager.tempDirName);
        sb7.append("/temp__prev_");
        sb7.append(randomUUID);
        sb7.append(".mp4");
        this.previewPath = sb7.toString();
    }

    // Moves the backed-up capture back into place.
    public static final void deleteTempFiles(MediaCaptureController controller) {
        controller.getClass();
        // Ordinal 0 is handled as photo and 1 as video, the same as in captureUri; any other media
        // type leaves the files untouched. The capture file is deleted, the backup is copied over
        // it, and then the backup is deleted, so afterwards only the capture path exists.
        int ordinal = controller.mediaType.ordinal();
        FileUtil fileUtil = controller.fileUtil;
        switch (ordinal) {
            case 0: {
                FileManager fileManager = (FileManager) fileUtil;
                String photoPath = controller.photoPath;
                fileManager.deleteFile(photoPath);
                String photoPathAlt = controller.photoPathAlt;
                fileManager.copyFile(photoPathAlt, photoPath);
                fileManager.deleteFile(photoPathAlt);
                break;
            }
            case 1: {
                FileManager fileManager = (FileManager) fileUtil;
                String videoPath = controller.videoPath;
                fileManager.deleteFile(videoPath);
                String previewPath = controller.previewPath;
                fileManager.copyFile(previewPath, videoPath);
                fileManager.deleteFile(previewPath);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Stores the category for the later upload. It then moves any existing capture to the backup
     * path (delete the old backup, copy, delete the original) so the camera writes to an empty
     * path, makes sure the temp directory exists, and configures and starts the launcher.
     */
    public final void startCapture(AndroidUtil.Camera androidUtil$Camera, AttachmentCategory attachmentCategory) {
        Intrinsics.checkNotNullParameter(androidUtil$Camera, "preferredCamera");
        Intrinsics.checkNotNullParameter(attachmentCategory, "attachmentCategory");
        this.category = attachmentCategory;
        int ordinal = this.mediaType.ordinal();
        FileUtil files = this.fileUtil;
        Logger2 loggingFacade = this.log;
        if (ordinal != 0) {
            if (ordinal == 1) {
                FileManager fileManager = (FileManager) files;
                fileManager.deleteFile(this.previewPath);
                fileManager.copyFile(this.videoPath, this.previewPath);
                fileManager.deleteFile(this.videoPath);
                try {
                    FileManager videoFileManager = (FileManager) files;
                    File file = videoFileManager.getFile(videoFileManager.tempDirName);
                    if (file != null) {
                        file.mkdirs();
                    }
                } catch (Throwable th) {
                    ArgumentListsKt.logThrowable(loggingFacade, th, 6);
                }
            }
        } else {
            FileManager photoFileManager = (FileManager) files;
            photoFileManager.deleteFile(this.photoPathAlt);
            photoFileManager.copyFile(this.photoPath, this.photoPathAlt);
            photoFileManager.deleteFile(this.photoPath);
            try {
                FileManager dirFileManager = (FileManager) files;
                File dir = dirFileManager.getFile(dirFileManager.tempDirName);
                if (dir != null) {
                    dir.mkdirs();
                }
            } catch (Throwable e) {
                ArgumentListsKt.logThrowable(loggingFacade, e, 6);
            }
        }
        // The URI points at photoPath or videoPath, which were just emptied above.
        Uri captureUri = captureUri();
        AndroidUtil.MediaType androidUtil$MediaType = this.mediaType;
        String str = this.captureEventName;
        CaptureLauncher captureLauncher = (CaptureLauncher) this.androidUtil;
        captureLauncher.getClass();
        Intrinsics.checkNotNullParameter(str, "event");
        // The launcher keeps the capture event name in tag; it is the same name this controller
        // registered its variant-0 callback under.
        captureLauncher.tag = str;
        CaptureIntentContract captureIntentContract = captureLauncher.captureContract;
        captureIntentContract.getClass();
        captureIntentContract.mediaType = androidUtil$MediaType;
        captureIntentContract.camera = androidUtil$Camera;
        // FRONT and REAR both start galleryLauncher with the same URI. Any other camera value, or
        // a null launcher, returns without starting anything.
        switch (androidUtil$Camera) {
            case FRONT:
                androidx.activity.result.ActivityResultLauncher launcher = captureLauncher.galleryLauncher;
                if (launcher != null) {
                    launcher.launch(captureUri);
                    return;
                }
                return;
            case REAR:
                androidx.activity.result.ActivityResultLauncher rearLauncher = captureLauncher.galleryLauncher;
                if (rearLauncher != null) {
                    rearLauncher.launch(captureUri);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Picks photoPath for ordinal 0 and videoPath for ordinal 1, and throws for any other media
     * type. The FileManager must return a non-null URI, otherwise checkNotNull throws.
     */
    public final Uri captureUri() {
        String str;
        int ordinal = this.mediaType.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                str = this.videoPath;
            } else {
                throw new androidx.fragment.app.y_2(12, 0);
            }
        } else {
            str = this.photoPath;
        }
        FileManager fileManager = (FileManager) this.fileUtil;
        Uri fileUri = fileManager.getFileUri(str);
        Intrinsics.checkNotNull(fileUri);
        return fileUri;
    }

    /**
     * Deletes all four temp files whatever the media type, so both the capture and any backup are
     * gone afterwards. Call it once, when the controller is no longer needed.
     */
    public final void release() {
        FileManager fileManager = (FileManager) this.fileUtil;
        fileManager.deleteFile(this.photoPath);
        fileManager.deleteFile(this.photoPathAlt);
        fileManager.deleteFile(this.videoPath);
        fileManager.deleteFile(this.previewPath);
        UUID uuid = this.permissionSubscriptionId;
        EventBus bus = this.eventBus;
        if (uuid != null) {
            ((BroadcastBus) bus).unregister(uuid);
        }
        UUID captureId = this.captureSubscriptionId;
        if (captureId != null) {
            ((BroadcastBus) bus).unregister(captureId);
        }
        UUID uploadId = this.uploadSubscriptionId;
        if (uploadId != null) {
            ((BroadcastBus) bus).unregister(uploadId);
        }
        // Cancelling stops further upload-progress updates from reaching this controller.
        c_2 disposable = this.subscription;
        if (disposable != null) {
            SubscriptionHelper.cancel(disposable);
        }
    }
}
