/*
 * A fixed set of download error kinds, each a shared instance with no fields of its own. Code
 * tells them apart by which constant it holds, alongside ApiErrorDownloadError, which carries a
 * server category instead.
 */
package app.download;

import coroutines.CoroutineUtils;

public final class DownloadErrorType extends CoroutineUtils {
    /**
     * Each constant is a separate instance created once at class load, so the field holding it is
     * the only thing that distinguishes one kind from another.
     */
    public static final DownloadErrorType NetworkError = new DownloadErrorType();
    public static final DownloadErrorType StorageError = new DownloadErrorType();
    public static final DownloadErrorType ServerError = new DownloadErrorType();
    public static final DownloadErrorType TimeoutError = new DownloadErrorType();
    public static final DownloadErrorType CancelledError = new DownloadErrorType();
    public static final DownloadErrorType PermissionError = new DownloadErrorType();
    public static final DownloadErrorType InvalidUrlError = new DownloadErrorType();
    public static final DownloadErrorType ChecksumError = new DownloadErrorType();
    public static final DownloadErrorType QuotaError = new DownloadErrorType();
    public static final DownloadErrorType UnknownError = new DownloadErrorType();
    public static final DownloadErrorType MetadataError = new DownloadErrorType();
    public static final DownloadErrorType ExpiredError = new DownloadErrorType();
    public static final DownloadErrorType PausedError = new DownloadErrorType();
    public static final DownloadErrorType RetryableError = new DownloadErrorType();
}
