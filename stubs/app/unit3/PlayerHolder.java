// Stands in for media3's ExoPlayer component listener under an invented name: the audio and video renderers' event
// listener of one player.
package app.unit3;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

import app.emitter.PlayerSink;

public final class PlayerHolder implements PlayerSink, VideoRendererEventListener {
    public final PlaybackPlayer player;

    public PlayerHolder(PlaybackPlayer player) {
        this.player = player;
    }
}
