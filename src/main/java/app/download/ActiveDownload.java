package app.download;

/**
 * A unit download the downloader holds while it runs (UnitContentDownloadTask); callers cast to the
 * task to read its unit, progress and flowable.
 */
public interface ActiveDownload {
}
