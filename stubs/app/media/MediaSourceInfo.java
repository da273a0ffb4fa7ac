// Stands in for media3's Format under an invented name; holds it.
package app.media;

import androidx.media3.common.Format;

public final class MediaSourceInfo {
    public final Format format;

    public MediaSourceInfo(Format format) {
        this.format = format;
    }
}
