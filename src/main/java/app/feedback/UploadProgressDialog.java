package app.feedback;

/** A dialog shown by the app's dialog presenter, found again by its tag (e.g. the attachment-upload progress dialog). */
public interface UploadProgressDialog {
}
