/*
 * Wraps an HtmlUnitDownloader$HtmlUnitDownloaderError as a Throwable with value semantics.
 * Equality, hash and text all derive from the error alone, so two instances with the same error
 * compare equal whatever their stack traces.
 */
package com.ixnolor.android.core.platform.content.unit_content_downloader.impl;

public final class HtmlUnitDownloaderThrowable extends Throwable {

    public final HtmlUnitDownloader$HtmlUnitDownloaderError error;

    public HtmlUnitDownloaderThrowable(HtmlUnitDownloader$HtmlUnitDownloaderError error) {
        super();
        kr.c_2.o(error, "error");
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HtmlUnitDownloaderThrowable)) {
            return false;
        }
        HtmlUnitDownloaderThrowable other = (HtmlUnitDownloaderThrowable) obj;
        // Compared by reference, so equality holds only when both hold the same error instance.
        return this.error == other.error;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "HtmlUnitDownloaderThrowable(error=" + this.error + ')';
    }
}
