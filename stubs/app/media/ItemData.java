// Stands in for media3's MediaMetadata under an invented name; holds it.
package app.media;

import androidx.media3.common.MediaMetadata;

public final class ItemData {
    public final MediaMetadata metadata;

    public ItemData(MediaMetadata metadata) {
        this.metadata = metadata;
    }
}
