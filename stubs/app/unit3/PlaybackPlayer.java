// Stands in for media3's ExoPlayer implementation under an invented name: the player its builder makes, with the audio settings
// the code sets under its own names; hands on to ExoPlayer.
package app.unit3;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.exoplayer.ExoPlayer;

import app.media.PlaybackParams;

public final class PlaybackPlayer extends ForwardingPlayer {
    public final ExoPlayer exoPlayer;

    public PlaybackPlayer(PlayerBuilder builder) {
        this(builder.builder.build());
    }

    private PlaybackPlayer(ExoPlayer exoPlayer) {
        super(exoPlayer);
        this.exoPlayer = exoPlayer;
    }

    /** The audio attributes, with audio focus handled by the player. */
    public void setPlaybackParams(PlaybackParams params) {
        exoPlayer.setAudioAttributes(params.attributes, true);
    }

    /** Pauses when the audio output becomes noisy (headphones unplugged). */
    public void setPauseOnNoisy(boolean pause) {
        exoPlayer.setHandleAudioBecomingNoisy(pause);
    }

    /** Whether it is playing (ExoPlayer's isPlaying under its obfuscated name). */
    public boolean i() {
        return isPlaying();
    }

    /** The playback position in milliseconds (ExoPlayer's getCurrentPosition under its obfuscated name). */
    public long C() {
        return getCurrentPosition();
    }

    /** Seeks in the current item (command 5 is media3's COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM). */
    public void seekTo(long positionMs, int command) {
        seekTo(positionMs);
    }
}
