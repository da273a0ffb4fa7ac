/*
 * Adapts media3 Player.Listener callbacks to one of three targets, chosen by an integer type. Type
 * 0 posts a coalesced message to a HandlerOwner's handler. Type 1 drives a PlaybackController:
 * subtitle enabling, error logging, seek clamping, the keep-screen-on flag and unit completion.
 * Any other type publishes a RecorderPlayerPresenter's source track once the player reports state
 * 3, then detaches. Callbacks with no type-specific work have empty bodies, and each handled
 * callback switches on type and returns for the types it does not serve.
 */
package app.player;

import android.os.Handler;
import android.view.View;


import app.ui.base.BaseViewModel;
import com.ixnolor.android.core.application.util.view.RecorderPlayerPresenter;

import functions.ErrorMapper;
import app.logging.ArgumentListsKt;
import app.unit.model.UnitFile;
import logging.Logger2;
import app.player2.PlayerSettings;
import app.player2.Track;
import app.diagnostics4.LaunchTracer;
import app.units.video.PlaybackController;

import java.util.List;

/**
 * type picks the behaviour, and target must match it. Type 0 needs a HandlerOwner, type 1 a
 * PlaybackController, and any other type a RecorderPlayerPresenter. A mismatch throws ClassCastException
 * on the first cast.
 */
public final class PlayerEventListener implements androidx.media3.common.Player.Listener {

    public final Object target; // object the callbacks act on
    public int type; // selects which listener this instance acts as

    /**
     * Shorthand for type 0, so the target matches the HandlerOwner cast in onEvents.
     */
    public PlayerEventListener(HandlerOwner handlerOwner) {
        this(0, handlerOwner);
    }

    public PlayerEventListener(int filterTypeId, Object target) {
        this.type = filterTypeId;
        this.target = target;
    }

    @Override
    public final void onAudioAttributesChanged(androidx.media3.common.AudioAttributes value) {}

    @Override
    public final void onIsLoadingChanged(boolean enabled) {}

    @Override
    public final void onSurfaceSizeChanged(int first, int second) {}

    @Override
    public final void onPlayerErrorChanged(androidx.media3.common.PlaybackException error) {}

    @Override
    public final void onTrackSelectionParametersChanged(androidx.media3.common.TrackSelectionParameters value) {}

    @Override
    public final void onVideoSizeChanged(androidx.media3.common.VideoSize value) {}

    @Override
    public final void onMediaItemTransition(androidx.media3.common.MediaItem value, int code) {}

    @Override
    public final void onMediaMetadataChanged(androidx.media3.common.MediaMetadata value) {}

