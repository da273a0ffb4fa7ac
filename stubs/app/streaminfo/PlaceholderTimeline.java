// Stands in for media3's unseekable SeekMap under an invented name; hands on to SeekMap.Unseekable.
package app.streaminfo;

import androidx.media3.extractor.SeekMap;

public final class PlaceholderTimeline extends SeekMap.Unseekable {
    public PlaceholderTimeline(long durationUs) {
        super(durationUs);
    }
}
