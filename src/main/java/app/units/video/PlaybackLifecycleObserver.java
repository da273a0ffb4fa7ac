/*
 * Reacts to process lifecycle events for one of two owners, picked by kind: 0 means an
 * AudioPlaybackViewModel and any other value means a RecorderPlayerPresenter. For the audio owner,
 * ON_START checks the service binder's URI against the unit's URI and can then take playback back
 * from the service connection, seeking the local ExoPlayer to the binder's position and unbinding.
 * ON_STOP either pauses the local player or, for an audio-only unit that is playing, passes the
 * URI, position, title and image to the service. For the recorder owner, ON_STOP finishes any
 * recording, loads it as the player source and pauses playback. The owner is cast without a check,
 * so kind and owner type must agree.
 */
package app.units.video;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.attachment.capture.PlaybackBinder;
import app.attachment.capture.PlaybackConnection;
import app.feedback.AudioPlaybackService;
import app.player2.FileTrack;
import app.ui.base2.LongRunningViewModel;

import com.ixnolor.android.core.application.util.impl.AudioAndroidService;
import com.ixnolor.android.core.application.util.impl.RecorderServiceConnection;
import com.ixnolor.android.core.application.util.view.PlayerRecorderView;
import com.ixnolor.android.core.application.util.view.RecorderPlayerPresenter;


import java.io.File;

public final class PlaybackLifecycleObserver implements LifecycleEventObserver {
    /**
     * Fixed at construction; each onStateChanged call picks its branch from it.
     */
    public final int kind;
    public final LongRunningViewModel owner;

