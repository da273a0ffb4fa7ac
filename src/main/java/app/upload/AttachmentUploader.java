package app.upload;

/** Uploads files the user attaches (implemented by app.upload2.AttachmentUploadPresenter). */
public interface AttachmentUploader {
}
