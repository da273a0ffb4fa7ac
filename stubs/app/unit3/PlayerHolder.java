// Stands in for media3's ExoPlayer component listener under an invented name: the audio and video renderers' event
// listener of one player.
package app.unit3;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class PlayerHolder implements AudioRendererEventListener, VideoRendererEventListener {
    public final PlaybackPlayer player;

    public PlayerHolder(PlaybackPlayer player) {
        this.player = player;
    }
}
