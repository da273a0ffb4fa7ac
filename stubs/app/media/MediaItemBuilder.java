// Stands in for media3's MediaItem.Builder under an invented name (the uri set as a field); hands on to MediaItem.Builder.
package app.media;

import android.net.Uri;

import androidx.media3.common.MediaItem;

public final class MediaItemBuilder {
    public Uri uri;

    public MediaItem build() {
        return new MediaItem.Builder().setUri(uri).build();
    }
}
