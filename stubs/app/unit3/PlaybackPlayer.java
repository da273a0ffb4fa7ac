// Stands in for media3's ExoPlayer implementation under an invented name: the player its builder makes, with the audio settings
// the code sets under its own names; hands on to ExoPlayer.
package app.unit3;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.exoplayer.ExoPlayer;

import androidx.media3.common.Player;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.ListenerSet;

import app.media.ItemData;
import app.media.PlaybackParams;

import c1.p1_2;

import java.util.ArrayList;

public final class PlaybackPlayer extends ForwardingPlayer {
    public final ExoPlayer exoPlayer;

    // ExoPlayer's own bookkeeping under the names its merged internals read: the pending playback info updates, the
    // masking seek, the holders' timelines, the analytics collector, the media metadata and the listeners.
    public int pendingOperationCount;
    public boolean hasPendingDiscontinuity;
    public int discontinuityReason;
    public int changeReason;
    public PeriodInfo playbackInfo;
    public int maskingIndex = -1;
    public long maskingPositionMs;
    public final ArrayList<PeriodHolder> periodHolders = new ArrayList<>();
    public final p1_2.Period period = new p1_2.Period();
    public Object analyticsCollector;
    public ItemData itemData;
    public final ListenerSet<Player.Listener> listeners;

    public PlaybackPlayer(PlayerBuilder builder) {
        this(builder.builder.build());
    }

    private PlaybackPlayer(ExoPlayer exoPlayer) {
        super(exoPlayer);
        this.exoPlayer = exoPlayer;
        this.listeners = new ListenerSet<>(exoPlayer.getApplicationLooper(), Clock.DEFAULT,
                (listener, flags) -> listener.onEvents(this, new Player.Events(flags)));
    }

    /** Takes the new playback info (the player itself tells its listeners of the change). */
    public void updatePlaybackInfo(PeriodInfo info, int timelineChangeReason, int mediaItemTransitionReason,
            boolean positionDiscontinuity, int positionDiscontinuityReason, long discontinuityWindowStartPositionUs,
            int oldMaskingMediaItemIndex, boolean repeatCurrentMediaItem) {
        this.playbackInfo = info;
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
