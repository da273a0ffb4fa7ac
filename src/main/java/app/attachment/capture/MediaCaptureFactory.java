/*
 * Holds the shared services that a capture controller needs and builds a MediaCaptureController
 * for a given media type. Each create call returns a separate controller with its own UUID, event
 * registrations and temp files, so each controller's user must release it.
 */
package app.attachment.capture;

import com.ixnolor.android.core.application.util.AndroidUtil;

import app.event.EventBus;
import platform.FileUtil;
import logging.Logger2;
import app.kotlin.checks.Intrinsics;
import app.upload.AttachmentUploader;

public final class MediaCaptureFactory {
    public final AndroidUtil androidUtil;
    public final AttachmentUploader attachmentUploader;
    public final EventBus eventBus;
    public final FileUtil fileUtil;
    public final Logger2 log;

    public MediaCaptureFactory(Logger2 log, EventBus eventBus, FileUtil fileUtil, AndroidUtil androidUtil, AttachmentUploader attachmentUploader) {
        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        Intrinsics.checkNotNullParameter(fileUtil, "fileUtil");
        Intrinsics.checkNotNullParameter(androidUtil, "androidUtil");
        Intrinsics.checkNotNullParameter(attachmentUploader, "attachmentUploader");
        this.log = log;
        this.eventBus = eventBus;
        this.fileUtil = fileUtil;
        this.androidUtil = androidUtil;
        this.attachmentUploader = attachmentUploader;
    }

    /**
     * Nothing is cached, so two calls give two controllers, and both stay registered on the event
     * bus until each is released.
     */
    public final MediaCaptureController create(AndroidUtil.MediaType androidUtil$MediaType) {
        Intrinsics.checkNotNullParameter(androidUtil$MediaType, "mediaType");
        return new MediaCaptureController(androidUtil$MediaType, this.log, this.eventBus, this.fileUtil, this.androidUtil, this.attachmentUploader);
    }
}
