package app.upload;

/**
 * State of one upload: Idle, Uploading, Finished, Failed or Cancelled.
 */
public abstract class UploadState {
}
