/*
 * Plays a unit's media through an ExoPlayer that lives in the view model's PlaybackState, so the
 * player, its position, speed and subtitle choice outlast the fragment's views. onViewCreated
 * builds and loads a player only when the state holds none, then wires the player view, the speed
 * buttons and the subtitle switch to it. onDestroyView only detaches the player; release() is the
 * one call that frees it and clears it from the state. Speed options are animated in and out with
 * tracked animators, subtitles are chosen through the player's track selection parameters, and
 * full screen hides the system bars and may lock landscape.
 */
package app.units.video;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import app.diagnostics4.LaunchTracer;
import app.dialog.AlertDialogFragment;
import app.errormessage.DispatchingLambda;
import app.feedback.ButtonContent;
import app.player.PlayerEventListener;
import app.question.order.ViewModelProvider;
import app.ui.base.BaseUnitFragment;
import app.ui.binding.PlayerBinding;
import app.unit.model.UnitFile;
import app.unit.ui.UnitStateLambda;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.units.types.video_and_audio.PlaybackSpeedOptionsAnimator$Action;
import com.ixnolor.android.core.application.util.view.UniversalVideoPlayerView;
import com.ixnolor.android.core.application.util.view.VideoPlayerControls;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.java.KoinJavaComponent;

import selectionscreen.OptionPickerFragment;

/**
 * The video and audio unit page (also the course intro video and the file viewer's media): plays
 * the unit's media through ExoPlayer held by its view model, with a speed selector, subtitles and
 * full screen.
 */
public final class PlaybackController extends BaseUnitFragment implements VideoPlayerControls, OptionPickerFragment {

    /** The companion the callers read before calling in (no state of its own). */
    public static final LaunchTracer Companion = LaunchTracer.instanceC;

    /** The speeds offered, bottom to top, each with its card and its distance from the speed button. */
    public static final List<PlaybackSpeedOption> SPEED_OPTIONS = Arrays.asList(
            new PlaybackSpeedOption(R.id.speed_option_0_50, 0.5f, R.dimen.playback_speed_option_offset_1),
            new PlaybackSpeedOption(R.id.speed_option_1_00, 1.0f, R.dimen.playback_speed_option_offset_2),
            new PlaybackSpeedOption(R.id.speed_option_1_25, 1.25f, R.dimen.playback_speed_option_offset_3),
            new PlaybackSpeedOption(R.id.speed_option_1_50, 1.5f, R.dimen.playback_speed_option_offset_4),
            new PlaybackSpeedOption(R.id.speed_option_2_00, 2.0f, R.dimen.playback_speed_option_offset_5));

    /** The player controller's visibility (View.VISIBLE or GONE), as the player view reports it. */
    public final PublishSubject<Integer> seekSubject = PublishSubject.create();
    public final kotlin.Lazy dialogPresenter = KoinJavaComponent.inject(ButtonContent.class);
    public AlertDialogFragment subtitlesDialog;
    /** Told of player errors, when a host sets it. */
    public functions.ErrorMapper errorMapper;
    /** Set once the default subtitle track has been applied to the loaded media. */
    public boolean tracksSelected;

