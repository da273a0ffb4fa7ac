// Stands in for media3's MediaPeriodId under an invented name; hands on to MediaSource.MediaPeriodId.
package app.media;

import androidx.media3.exoplayer.source.MediaSource;

public final class PeriodId {
    public final MediaSource.MediaPeriodId id;
    public final Object uid;

    public PeriodId(MediaSource.MediaPeriodId id) {
        this.id = id;
        this.uid = id.periodUid;
    }

    public boolean isAd() {
        return id.isAd();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PeriodId && id.equals(((PeriodId) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