    @Override
    public final void onTracksChanged(androidx.media3.common.Tracks tracks) {
        switch (type) {
            case 1:
                PlaybackController videoController = (PlaybackController) target;
                // tracksSelected becomes true after the first track change in which subtitles
                // exist and the view model has them enabled, so later track changes do not
                // re-enable them. While the setting is off, the flag stays false and a later
                // change can still turn subtitles on. hasSubtitles() is evaluated before get(0)
                // reads the first subtitle track.
                if (!videoController.tracksSelected && videoController.hasSubtitles() && videoController.getViewModel().state.areSubtitlesEnabled) {
                    videoController.setSubtitlesEnabled(true, (UnitFile) videoController.getSubtitleTracks().get(0));
                    videoController.tracksSelected = true;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onIsPlayingChanged(boolean enabled) {}

    @Override
    public final void onRenderedFirstFrame() {}


    @Override
    public final void onRepeatModeChanged(int value) {}

    @Override
    public final void onDeviceInfoChanged(androidx.media3.common.DeviceInfo value) {}

    @Override
    public final void onAudioSessionIdChanged(int value) {}

    @Override
    public final void onEvents(androidx.media3.common.Player player, androidx.media3.common.Player.Events events) {
        switch (type) {
            case 0:
                // Any listed event code triggers a message, but none is sent while message 0 is
                // already queued, so a burst of events leaves a single pending message.
                if (events.containsAny(4, 5, 7, 0, 12, 11, 8, 9, 14)) {
                    Handler handler = ((HandlerOwner) target).handler;
                    if (!handler.hasMessages(0)) {
                        handler.sendEmptyMessage(0);
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPlayerError(androidx.media3.common.PlaybackException error) {
        switch (type) {
            case 1:
                PlaybackController playbackController = (PlaybackController) target;
                ErrorMapper errorMapper = playbackController.errorMapper;
                // The mapper may be null; logging runs whether or not one is set.
                if (errorMapper != null) {
                    errorMapper.map(error);
                }
                ArgumentListsKt.logPlayerError((Logger2) playbackController.logger.getValue(), error, 4);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPositionDiscontinuity(androidx.media3.common.Player.PositionInfo oldPosition, androidx.media3.common.Player.PositionInfo newPosition, int code) {
        switch (type) {
            case 1:
                PlaybackController controller = (PlaybackController) target;
                LaunchTracer launchTracer = PlaybackController.Companion;
                // When seeking is not allowed, no clamping happens and no position is recorded.
                if (controller.canSeek()) {
                    long positionMs = newPosition.positionMs;
                    // The comparison uses whole seconds. With 120 s watched, 125400 ms is
                    // clamped to 120000, but 120900 ms truncates to 120 and passes through.
                    if ((int) (positionMs / 1000) > (int) (controller.getViewModel().watchedMillis / 1000)) {
                        // Integer seconds times 1000 rounds watchedMillis down to a whole second,
                        // so 120700 watched gives 120000.
                        positionMs = (int) (controller.getViewModel().watchedMillis / 1000) * 1000L;
                        androidx.media3.exoplayer.ExoPlayer player = controller.getViewModel().state.player;
                        if (player != null) {
                            player.seekTo(positionMs);
                        }
                    }
                    // Records the clamped position when a clamp happened, otherwise the reported
                    // one.
                    controller.getViewModel().state.lastPlayerPosition = positionMs;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPlaybackParametersChanged(androidx.media3.common.PlaybackParameters value) {}

    @Override
    public final void onPlaybackSuppressionReasonChanged(int value) {}

    @Override
    public final void onShuffleModeEnabledChanged(boolean enabled) {}


    @Override
    public final void onCues(androidx.media3.common.text.CueGroup value) {}

    @Override
    public final void onSkipSilenceEnabledChanged(boolean enabled) {}

    @Override
    public final void onMetadata(androidx.media3.common.Metadata value) {}

    @Override
    public final void onCues(List<androidx.media3.common.text.Cue> list) {}

    @Override
    public final void onDeviceVolumeChanged(int value, boolean enabled) {}

    @Override
    public final void onPlayWhenReadyChanged(boolean playing, int code) {
        switch (type) {
            case 1:
                PlaybackController controller = (PlaybackController) target;
                try {
                    LaunchTracer launchTracer = PlaybackController.Companion;
                    // The view and player reads sit inside the try, so any failure here is dropped
                    // and the surface keeps its previous keep-screen-on flag.
                    View surface = controller.getBinding().playerView;
                    androidx.media3.exoplayer.ExoPlayer player = controller.getPlayer();
                    boolean keepScreenOn = false;
                    // The screen stays on only while playing and the playback state is neither idle (1) nor ended (4). With a
                    // null player, the flag follows playing alone.
                    if (!(player != null && ((androidx.media3.exoplayer.ExoPlayer) player).getPlaybackState() == 1)) {
                        androidx.media3.exoplayer.ExoPlayer currentPlayer = controller.getPlayer();
                        // The player is fetched again for the ended check: playing in state 3 sets
                        // the flag, while state 4 clears it.
                        if (!(currentPlayer != null && ((androidx.media3.exoplayer.ExoPlayer) currentPlayer).getPlaybackState() == 4) && playing) {
                            keepScreenOn = true;
                        }
                    }
                    surface.setKeepScreenOn(keepScreenOn);
                } catch (Throwable ignored) {
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAvailableCommandsChanged(androidx.media3.common.Player.Commands value) {}

    @Override
    public final void onPlaybackStateChanged(int state) {
        switch (type) {
            case 0:
                break;
            case 1: {
                PlaybackController controller = (PlaybackController) target;
                LaunchTracer launchTracer = PlaybackController.Companion;
                // The controller's own handler runs first, before the screen flag and the refresh
                // below.
                controller.onPlaybackStateChanged();
                try {
                    View surface = controller.getBinding().playerView;
                    boolean keepScreenOn = false;
                    // Stays on for any state other than 1 and 4 while it should play when ready or there is no
                    // player.
                    if (state != 1 && state != 4) {
                        androidx.media3.exoplayer.ExoPlayer player = controller.getPlayer();
                        if (!(player != null && !((androidx.media3.exoplayer.ExoPlayer) player).getPlayWhenReady())) {
                            keepScreenOn = true;
                        }
                    }
                    surface.setKeepScreenOn(keepScreenOn);
                } catch (Throwable ignored) {
                }
                // Refresh and the completion check run on every state change while the lifecycle
                // is DISPLAYED, not only at the end; shouldComplete decides whether completeUnit
                // runs.
                if (controller.getViewModel().lifeCycleEvent == BaseViewModel.LifeCycleEvent.DISPLAYED) {
                    controller.getViewModel().refresh();
                    if (controller.shouldComplete()) {
                        controller.completeUnit();
                    }
                }
                break;
            }
            default:
                // Type 0 breaks out above, so this branch serves the RecorderPlayerPresenter target and
                // acts only on state 3.
                if (state == 3) {
                    RecorderPlayerPresenter presenter = (RecorderPlayerPresenter) target;
                    PlayerSettings mediaHolder = presenter.mediaHolder;
                    Track track = mediaHolder.sourceTrack;
                    // Without a source track nothing is published, but the listener is still
                    // removed below.
                    if (track != null) {
                        androidx.media3.exoplayer.ExoPlayer player = mediaHolder.player;
                        // durationMs becomes null when no player is attached. The track is still
                        // published.
                        track.durationMs = player != null ? Long.valueOf(((androidx.media3.exoplayer.ExoPlayer) player).getDuration()) : null;
                        presenter.sourceSubject.onNext(track);
                    }
                    // Reads the holder's player again and unregisters this listener from it, so
                    // later state changes from that player no longer arrive; with no player,
                    // nothing is removed.
                    androidx.media3.exoplayer.ExoPlayer currentPlayer = presenter.mediaHolder.player;
                    if (currentPlayer != null) {
                        ((androidx.media3.exoplayer.ExoPlayer) currentPlayer).removeListener(this);
                    }
                }
                return;
        }
    }
}
