package app.terminationsync

/** The terminations sync job's owner: the job runs on it (DispatchRunnable case 5) and reads each attachment through it. */
class AttachmentDecryptor
