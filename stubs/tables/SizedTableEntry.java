// Stands in for media3's DefaultTrackSelector.VideoTrackInfo (private there) under the name the code makes: one
// video track of a group, with its selection parameters, format support, mixed-MIME-type support and whether it
// suits the viewport.
package tables;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

public final class SizedTableEntry {
    public final int rendererIndex;
    public final TrackGroup trackGroup;
    public final int trackIndex;
    public final Format format;
    public final DefaultTrackSelector.Parameters parameters;
    public final int formatSupport;
    public final int mixedMimeTypeAdaptationSupport;
    public final boolean isWithinMaxConstraints;

    public SizedTableEntry(int rendererIndex, TrackGroup trackGroup, int trackIndex,
            DefaultTrackSelector.Parameters parameters, int formatSupport, int mixedMimeTypeAdaptationSupport,
            boolean isWithinMaxConstraints) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.format = trackGroup.getFormat(trackIndex);
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.mixedMimeTypeAdaptationSupport = mixedMimeTypeAdaptationSupport;
        this.isWithinMaxConstraints = isWithinMaxConstraints;
    }
}
