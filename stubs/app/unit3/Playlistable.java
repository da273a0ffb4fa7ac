// Stands in for media3's MediaSourceInfoHolder (package-private there) under the name the code implements: a playlist
// entry's uid and its current timeline.
package app.unit3;

import androidx.media3.common.Timeline;

public interface Playlistable {
    Object getToken();

    Timeline getTimeline();
}