    public PlaybackLifecycleObserver(LongRunningViewModel longRunningViewModel, int i2) {
        this.kind = i2;
        this.owner = longRunningViewModel;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event lifecycle$Event) {
        int i2 = this.kind;
        LongRunningViewModel longRunningViewModel = this.owner;
        // Shared flag that starts false on each call. In the audio branch it holds the value read
        // from the binder's player; in the recorder branch it holds whether the local player is
        // playing.
        boolean z = false;
        switch (i2) {
            case 0:
                AudioPlaybackViewModel audioPlaybackViewModel = (AudioPlaybackViewModel) longRunningViewModel;
                kr.c_2.o(audioPlaybackViewModel, "this$0");
                // The audio branch switches on the event's ordinal. In Lifecycle.Event declaration
                // order, 1 is ON_START and 4 is ON_STOP, and every other event falls to default
                // and does nothing.
                int ordinal = lifecycle$Event.ordinal();
                // Seek target used when no binder is connected, so the local player then starts
                // from 0.
                long j2 = 0;
                AudioPlaybackService audioPlaybackService = audioPlaybackViewModel.audioService;
                PlaybackState playbackState = audioPlaybackViewModel.state;
                switch (ordinal) {
                    case 1: // ON_START
                        PlaybackConnection playbackConnection = (PlaybackConnection) audioPlaybackService;
                        PlaybackBinder binder = playbackConnection.getBinder();
                        // uri is null when the connection has no binder.
                        Uri uri = binder != null ? binder.mediaUri : null;
                        UnitInfo unitInfo = playbackState.unitInfo;
                        if (kr.c_2.f(uri, unitInfo != null ? unitInfo.mediaUri : null)) {
                            PlaybackBinder binder2 = playbackConnection.getBinder();
                            // Without a binder, z stays false and the else branch runs.
                            if (binder2 != null) {
                                z = binder2.player.i();
                            }
                            // Both branches seek the local player to the binder's position and
                            // unbind. Only when the binder's player is playing does the local
                            // player also play.
                            if (z) {
                                // The position is read from the binder before unbind() is called;
                                // the else branch keeps the same order.
                                PlaybackBinder binder3 = playbackConnection.getBinder();
                                long C = binder3 != null ? binder3.player.C() : 0L;
                                playbackConnection.unbind();
                                androidx.media3.exoplayer.ExoPlayer player = playbackState.player;
                                if (player != null) {
                                    player.seekTo(C);
                                }
                                androidx.media3.exoplayer.ExoPlayer player2 = playbackState.player;
                                if (player2 != null) {
                                    player2.play();
                                }
                            } else {
                                // With no local player there is no seek, but the connection is
                                // still unbound.
                                androidx.media3.exoplayer.ExoPlayer player3 = playbackState.player;
                                if (player3 != null) {
                                    PlaybackBinder binder4 = playbackConnection.getBinder();
                                    if (binder4 != null) {
                                        j2 = binder4.player.C();
                                    }
                                    player3.seekTo(j2);
                                }
                                playbackConnection.unbind();
                            }
                        }
                        break;
                    case 4: // ON_STOP
                        // A null unitInfo takes the plain pause branch below.
                        UnitInfo unitInfo2 = playbackState.unitInfo;
                        // Audio-only units hand playback to the service; other units just pause
                        // and have the user-pause flag cleared.
                        if (unitInfo2 != null && unitInfo2.hasAudioOnly) {
                            androidx.media3.exoplayer.ExoPlayer player4 = playbackState.player;
                            // An audio-only unit whose player isn't playing gets nothing
                            // here, and isPausedByUser keeps its value.
                            if (player4 != null && player4.isPlaying()) {
                                UnitInfo unitInfo3 = playbackState.unitInfo;
                                if (unitInfo3 != null) {
                                    // A null unitInfo or mediaUri skips the whole handoff,
                                    // including the pause, so the local player keeps playing.
                                    Uri uri2 = unitInfo3.mediaUri;
                                    if (uri2 != null) {
                                        androidx.media3.exoplayer.ExoPlayer player5 = playbackState.player;
                                        if (player5 != null) {
                                            player5.pause();
                                        }
                                        playbackState.isPausedByUser = false;
                                        androidx.media3.exoplayer.ExoPlayer player6 = playbackState.player;
                                        // The position is read after pausing the local player, and
                                        // it is the value passed on to the service.
                                        long C2 = player6 != null ? ((androidx.media3.exoplayer.ExoPlayer) player6).getCurrentPosition() : 0L;
                                        UnitInfo unitInfo4 = playbackState.unitInfo;
                                        // Title and image may be null and are passed on as they
                                        // are.
                                        String str = unitInfo4 != null ? unitInfo4.name : null;
                                        String courseImage = null;
                                        if (unitInfo4 != null) {
                                            courseImage = unitInfo4.courseImage;
                                        }
                                        PlaybackConnection playbackConnection2 = (PlaybackConnection) audioPlaybackService;
                                        // When a binder is already connected, playback goes
                                        // through binder.play and break leaves the event switch,
                                        // so no service is started or bound again.
                                        if (playbackConnection2.getBinder() != null) {
                                            PlaybackBinder binder5 = playbackConnection2.getBinder();
                                            if (binder5 != null) {
                                                binder5.play(uri2, C2, str, courseImage);
                                            }
                                            break;
                                        }
                                        // Hand playback over to the background audio service
                                        Context context = playbackConnection2.context;
                                        Intent intent = new Intent(context, AudioAndroidService.class);
                                        // The service receives position, title and image as extras
                                        // under these keys, and the media URI as the intent data;
                                        // renaming a key means changing the side that reads it
                                        // too.
                                        intent.putExtra("POSITION", C2);
                                        // The CharSequence cast selects the putExtra(String,
                                        // CharSequence) overload.
                                        intent.putExtra("TITLE", (CharSequence) str);
                                        intent.putExtra("IMAGE", courseImage);
                                        intent.setData(uri2);
                                        // This runs on process ON_STOP, as the app leaves the
                                        // foreground. From API 26 the platform restricts plain
                                        // startService calls from the background, so newer devices
                                        // go through ContextCompat.startForegroundService.
                                        if (Build.VERSION.SDK_INT >= 26) {
                                            ContextCompat.startForegroundService(context, intent);
                                        } else {
                                            context.startService(intent);
                                        }
                                        // Flag 1 is Context.BIND_AUTO_CREATE; the bind goes
                                        // through the connection's own serviceConnection.
                                        context.bindService(intent, playbackConnection2.serviceConnection, 1);
                                    }
                                }
                            }
                        } else {
                            // Covers units that are not audio-only and a null unitInfo. Without a
                            // player, isPausedByUser is still cleared.
                            androidx.media3.exoplayer.ExoPlayer player7 = playbackState.player;
                            if (player7 != null) {
                                player7.pause();
                            }
                            playbackState.isPausedByUser = false;
                        }
                        break;
                    default:
                        break;
                }
                return;
            default:
                // Any kind other than 0 lands here.
                RecorderPlayerPresenter recorderPlayerPresenter = (RecorderPlayerPresenter) longRunningViewModel;
                kr.c_2.o(recorderPlayerPresenter, "this$0");
                // Only ON_STOP is handled; other events are ignored.
                switch (lifecycle$Event) {
                    case ON_STOP:
                        // finishRecording runs only while the recorder service reports recording;
                        // otherwise file is null.
                        File file = ((RecorderServiceConnection) recorderPlayerPresenter.recorderService).isRecording() ? recorderPlayerPresenter.finishRecording() : null;
                        if (file != null) {
                            // When finishRecording returns a file, it becomes a FileTrack source
                            // and the view switches to player mode before the pause check below.
                            recorderPlayerPresenter.setSource(new FileTrack(file));
                            recorderPlayerPresenter.setMode(PlayerRecorderView.Mode.PLAYER);
                        }
                        // z is still false at this point, since nothing in this branch has set it
                        // yet.
                        androidx.media3.exoplayer.ExoPlayer player8 = recorderPlayerPresenter.mediaHolder.player;
                        // pausePlayer() is called only when the player exists and is playing.
                        if (player8 != null && player8.isPlaying()) {
                            z = true;
                        }
                        if (z) {
                            recorderPlayerPresenter.pausePlayer();
                        }
                        break;
                    default:
                        break;
                }
                return;
        }
    }
}
