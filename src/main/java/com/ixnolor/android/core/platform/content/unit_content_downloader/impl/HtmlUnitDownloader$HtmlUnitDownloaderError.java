package com.ixnolor.android.core.platform.content.unit_content_downloader.impl;

/** Why packaging a web unit stopped; its throwable is what the download's flowable fails with. */
public enum HtmlUnitDownloader$HtmlUnitDownloaderError {
    DOWNLOAD_CANCELLED,
    INDEX_HTML_WRITE;

    public final HtmlUnitDownloaderThrowable getThrowable() {
        return new HtmlUnitDownloaderThrowable(this);
    }
}
