/*
 * Coordinates one ExoPlayer, held in a PlayerSettings, and a recorder service connection for a
 * view that switches between player and recorder modes. Mode, source, playing and recording values
 * go into four subjects, and each is exposed as a shared stream; the recorder and player state
 * streams are rebuilt from the mode stream by ModeDispatcher and ModeToTrackSource. setMode pauses
 * playback or stops recording before it publishes the new mode. setSource turns a Track into a
 * MediaItem and loads it into the player. onCleared tears everything down in a fixed order:
 * player, recording, service binding, recording flag.
 */
package com.ixnolor.android.core.application.util.view;

import app.feedback.WaveformRepository;
import audio.AudioRecorder;
import app.player.PlayerEventListener;
import app.player2.FileTrack;
import app.player2.NoTrack;
import app.player2.PlayerSettings;
import app.player2.Track;
import app.player2.UriTrack;
import app.ui.base2.LongRunningViewModel;
import app.units.video.PlaybackLifecycleObserver;
import app.rx.observable.SharedStream;
import android.net.Uri;
import androidx.fragment.app.y_2;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import io.reactivex.rxjava3.internal.operators.observable.g0_2;
import schedulers.SchedulerProvider;
import util.ViewUtils;
import com.ixnolor.android.core.application.util.impl.RecorderBinder;
import com.ixnolor.android.core.application.util.impl.RecorderServiceConnection;
import java.io.File;

public final class RecorderPlayerPresenter extends LongRunningViewModel {

    /**
     * Must be a RecorderServiceConnection, because both onCleared and finishRecording cast it to
     * that type.
     */
    public final AudioRecorder recorderService;
    public final WaveformRepository amplitudeExtractor;
    public final SchedulerProvider schedulers;
    /**
     * Created here, but its player field can be null, so every use reads it again and null-checks
     * it; setSource also stores the current Track in it.
     */
    public final PlayerSettings mediaHolder;

    /**
     * Of these subjects, setMode writes modeSubject, setSource writes sourceSubject only when
     * clearing, and onCleared and finishRecording write false to recordingSubject.
     */
    public final gr.b_2 modeSubject;
    public final gr.b_2 sourceSubject;
    public final gr.b_2 playingSubject;
    public final gr.b_2 recordingSubject;

    public final SharedStream modeFlow;
    public final SharedStream sourceFlow;
    public final SharedStream recorderStateFlow;
    public final SharedStream playingFlow;
    public final SharedStream recordingFlow;
    public final SharedStream playerStateFlow;

    public final PlaybackLifecycleObserver lifecycleObserver;

    /**
     * The listener most recently attached by setSource, kept so the next call can detach it first.
     */
    private PlayerEventListener playerEventListener;

    public RecorderPlayerPresenter(AudioRecorder recorderService, WaveformRepository amplitudeExtractor, SchedulerProvider schedulers) {
        this.recorderService = recorderService;
        this.amplitudeExtractor = amplitudeExtractor;
        this.schedulers = schedulers;

        this.mediaHolder = new PlayerSettings();

        this.modeSubject = gr.b_2.D(PlayerRecorderView.Mode.NOT_SET);
        this.sourceSubject = gr.b_2.D(NoTrack.INSTANCE);
        this.playingSubject = gr.b_2.D(false);
        this.recordingSubject = gr.b_2.D(false);

        // modeFlow must be assigned before recorderStateFlow and playerStateFlow, since both call
        // switchMap on it; moving these lines would throw NullPointerException.
        this.modeFlow = ViewUtils.toSharedStreamWithDefault(new g0_2(modeSubject, 0).r(), PlayerRecorderView.Mode.NOT_SET);
        this.sourceFlow = ViewUtils.toSharedStreamWithDefault(new g0_2(sourceSubject, 0).r(), NoTrack.INSTANCE);

        this.recorderStateFlow = modeFlow.switchMap(new ModeDispatcher(this));

        this.playingFlow = ViewUtils.toSharedStreamWithDefault(new g0_2(playingSubject, 0).r(), false);
        this.recordingFlow = ViewUtils.toSharedStreamWithDefault(new g0_2(recordingSubject, 0).r(), false);
        this.playerStateFlow = modeFlow.switchMap(new ModeToTrackSource(this));
        this.lifecycleObserver = new PlaybackLifecycleObserver(this, 1);

        // Registered on the process-wide lifecycle here and removed again in onCleared, so the two
        // must stay paired.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }

    /**
     * With no player, both position and duration are 0. When the player reports C.TIME_UNSET, for
     * example before loading finishes, the result is PlayingState(position, 0, playing).
     */
    public static final PlayingState createPlaybackState(RecorderPlayerPresenter presenter, boolean playing) {
        final PlayerSettings ms = presenter.mediaHolder;
        final ExoPlayer positionPlayer = ms.player;

        long duration = 0L;
        long position = positionPlayer != null ? positionPlayer.getCurrentPosition() : 0L;

        final ExoPlayer durationPlayer = ms.player;

        if (durationPlayer != null) {
            // Boxed into a Long so that null can mark an unknown duration, which then leaves
            // duration at 0.
            Long playerDuration = durationPlayer.getDuration();

            // the player reports an unknown duration with this marker value
            if (playerDuration.longValue() == C.TIME_UNSET) {
                playerDuration = null;
            }

            if (playerDuration != null) {
                duration = playerDuration;
            }
        }

        return new PlayingState(position, duration, playing);
    }

    /**
     * Stops and then releases the player, stops any active recording, unbinds the service and
     * releases its recorder, and publishes false for recording, all before the superclass clean-up
     * runs.
     */
    @Override
    public final void onCleared() {
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);

        ExoPlayer mediaPlayer = mediaHolder.player;

        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }

