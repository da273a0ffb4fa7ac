package download;

import app.download.DownloadErrorType;

/**
 * The unit page's names for the download errors: each one is the DownloadErrorType instance the
 * downloader emits for that meaning.
 */
public final class DownloadError {
    /** Emitted when the unit is gone or the download is idle or cancelled (recoverable). */
    public static final DownloadErrorType CANCELLED = DownloadErrorType.StorageError;
    /** A download task started twice. */
    public static final DownloadErrorType INVALID_STATE = DownloadErrorType.NetworkError;
    /** Fetching the content URL failed. */
    public static final DownloadErrorType SERVER = DownloadErrorType.ServerError;
    /** No unit to read the metadata from. */
    public static final DownloadErrorType MISSING_METADATA = DownloadErrorType.TimeoutError;
    /** The content file's download failed. */
    public static final DownloadErrorType NETWORK = DownloadErrorType.CancelledError;
    /** The content file's download was paused. */
    public static final DownloadErrorType INTERRUPTED = DownloadErrorType.PermissionError;
    /** A SCORM or document unit the server gives no URL for. */
    public static final DownloadErrorType NOT_FOUND = DownloadErrorType.ExpiredError;
    /** A Vimeo unit the server gives no URL for. */
    public static final DownloadErrorType VIMEO_PRIVATE = DownloadErrorType.RetryableError;
    /** An HTML unit's content could not be downloaded. */
    public static final DownloadErrorType HTML_CONTENT = DownloadErrorType.MetadataError;
    public static final DownloadErrorType INTERNAL = DownloadErrorType.UnknownError;
    public static final DownloadErrorType FILE_SYSTEM = DownloadErrorType.QuotaError;
    public static final DownloadErrorType DECOMPRESSION = DownloadErrorType.ChecksumError;
    public static final DownloadErrorType UNSUPPORTED = DownloadErrorType.InvalidUrlError;
    public static final DownloadErrorType TIMEOUT = DownloadErrorType.PausedError;

    private DownloadError() {
    }
}
