/*
 * Supplies watched-time and duration figures for a media unit and ties its ExoPlayer to the
 * process lifecycle. The constructor registers a kind-0 PlaybackLifecycleObserver, which reads and
 * changes this object's state and audioService when the app starts or stops. onCleared undoes that
 * registration and releases what the view model holds. When the unit's syncVideoWithUnitCompletion
 * flag is set, getTimeSpent and getDuration both come from the player in whole seconds; otherwise
 * they come from the base class.
 */
package app.units.video;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.attachment.capture.PlaybackConnection;
import app.feedback.AudioPlaybackService;
import app.ui.base.BaseViewModel;


public final class AudioPlaybackViewModel extends BaseViewModel {
    public final AudioPlaybackService audioService;
    public final PlaybackLifecycleObserver lifecycleObserver;
    public final PlaybackState state = new PlaybackState();
    /**
     * Running total of forward playback in milliseconds, added to by getTimeSpent.
     */
    public long watchedMillis;

    public AudioPlaybackViewModel(AudioPlaybackService audioPlaybackService) {
        kr.c_2.o(audioPlaybackService, "audioService");
        this.audioService = audioPlaybackService;
        // Kind 0 makes the observer treat this object as an AudioPlaybackViewModel.
        PlaybackLifecycleObserver playbackLifecycleObserver = new PlaybackLifecycleObserver(this, 0);
        this.lifecycleObserver = playbackLifecycleObserver;
        // Passes the observer to the process-wide lifecycle holder. onCleared hands this same
        // instance to removeObserver, which is why it is kept in a field.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(playbackLifecycleObserver);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // The observer is removed before the player is released and the service unbound, so a
        // later process event can no longer reach this player or connection.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this.lifecycleObserver);
        androidx.media3.exoplayer.ExoPlayer player = this.state.player;
        if (player != null) {
            ((androidx.media3.exoplayer.ExoPlayer) player).release();
        }
        ((PlaybackConnection) this.audioService).unbind();
    }

    @Override
    public final void refresh() {
        super.refresh();
    }

    @Override
    public final int getTimeSpent() {
        PlaybackState playbackState = this.state;
        UnitInfo unitInfo = playbackState.unitInfo;
        // A missing unitInfo counts as not synced.
        if (unitInfo != null ? !unitInfo.syncVideoWithUnitCompletion : true) {
            return super.getTimeSpent();
        }
        // state.player is the unit's ExoPlayer.
        androidx.media3.exoplayer.ExoPlayer player = playbackState.player;
        // watchedMillis is updated only while the player is playing or has ended (state 4); otherwise
        // the stored total is returned.
        if (player != null ? !player.isPlaying() : true) {
            androidx.media3.exoplayer.ExoPlayer player2 = playbackState.player;
            if (!(player2 != null && ((androidx.media3.exoplayer.ExoPlayer) player2).getPlaybackState() == 4)) {
                return (int) (this.watchedMillis / 1000);
            }
        }
        androidx.media3.exoplayer.ExoPlayer player3 = playbackState.player;
        long C = player3 != null ? ((androidx.media3.exoplayer.ExoPlayer) player3).getCurrentPosition() : 0L;
        // Only forward progress since the last check counts as watched time
        long j2 = C - playbackState.lastPlayerPosition;
        if (j2 < 0) {
            j2 = 0;
        }
        if (j2 > 0) {
            this.watchedMillis += j2;
            playbackState.lastPlayerPosition = C;
        }
        return (int) (this.watchedMillis / 1000);
    }

    @Override
    public final int getDuration() {
        PlaybackState playbackState = this.state;
        UnitInfo unitInfo = playbackState.unitInfo;
        if (unitInfo != null ? !unitInfo.syncVideoWithUnitCompletion : true) {
            return super.getDuration();
        }
        androidx.media3.exoplayer.ExoPlayer player = playbackState.player;
        long H = player != null ? ((androidx.media3.exoplayer.ExoPlayer) player).getDuration() : 0L;
        // ExoPlayer reports an unknown duration as a negative value, which is clamped to 0; a
        // known 90500 ms yields 90.
        if (H < 0) {
            H = 0;
        }
        return (int) (H / 1000);
    }
}