        mediaPlayer = mediaHolder.player;

        if (mediaPlayer != null) {
            mediaPlayer.release();
        }

        final RecorderServiceConnection connection = (RecorderServiceConnection) recorderService;

        if (connection.isRecording()) {
            connection.stopRecording();
        }

        // The binder is looked up again after unbinding and null-checked before its recorder is
        // released.
        if (connection.getService() != null) {
            connection.appContext.unbindService(connection.serviceConnection);

            final RecorderBinder binder = connection.getService();

            if (binder != null) {
                binder.releaseRecorder(true);
            }
        }

        // Published even when nothing was recording, so the recording stream ends at false.
        recordingSubject.onNext(false);

        super.onCleared();
    }

    /**
     * RECORDER only pauses playback, NOT_SET pauses and stops recording, and PLAYER only stops
     * recording. A null mode throws in the switch, before anything is published.
     */
    public final void setMode(PlayerRecorderView.Mode mode) {
        switch (mode) {
            case RECORDER:
                pausePlayer();
                break;
            case NOT_SET:
                pausePlayer();
                // falls through to stop the recording as well
            case PLAYER:
                finishRecording();
                break;
            // Any other mode value has no side effect but is still published below.
            default:
        }

        // Published last, so subscribers see the new mode only after the player or recorder has
        // already been paused or stopped.
        modeSubject.onNext(mode);
    }

    /**
     * Does nothing when there is no player or it is not playing.
     */
    public final void pausePlayer() {
        final PlayerSettings ms = mediaHolder;
        final ExoPlayer player = ms.player;

        if (player != null && player.isPlaying()) {
            final ExoPlayer mediaPlayer = ms.player;

            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
        }
    }

    /**
     * FileTrack maps to a file URI and UriTrack to its parsed url; a null url gives an item with a
     * null URI. NoTrack maps to no item, which clears the player, and any other Track type throws.
     */
    public final void setSource(Track source) {
        MediaItem item;

        if (source instanceof FileTrack) {
            Uri fileUri = Uri.fromFile(((FileTrack) source).file);

            item = new MediaItem.Builder().setUri(fileUri).build();
        } else if (source instanceof UriTrack) {
            UriTrack t = (UriTrack) source;
            String url = t.url;
            item = new MediaItem.Builder().setUri(url == null ? null : Uri.parse(url)).build();
        } else if (kr.c_2.f(source, NoTrack.INSTANCE)) {
            item = null;
        } else {
            throw new y_2(12, 0);
        }

        final PlayerSettings mediaHolders = mediaHolder;

        final ExoPlayer pPlayer = mediaHolders.player;

        // media item currently loaded in the player, if any
        final MediaItem mediaItem;

        if (pPlayer != null) {
            mediaItem = pPlayer.getCurrentMediaItem();
        } else {
            mediaItem = null;
        }

        if (kr.c_2.f(mediaItem, item)) {
            ExoPlayer mediaPlayer = mediaHolders.player;

            // Position and duration are boxed so that a missing player yields null for both.
            final Long pos;

            if (mediaPlayer != null) {
                long position = mediaPlayer.getCurrentPosition();
                pos = position;
            } else {
                pos = null;
            }

            final Long dur;

            if ((mediaPlayer = mediaHolders.player) != null) {
                long duration = mediaPlayer.getDuration();
                dur = duration;
            } else {
                dur = null;
            }

            // same item and playback not at its end: nothing to reload
            if (!kr.c_2.f(pos, dur)) {
                return;
            }
        }

        // Only this branch publishes to sourceSubject; loading a real item changes only
        // sourceTrack and the player.
        if (item == null) {
            final ExoPlayer pPlayers = mediaHolders.player;

            if (pPlayers != null) {
                pPlayers.clearMediaItems();
            }

            mediaHolders.sourceTrack = null;

            final gr.b_2 bbb = sourceSubject;
            final NoTrack onNext = NoTrack.INSTANCE;
            bbb.onNext(onNext);
        } else {
            // Each step re-reads the player: load the item, store the source, seek to 0, add a
            // listener, then prepare.
            ExoPlayer mediaPlayer = mediaHolders.player;

            if (mediaPlayer != null) {
                mediaPlayer.setMediaItem(item);
            }

            // Stored even when there is no player, so sourceTrack can name a track that was never
            // loaded.
            mediaHolders.sourceTrack = source;

            mediaPlayer = mediaHolders.player;

            if (mediaPlayer != null) {
                // Starting at 0 means a reload, including one of an item that played to its end,
                // restarts from the beginning.
                long startPositionMs = 0L;

                // seeks within the current media item
                mediaPlayer.seekTo(startPositionMs);
            }

            mediaPlayer = mediaHolders.player;

            if (mediaPlayer != null) {
                // Detaching the previous listener keeps repeated setSource calls from piling up
                // listeners on the same player.
                if (playerEventListener != null) {
                    mediaPlayer.removeListener(playerEventListener);
                }

                PlayerEventListener flagsListener2 = new PlayerEventListener(2, this);
                playerEventListener = flagsListener2;

                mediaPlayer.addListener(flagsListener2);
            }

            mediaPlayer = mediaHolders.player;

            if (mediaPlayer != null) {
                // Prepared last, after the listener is attached, so the listener sees the state
                // changes that prepare causes.
                mediaPlayer.prepare();
            }
        }
    }

    /**
     * Called by setMode for PLAYER and NOT_SET. It returns whatever file the connection's
     * stopRecording gives back and always publishes false for recording.
     */
    public final File finishRecording() {
        File returnedFile = ((RecorderServiceConnection) recorderService).stopRecording();

        recordingSubject.onNext(false);

        return returnedFile;
    }
}