    /**
     * Resolved on first read and kept; NONE mode does no locking, so it must only be read from one
     * thread.
     */
    private final kotlin.Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProvider(this, 18));
    /**
     * Built on the first animateSpeedOptions call, which reads its callback and its speedIndex as
     * the duration.
     */
    private final kotlin.Lazy speedAnimation = LazyKt.lazy(new PlaybackSpeedProvider(this, 0));
    /**
     * One listener instance for the fragment's life, so onDestroyView and release() remove the
     * same object that onViewCreated added.
     */
    private final PlayerEventListener playerListener = new PlayerEventListener(1, this);
    private PlayerBinding binding;
    private Disposable controlsSubscription;
    /**
     * Every animator started by animateSpeedOptions, each removed again when it ends; isAnimating
     * is true while any remain and onDestroyView cancels them.
     */
    private final List<ValueAnimator> runningAnimators = new ArrayList<>();

    public PlaybackController() {
        super(R.layout.fragment_unit_video_and_audio);
    }

    /**
     * The fragment is built with its no-argument constructor and its unit info is handed over
     * through argumentsInitializer.
     */
    public static PlaybackController newInstance(UnitInfo unitInfo) {
        PlaybackController fragment = new PlaybackController();
        fragment.argumentsInitializer = new DispatchingLambda(12, fragment, unitInfo);
        return fragment;
    }

    @Override
    public AudioPlaybackViewModel getViewModel() {
        return (AudioPlaybackViewModel) viewModel.getValue();
    }

    public PlayerBinding getBinding() {
        return binding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Bound before super.onViewCreated runs, so getBinding already answers the new views
        // during the base class's setup.
        binding = VideoAndAudioBinder.bind(view);
        super.onViewCreated(view, savedInstanceState);
        PlaybackState state = getViewModel().state;
        PlayerView playerView = binding.playerView;

        // After a rotation the view model still holds the player, so playback goes on from where
        // it was; only a fresh player resets tracksSelected and takes its subtitle switch from the
        // captions, where a null isEnabled counts as off.
        if (state.player == null) {
            state.player = new ExoPlayer.Builder(requireContext()).build();
            tracksSelected = false;
            state.areSubtitlesEnabled = false;
            if (state.unitInfo != null && state.unitInfo.captions != null) {
                Boolean enabled = state.unitInfo.captions.isEnabled();
                state.areSubtitlesEnabled = enabled != null && enabled;
            }
            loadMedia();
            // Starts at once only if the page is already displayed; otherwise onUnitDisplay starts
            // it later.
            if (getViewModel().lifeCycleEvent == app.ui.base.BaseViewModel.LifeCycleEvent.DISPLAYED) {
                autoplay();
            }
        }
        // Added on every view creation, matching the removal in onDestroyView.
        state.player.addListener(playerListener);
        playerView.setPlayer(state.player);
        playerView.setControllerVisibilityListener(new PlayerSeekListener(this));
        playerView.setFullscreenButtonClickListener(isFullScreen -> new PlayerControlsClickListener(this, 1).onClick(playerView));
        if (state.unitInfo != null && state.unitInfo.hasAudioOnly) {
            // Audio has nothing to show behind the controls, so they stay on screen.
            playerView.setControllerShowTimeoutMs(0);
            playerView.setControllerHideOnTouch(false);
        }

        binding.innerBinding.root.setOnClickListener(new PlayerControlsClickListener(this, 0));
        binding.innerBinding.cardView.setOnClickListener(new PlayerControlsClickListener(this, 3));
        binding.overlayBinding.view.setOnClickListener(new PlayerControlsClickListener(this, 2));
        // Each speed card gets its own listener carrying its option.
        for (PlaybackSpeedOption option : SPEED_OPTIONS) {
            view.findViewById(option.buttonResId).setOnClickListener(new app.gesture.ActionClickListener(14, this, option));
        }
        ((Switch) binding.overlayBinding.view).setChecked(state.areSubtitlesEnabled);
        // Restores the label from the stored speed, so a recreated view shows the speed chosen
        // before.
        updateSpeedLabel(state.selectedPlaybackSpeed);

        UnitStateLambda controlsVisibility = new UnitStateLambda(3, this);
        // startWithItem gives the controls a VISIBLE value before the player view reports
        // anything; the subscription is disposed in onDestroyView.
        controlsSubscription = seekSubject.startWithItem(View.VISIBLE).subscribe(controlsVisibility::invoke);
        // byUser is false, so a recreated view reapplies the system bars without changing the
        // requested orientation.
        setFullscreen(state.isShowingInFullScreen, false);
    }

    @Override
    public void onDestroyView() {
        // Iterates over a copy: cancel fires each animator's end listener, which removes it from
        // runningAnimators while the loop would still be walking that list.
        for (ValueAnimator animator : new ArrayList<>(runningAnimators)) {
            animator.cancel();
        }
        if (controlsSubscription != null) {
            controlsSubscription.dispose();
        }
        // The player stays in the view model for the next view; only release() frees it.
        ExoPlayer player = getPlayer();
        if (player != null) {
            player.removeListener(playerListener);
        }
        // Detaches the view so the player no longer holds the old views; binding is cleared only
        // after super, which may still use it.
        binding.playerView.setPlayer(null);
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onPause() {
        ExoPlayer player = getPlayer();
        PlaybackState state = getViewModel().state;
        // Recorded before pausing, so resume() restarts only media that was playing when the page
        // left.
        state.wasPlaying = player != null && player.isPlaying();
        // An audio unit plays on: as the app leaves the foreground, PlaybackLifecycleObserver hands it to the
        // background service.
        if (player != null && (state.unitInfo == null || !state.unitInfo.hasAudioOnly)) {
            player.pause();
        }
        super.onPause();
    }

    @Override
    public void onUnitDisplay() {
        super.onUnitDisplay();
        autoplay();
    }

    private void autoplay() {
        PlaybackState state = getViewModel().state;
        // Autoplay starts the media when its page is shown, unless the user paused it.
        if (state.unitInfo != null && state.unitInfo.autoplay && !state.isPausedByUser) {
            // With autoplay on and isPausedByUser false this plays; once the user pauses, later
            // displays leave it paused until play() clears the flag.
            play();
        }
    }

    @Override
    public void onUnitSuspend() {
        super.onUnitSuspend();
        // byUser is false, so a suspended page does not count as paused by the user and autoplay
        // can start it again on display.
        pause(false);
    }

    /** Puts the unit's media (and its subtitle files) into the player. */
    private void loadMedia() {
        PlaybackState state = getViewModel().state;
        UnitInfo info = state.unitInfo;
        // Without an address nothing is loaded; setUrl loads it once one arrives.
        if (info == null || info.mediaUri == null || state.player == null) {
            return;
        }
        List<MediaItem.SubtitleConfiguration> subtitles = new ArrayList<>();
        for (UnitFile track : getSubtitleTracks()) {
            String content = track.getContent();
            // Tracks without content are skipped; each kept track is added as WebVTT with its
            // alias as its language.
            if (content == null) {
                continue;
            }
            subtitles.add(new MediaItem.SubtitleConfiguration.Builder(Uri.parse(content))
                    .setMimeType(MimeTypes.TEXT_VTT)
                    .setLanguage(track.getAlias())
                    .setLabel(track.getDisplayName())
                    .build());
        }
        state.player.setMediaItem(new MediaItem.Builder().setUri(info.mediaUri).setSubtitleConfigurations(subtitles).build());
        // The stored speed is applied to the new media, so it survives reloading through setUrl.
        state.player.setPlaybackParameters(new PlaybackParameters(state.selectedPlaybackSpeed));
        state.player.prepare();
    }

    public ExoPlayer getPlayer() {
        return getViewModel().state.player;
    }

    public boolean isPlayerReady() {
        ExoPlayer player = getPlayer();
        // Ready means a view exists as well as a player in STATE_READY.
        return binding != null && player != null && player.getPlaybackState() == ExoPlayer.STATE_READY;
    }

    public boolean isFullscreen() {
        return getViewModel().state.isShowingInFullScreen;
    }

    public boolean hasSpeedControl() {
        UnitInfo info = getViewModel().state.unitInfo;
        return info != null && info.showPlaybackSpeedOptions;
    }

    public boolean hasSubtitles() {
        return !getSubtitleTracks().isEmpty();
    }

    /** While the unit's watched time counts toward its completion, a seek may not pass the part already watched. */
    public boolean canSeek() {
        UnitInfo info = getViewModel().state.unitInfo;
        // For example, syncing on and unitIsCompleted null gives true; once the unit is completed
        // (TRUE) it gives false.
        return info != null && info.syncVideoWithUnitCompletion && !Boolean.TRUE.equals(info.unitIsCompleted);
    }

    public boolean shouldComplete() {
        AudioPlaybackViewModel viewModel = getViewModel();
        // True until completionSent is set, so completion is asked for once per view model.
        return viewModel.requiresCompletion && !viewModel.completionSent;
    }

    /** Remembers that the media has ended, so it does not resume by itself. */
    public void onPlaybackStateChanged() {
        ExoPlayer player = getPlayer();
        // Clearing wasPlaying at the end keeps resume() from restarting finished media.
        if (player != null && player.getPlaybackState() == ExoPlayer.STATE_ENDED) {
            getViewModel().state.wasPlaying = false;
        }
    }

    // region Full screen

    public void setFullscreen(boolean fullscreen, boolean byUser) {
        getViewModel().state.isShowingInFullScreen = fullscreen;
        Activity activity = getActivity();
        if (activity != null) {
            // Only a user's toggle touches orientation: entering locks sensor landscape, leaving
            // hands it back as UNSPECIFIED.
            if (byUser) {
                activity.setRequestedOrientation(fullscreen ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                        : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
            WindowInsetsControllerCompat insets = WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
            if (fullscreen) {
                // A swipe shows the hidden bars for a moment, then they hide again.
                insets.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                insets.hide(WindowInsetsCompat.Type.systemBars());
            } else {
                insets.show(WindowInsetsCompat.Type.systemBars());
            }
        }
        if (binding != null) {
            // Re-sends the controls' current visibility, then posts the next step to run after the
            // pending layout so it sees the new size.
            new UnitStateLambda(3, this).invoke(binding.playerView.isControllerFullyVisible() ? View.VISIBLE : View.GONE);
            binding.innerBinding.root.post(new PlayerRunnable(0, binding.innerBinding.root, this));
        }
    }

    // endregion

    // region Speed

    public boolean isSpeedOptionsShown() {
        return getViewModel().state.arePlaybackSpeedOptionsVisible;
    }

    public boolean isAnimating() {
        return !runningAnimators.isEmpty();
    }

    public void showSpeedOptions() {
        getViewModel().state.arePlaybackSpeedOptionsVisible = true;
        animateSpeedOptions(PlaybackSpeedOptionsAnimator$Action.APPEARANCE, true);
    }

    public void hideSpeedOptions(boolean animated) {
        getViewModel().state.arePlaybackSpeedOptionsVisible = false;
        animateSpeedOptions(PlaybackSpeedOptionsAnimator$Action.DISAPPEARANCE, animated);
    }

    private void animateSpeedOptions(PlaybackSpeedOptionsAnimator$Action action, boolean animated) {
        if (binding == null) {
            return;
        }
        PlaybackSpeedHolder holder = (PlaybackSpeedHolder) speedAnimation.getValue();
        boolean appear = action == PlaybackSpeedOptionsAnimator$Action.APPEARANCE;
        for (PlaybackSpeedOption option : SPEED_OPTIONS) {
            View optionView = binding.innerBinding.root.findViewById(option.buttonResId);
            int offset = getResources().getDimensionPixelSize(option.marginResId);
            // Without animation each card snaps at once: shown at its full offset, or hidden at 0.
            if (!animated) {
                optionView.setVisibility(appear ? View.VISIBLE : View.GONE);
                holder.callback.invoke(optionView, appear ? offset : 0);
                continue;
            }
            // For an offset of 48 px, appearing runs 0 to 48 and disappearing 48 to 0, each value
            // passed to the holder's callback for that card.
            ValueAnimator animator = appear ? ValueAnimator.ofInt(0, offset) : ValueAnimator.ofInt(offset, 0);
            animator.setDuration(holder.speedIndex);
            animator.addUpdateListener(a -> holder.callback.invoke(optionView, a.getAnimatedValue()));
            animator.addListener(new PlaybackSpeedAnimatorListener(appear ? 1 : 0, optionView, action));
            animator.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(android.animation.Animator finished) {
                    // Runs on cancel too, so a cancelled animator also leaves the list.
                    runningAnimators.remove(animator);
                }
            });
            runningAnimators.add(animator);
            animator.start();
        }
    }

    /** Lays the speed options out again for the current size (after a rotation or a change of full screen). */
    public static void refreshSpeedOptions(PlaybackController owner) {
        // Skipped while animators run so it does not fight them; otherwise it snaps the cards to
        // the shown or hidden state without animation.
        if (owner.binding != null && !owner.isAnimating()) {
            owner.animateSpeedOptions(owner.isSpeedOptionsShown() ? PlaybackSpeedOptionsAnimator$Action.APPEARANCE
                    : PlaybackSpeedOptionsAnimator$Action.DISAPPEARANCE, false);
        }
    }

    /**
     * Only stores and applies the speed; the label is changed through updateSpeedLabel.
     */
    public void applySpeed(float speed) {
        getViewModel().state.selectedPlaybackSpeed = speed;
        ExoPlayer player = getPlayer();
        if (player != null) {
            player.setPlaybackParameters(new PlaybackParameters(speed));
        }
    }

    /** The normal speed shows the speed icon, any other its value. */
    public void updateSpeedLabel(float speed) {
        if (binding == null) {
            return;
        }
        boolean normal = speed == 1.0f;
        binding.innerBinding.imageView.setVisibility(normal ? View.VISIBLE : View.GONE);
        binding.innerBinding.label.setVisibility(normal ? View.GONE : View.VISIBLE);
        // Whole speeds drop the decimal: 2.0 gives "2x", 1.25 gives "1.25x", 0.5 gives "0.5x"; 1.0
        // never reaches the label, since it shows the icon.
        String value = speed == (int) speed ? String.valueOf((int) speed) : String.valueOf(speed);
        ((android.widget.TextView) binding.innerBinding.label).setText(String.format(Locale.ROOT, "%sx", value));
    }

    // endregion

    // region Subtitles

    public List<UnitFile> getSubtitleTracks() {
        UnitInfo info = getViewModel().state.unitInfo;
        // A new list on each call, so callers can change it without touching the captions' own
        // list; empty when there are no captions or rules.
        List<UnitFile> tracks = new ArrayList<>();
        if (info != null && info.captions != null && info.captions.getRules() != null) {
            tracks.addAll(info.captions.getRules());
        }
        return tracks;
    }

    /** "Off" followed by each track's name, in the picker's order. */
    public ArrayList<String> getSubtitleOptions() {
        List<String> options = getViewModel().state.subtitleOptions;
        // The state's list is cleared and refilled on each call and a copy returned; "Off" is
        // index 0, so track i sits at index i + 1.
        options.clear();
        options.add(getString(R.string.video_subtitles_off));
        for (UnitFile track : getSubtitleTracks()) {
            String name = track.getDisplayName();
            options.add(name != null ? name : String.valueOf(track.getAlias()));
        }
        return new ArrayList<>(options);
    }

    @Override
    public List options() {
        return getSubtitleOptions();
    }

    @Override
    public void onOptionSelected(boolean enabled, Object option) {
        // Index 0 ("Off") or -1 (unknown) passes no track; picking the second track gives index 2
        // and tracks.get(1).
        int index = getSubtitleOptions().indexOf(option);
        List<UnitFile> tracks = getSubtitleTracks();
        setSubtitlesEnabled(enabled, index > 0 ? tracks.get(index - 1) : null);
    }

    public void setSubtitlesEnabled(boolean enabled, UnitFile track) {
        PlaybackState state = getViewModel().state;
        state.areSubtitlesEnabled = enabled;
        int index = getSubtitleTracks().indexOf(track);
        if (enabled && index >= 0) {
            // Stored with the same +1 offset as the options; left unchanged when turned off or
            // when the track is not found.
            state.selectedSubtitlesPosition = index + 1;
        }
        if (binding != null) {
            ((Switch) binding.overlayBinding.view).setChecked(enabled);
        }
        ExoPlayer player = getPlayer();
        if (player != null) {
            // Turning subtitles off disables every text track; on, the track's alias becomes the
            // preferred language, and with no track the preference is cleared.
            player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                    .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, !enabled)
                    .setPreferredTextLanguage(enabled && track != null ? track.getAlias() : null)
                    .build());
        }
    }

    // endregion

    // region VideoPlayerControls

    @Override
    public boolean isPlaying() {
        ExoPlayer player = getPlayer();
        return player != null && player.isPlaying();
    }

    @Override
    public void play() {
        ExoPlayer player = getPlayer();
        // Any play, including autoplay, clears the user's pause.
        getViewModel().state.isPausedByUser = false;
        if (player != null) {
            player.play();
        }
    }

    @Override
    public void pause(boolean byUser) {
        ExoPlayer player = getPlayer();
        if (player != null) {
            player.pause();
        }
        // Set after pausing; a pause with byUser false clears an earlier user pause.
        getViewModel().state.isPausedByUser = byUser;
    }

    @Override
    public void resume() {
        // Plays only if the media was playing at the last onPause and has not ended since.
        if (getViewModel().state.wasPlaying) {
            play();
        }
    }

    @Override
    public void release() {
        ExoPlayer player = getPlayer();
        if (player != null) {
            player.removeListener(playerListener);
            player.release();
            // With the player gone, the next onViewCreated builds a new one and loads the media
            // again.
            getViewModel().state.player = null;
        }
    }

    @Override
    public void stop() {
        // Stopping only pauses: the player and its position are kept.
        pause(false);
    }

    @Override
    public UniversalVideoPlayerView.VideoType getVideoType() {
        return UniversalVideoPlayerView.VideoType.VideoFile;
    }

    @Override
    public void setUrl(String url) {
        // Before the page is added its unit info already holds the address; the view loads it.
        if (!isAdded()) {
            // Not added yet: nothing is loaded here.
            return;
        }
        PlaybackState state = getViewModel().state;
        if (state.unitInfo != null) {
            // Replaces the address and reloads, which prepares the player again from the start of
            // the new media.
            state.unitInfo.mediaUri = Uri.parse(url);
            loadMedia();
        }
    }

    @Override
    public String getUrl() {
        UnitInfo info = getViewModel().state.unitInfo;
        return info != null && info.mediaUri != null ? info.mediaUri.toString() : null;
    }

    // endregion
}
