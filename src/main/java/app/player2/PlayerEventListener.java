package app.player2;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.ixnolor.android.core.application.util.view.RecorderPlayerPresenter;

/**
 * Only onIsPlayingChanged reacts to player events; every other callback keeps the listener's
 * default no-op.
 */
public final class PlayerEventListener implements Player.Listener {
    public final RecorderPlayerPresenter viewModel;
    public final ExoPlayer player;

    public PlayerEventListener(ExoPlayer playerPlayer, RecorderPlayerPresenter recorderPlayerPresenter) {
        this.player = playerPlayer;
        this.viewModel = recorderPlayerPresenter;
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
        // Runs only when the playing flag turns false at the end of the track. Then the
        // presenter's held player, if any, goes back to the start, and this player pauses before
        // the flag is published.
        if (!z) {
            ExoPlayer playerPlayer = this.player;
            if (playerPlayer.getCurrentPosition() >= playerPlayer.getDuration()) {
                ExoPlayer controller = this.viewModel.mediaHolder.player;
                // The presenter's player may be unset, so it is skipped when null. pause() on this
                // player still runs.
                if (controller != null) {
                    controller.seekTo(0L);
                }
                this.player.pause();
            }
        }
        // Published for both true and false, and always after the reset above, so subscribers
        // never see the stop before it.
        this.viewModel.playingSubject.onNext(z);
    }
}
