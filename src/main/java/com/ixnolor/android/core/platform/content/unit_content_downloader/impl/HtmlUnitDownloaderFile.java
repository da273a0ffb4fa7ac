package com.ixnolor.android.core.platform.content.unit_content_downloader.impl;

import java.util.Objects;

import kotlin.ranges.IntRange;

/**
 * Wraps a HTML object type match context (images, links, scripts)
 *
 * @param range Character range indicating the location and length of this resource within the HTML string
 */

public final class HtmlUnitDownloaderFile {

    public final IntRange range;

    public HtmlUnitDownloaderFile(final IntRange range) {
        this.range = range;
    }

    /**
     * Equality and hash code depend only on range, so two entries covering the same characters of
     * the HTML are equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof HtmlUnitDownloaderFile)) {
                return false;
            }

            HtmlUnitDownloaderFile file = (HtmlUnitDownloaderFile) other;
            if (!Objects.equals(this.range, file.range)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.range.hashCode();
    }

    @Override
    public final String toString() {
        return "HtmlUnitDownloaderFile(range=" + this.range + ")";
    }
}
