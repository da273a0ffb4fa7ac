/*
 * Outcome of a video capture: the success flag plus an optional thumbnail, with equality and
 * hashing over both.
 */
package app.attachment.capture;

import android.graphics.Bitmap;

import app.kotlin.checks.Intrinsics;

public final class VideoResult extends CaptureResult {

    public final boolean success;
    public final Bitmap thumbnail;

    public VideoResult(Bitmap bitmap, boolean success) {
        super();
        this.success = success;
        thumbnail = bitmap;
    }

    @Override
    public boolean isSuccess() {
        return success;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VideoResult)) return false;
        VideoResult video = (VideoResult) other;
        if (success != video.success) return false;
        // Thumbnails compare through Intrinsics.areEqual, so two null thumbnails count as equal.
        if (!Intrinsics.areEqual(thumbnail, video.thumbnail)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 31 * successBit + thumbnail hash: success with no thumbnail gives 31, and
        // failure with none gives 0.
        int result = success ? 1 : 0;
        result *= 31;
        result += thumbnail == null ? 0 : thumbnail.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // A null thumbnail prints as null.
        return "Video(success=" + success + ", thumbnail=" + thumbnail + ")";
    }
}
