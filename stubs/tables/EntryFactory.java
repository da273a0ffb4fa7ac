// Stands in for media3's DefaultTrackSelector.TrackInfo.Factory (private there) under the name the code implements:
// the track infos of one track group of a renderer, given the format supports of its tracks.
package tables;

import androidx.media3.common.TrackGroup;

import java.util.List;

public interface EntryFactory {
    List createEntries(int entryIndex, TrackGroup rowSet, int[] indexes);
}
