package app.upload;

/** Uploads files the user attaches (implemented by app.upload2.AttachmentUploadPresenter). */
public interface AttachmentUploader {
    /** Starts uploading the file; answers the upload's session (app.upload2.UploadSession). */
    Object startUpload(android.net.Uri uri, com.ixnolor.android.core.domain.entities.attachment.AttachmentCategory category);
}
