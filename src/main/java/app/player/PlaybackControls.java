/*
 * Drives the player controller overlay: it caches its sub-views, builds the slide and fade
 * animators, tracks which sub-views count as shown, and posts delayed hide actions on the
 * PlayerControlView. The integer controllerState selects what scheduleHide and updateVisibility
 * do. setControllerState is where a change to it toggles the player view's visibility and notifies
 * the view's visibility listeners. Outside state 3, scheduleHide cancels the pending hide actions
 * before posting a new one, so repeated calls restart the timer instead of stacking actions.
 */
package app.player;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.engineeringacademy.android.R;

import androidx.media3.ui.PlayerControlView;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Controls view layer: show/hide animations, visibility of sub-views,
 * auto-hide scheduling, and overflow (extra controls) panel navigation
 */

public final class PlaybackControls {

    public final PlayerControlView playerView;
    /**
     * Five delayed actions built with indices 0 to 4. scheduleHide posts hideActionDelayed,
     * hideActionFast or hideActionAfterTimeout, and removeHideCallbacks cancels every one of them
     * except hideAction.
     */
    public final InstabugLogger hideAction;
    public final InstabugLogger hideActionAfterShow;
    public final InstabugLogger hideActionAfterTimeout;
    public final InstabugLogger hideActionDelayed;
    public final InstabugLogger hideActionFast;
    public final LayoutChangeHandler visibilityListener;
    /**
     * While true, setViewShown gives the ids listed in isAlwaysVisibleView visibility 4 instead of
     * 0.
     */
    public boolean isScrubbing;
    /**
     * When false, updateVisibility forces the state back to 0, and scheduleHide chooses
     * hideActionFast.
     */
    public boolean controlsShown = true;
    /**
     * Read by scheduleHide and updateVisibility. State 1 uses a fixed 2 s hide delay, 2 sets
     * playerView visibility to 8, 3 blocks hide scheduling, and 4 makes updateVisibility stop
     * before scheduling. Change it through setControllerState so that listeners are notified.
     */
    public int controllerState = 0;
    /**
     * Holds the views passed to setViewShown with show true and not removed since; each view
     * appears at most once, and isViewShown reads this list.
     */
    public final ArrayList visibleViews = new ArrayList();

    // Animators
    public final AnimatorSet showAnimatorSet;
    public final AnimatorSet hideAnimatorSet;
    public final AnimatorSet showMinimalAnimatorSet;
    public final AnimatorSet hideMinimalAnimatorSet;
    public final AnimatorSet hideToMinimalAnimatorSet;
    public final ValueAnimator overflowShowAnimator;
    public final ValueAnimator overflowHideAnimator;

    // Sub-views

    public final View controlsBackground;
    /**
     * findViewById returns null for any id the inflated layout lacks, so each cached sub-view may
     * be null.
     */
    public final ViewGroup centerControls;
    public final ViewGroup minimalControls;
    public final ViewGroup bottomBar;
    public final ViewGroup timeView;
    public final View progressView;
    public final ViewGroup basicControls;

    public final ViewGroup extraControls;
    public final ViewGroup extraControlsScroll;
    public final View overflowShowButton;

    // Set by updateVisibility() while the controller is in state 3.
    public boolean hideLocked;

    /**
     * Caches the sub-views, wires the overflow buttons, then builds the animators; all five sets
     * and both overflow animators run for 250 ms.
     */
    public PlaybackControls(PlayerControlView playerView) {
        this.playerView = playerView;
        hideAction = new InstabugLogger(this, 0);
        hideActionAfterShow = new InstabugLogger(this, 1);
        hideActionAfterTimeout = new InstabugLogger(this, 2);
        hideActionDelayed = new InstabugLogger(this, 3);
        hideActionFast = new InstabugLogger(this, 4);
        visibilityListener = new LayoutChangeHandler(1, this);

        // Cache frequently used sub-views
        controlsBackground = playerView.findViewById(R.id.exo_controls_background);
        centerControls = playerView.findViewById(R.id.exo_center_controls);
        minimalControls = playerView.findViewById(R.id.exo_minimal_controls);
        bottomBar = playerView.findViewById(R.id.exo_bottom_bar);
        timeView = playerView.findViewById(R.id.exo_time);
        progressView = playerView.findViewById(R.id.exo_progress);
        basicControls = playerView.findViewById(R.id.exo_basic_controls);

        extraControls = playerView.findViewById(R.id.exo_extra_controls);
        extraControlsScroll = playerView.findViewById(R.id.exo_extra_controls_scroll_view);
        overflowShowButton = playerView.findViewById(R.id.exo_overflow_show);
        View overflowHideButton = playerView.findViewById(R.id.exo_overflow_hide);

        // Click handlers are attached only when both overflow buttons exist, so a layout with just
        // one of them gets neither handler.
        if (overflowShowButton != null && overflowHideButton != null) {
            overflowShowButton.setOnClickListener(new ControlClickHandler(this, 0));
            overflowHideButton.setOnClickListener(new ControlClickHandler(this, 1));
        }

        // Fade animators shared by the animator sets below
        ValueAnimator fadeOut = ValueAnimator.ofFloat(1f, 0f);
        // fadeOut runs from 1 to 0 and fadeIn from 0 to 1, at an even rate; each is placed in two
        // of the sets below.
        fadeOut.setInterpolator(new LinearInterpolator());
        fadeOut.addUpdateListener(new AnimatorUpdateHandler(this, 2));
        fadeOut.addListener(new AnimatorListenerHandler(this, 0));

        ValueAnimator fadeIn = ValueAnimator.ofFloat(0f, 1f);
        fadeIn.setInterpolator(new LinearInterpolator());
        fadeIn.addUpdateListener(new AnimatorUpdateHandler(this, 3));
        fadeIn.addListener(new AnimatorListenerHandler(this, 1));

        Resources resources = playerView.getResources();
        // With a 60 px bar and a 12 px progress bar, fullHeight is 48 px and hiddenHeight is 60
        // px, the two depths the bar and progress view slide down to.
        float fullHeight = resources.getDimension(R.dimen.exo_styled_bottom_bar_height) - resources.getDimension(R.dimen.exo_styled_progress_bar_height);
        float hiddenHeight = resources.getDimension(R.dimen.exo_styled_bottom_bar_height);

        showAnimatorSet = new AnimatorSet();
        showAnimatorSet.setDuration(250L);
        showAnimatorSet.addListener(new AnimatorEndHandler(this, playerView, 0));
        // Fades and moves progressView and bottomBar from 0 to fullHeight, so with the 60/12
        // example both drop 48 px.
        showAnimatorSet.play(fadeOut)
                .with(createTranslationYAnimator(progressView, 0f, fullHeight))
                .with(createTranslationYAnimator(bottomBar, 0f, fullHeight));

        hideAnimatorSet = new AnimatorSet();
        hideAnimatorSet.setDuration(250L);
        hideAnimatorSet.addListener(new AnimatorEndHandler(this, playerView, 1));
        // Starts from fullHeight, so it continues the slide left by showAnimatorSet down to
        // hiddenHeight, and it has no fade.
        hideAnimatorSet.play(createTranslationYAnimator(progressView, fullHeight, hiddenHeight))
                .with(createTranslationYAnimator(bottomBar, fullHeight, hiddenHeight));

        showMinimalAnimatorSet = new AnimatorSet();
        showMinimalAnimatorSet.setDuration(250L);
        showMinimalAnimatorSet.addListener(new AnimatorEndHandler(this, playerView, 2));
        // Slides straight from 0 to hiddenHeight, covering in one set the distance the two sets
        // above cover together.
        showMinimalAnimatorSet.play(fadeOut)
                .with(createTranslationYAnimator(progressView, 0f, hiddenHeight))
                .with(createTranslationYAnimator(bottomBar, 0f, hiddenHeight));

        hideMinimalAnimatorSet = new AnimatorSet();
        hideMinimalAnimatorSet.setDuration(250L);
        hideMinimalAnimatorSet.addListener(new AnimatorListenerHandler(this, 2));
        // Reverses showAnimatorSet's move, from fullHeight back to 0, while fadeIn runs.
        hideMinimalAnimatorSet.play(fadeIn)
                .with(createTranslationYAnimator(progressView, fullHeight, 0f))
                .with(createTranslationYAnimator(bottomBar, fullHeight, 0f));

        hideToMinimalAnimatorSet = new AnimatorSet();
        hideToMinimalAnimatorSet.setDuration(250L);
        hideToMinimalAnimatorSet.addListener(new AnimatorListenerHandler(this, 3));
        // Reverses showMinimalAnimatorSet's move, from hiddenHeight back to 0.
        hideToMinimalAnimatorSet.play(fadeIn)
                .with(createTranslationYAnimator(progressView, hiddenHeight, 0f))
                .with(createTranslationYAnimator(bottomBar, hiddenHeight, 0f));

        // The overflow animators stand outside any set, so each carries its own duration and is
        // started directly by onOverflowClick.
        overflowShowAnimator = ValueAnimator.ofFloat(0f, 1f);
        overflowShowAnimator.setDuration(250L);
        overflowShowAnimator.addUpdateListener(new AnimatorUpdateHandler(this, 0));
        overflowShowAnimator.addListener(new AnimatorListenerHandler(this, 4));

        overflowHideAnimator = ValueAnimator.ofFloat(1f, 0f);
        overflowHideAnimator.setDuration(250L);
        overflowHideAnimator.addUpdateListener(new AnimatorUpdateHandler(this, 1));
        overflowHideAnimator.addListener(new AnimatorListenerHandler(this, 5));
    }

    // --- Helpers ---

    public static ObjectAnimator createTranslationYAnimator(View view, float fromY, float toY) {
        // Animates the view's translationY property, looked up by name, between two absolute
        // values, so each start jumps to fromY first.
        return ObjectAnimator.ofFloat(view, "translationY", fromY, toY);
    }

    public static int getViewWidthWithMargins(View view) {
        // Null counts as 0. Otherwise, a 100 px view with 8 px left and right margins gives 116;
        // before layout getWidth() is 0, so only the margins count.
        if (view == null) return 0;

        int width = view.getWidth();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            width += ((ViewGroup.MarginLayoutParams)layoutParams).leftMargin + ((ViewGroup.MarginLayoutParams)layoutParams).rightMargin;
        }
        return width;
    }

    public static boolean isAlwaysVisibleView(View child) {
        int id = child.getId();
        // These ids are the views that setViewShown sets to 4 rather than 0 while scrubbing.
        return id == R.id.exo_bottom_bar ||
                id == R.id.exo_prev ||
                id == R.id.exo_next ||
                id == R.id.exo_rew ||
                id == R.id.exo_rew_with_amount ||
                id == R.id.exo_ffwd ||
                id == R.id.exo_ffwd_with_amount;
    }

    /**
     * Updates the translation and alpha of the extra controls
     * to smoothly move/fade them between hidden and shown positions
     */

    public final void applyProgressAlpha(float progress) {
        // Slide the extra controls scroll view in from the right by its width.
        if(extraControlsScroll != null) {
            // The cast truncates: with a 300 px width, progress 0.25 gives 225 px and progress 1
            // gives 0, which means fully in place.
            int deltaWidth = (int) ((1 - progress) * extraControlsScroll.getWidth());
            extraControlsScroll.setTranslationX(deltaWidth);
        }
        // Fade out the views that make space for the extra controls.
        if(timeView != null){
            // Alpha is the complement of progress, so 0.25 leaves the time view and basic controls
            // at 0.75.
            timeView.setAlpha(1 - progress);
        }
        if(basicControls != null){
            basicControls.setAlpha(1 - progress);
        }
    }

    // --- Visibility and Visibility toggle ---

    public final boolean isViewShown(View view) {
        // Null is never shown; otherwise membership in visibleViews decides, not the view's
        // current visibility.
        return view != null && visibleViews.contains(view);
    }

    public final void postDelayedAction(InstabugLogger action, long delay) {
        // A negative delay posts nothing, while 0 still posts and runs on a later pass of the UI
        // thread's queue.
        if (delay >= 0) {
            playerView.postDelayed(action, delay);
        }
    }

    /**
     * Covers all three actions scheduleHide can post, plus hideActionAfterShow; hideAction is not
     * cancelled here.
     */
    public final void removeHideCallbacks() {
        playerView.removeCallbacks(hideActionFast);
        playerView.removeCallbacks(hideActionAfterShow);
        playerView.removeCallbacks(hideActionDelayed);
        playerView.removeCallbacks(hideActionAfterTimeout);
    }

    public final void scheduleHide() {
        // State 3 leaves any hide action that is already pending in place and schedules nothing
        // new.
        if (controllerState == 3) {
            return;
        }
        removeHideCallbacks();
        int showTimeoutMs = playerView.getShowTimeoutMs();
        // Callbacks are cleared before this check, so a timeout of 0 or less cancels auto-hide
        // altogether.
        if (showTimeoutMs <= 0) {
            return;
        }
        InstabugLogger action = hideActionDelayed;
        // With a 3000 ms timeout: controls not shown posts hideActionFast at 3000 ms, shown in
        // state 1 posts hideActionAfterTimeout at 2000 ms, and otherwise hideActionDelayed goes
        // out at 3000 ms.
        if (!controlsShown) {
            action = hideActionFast;
        } else if (controllerState == 1) {
            // In state 1 a fixed 2 second delay is used instead of the show timeout.
            postDelayedAction(hideActionAfterTimeout, 2000);
            return;
        }
        postDelayedAction(action, showTimeoutMs);
    }

    public final void setViewShown(View view, boolean show) {
        if (view == null) {
            return;
        }

        ArrayList arrayList = visibleViews;
        if (!show) {
            view.setVisibility(8);
            arrayList.remove(view);
        } else {
            // While scrubbing, the isAlwaysVisibleView ids get 4 rather than 0 but still count as
            // shown in visibleViews.
            view.setVisibility(
                    isScrubbing && isAlwaysVisibleView(view)
                            ? 4
                            : 0
            );
            // The guard keeps each view once, so showing the same view repeatedly adds no
            // duplicates.
            if (!arrayList.contains(view)) {
                arrayList.add(view);
            }
        }
    }

    public final void setControllerState(int newState) {
        // The old state is kept so the checks below can compare against it: entering or leaving
        // state 2, and whether the state changed at all.
        int oldState = controllerState;
        controllerState = newState;

        PlayerControlView view = playerView;
        // Only entering or leaving state 2 touches playerView visibility; moves between other
        // states leave it unchanged.
        if (newState == 2) {
            view.setVisibility(8);
        } else if (oldState == 2) {
            view.setVisibility(0);
        }

        // Setting the same state again notifies no one. Each listener receives the view visibility
        // after the change above, and iterating the copy-on-write list lets a listener unregister
        // during its callback without failing.
        if (oldState != newState) {
            for (PlayerControlView.VisibilityListener listener : (CopyOnWriteArrayList<PlayerControlView.VisibilityListener>) media3ui.PlayerControlViewFields.visibilityListeners(view)) {
               listener.onVisibilityChange(view.getVisibility());
            }
        }
    }

    public final void updateVisibility() {
        // With controls not shown, the state is forced to 0 and auto-hide is rescheduled, skipping
        // the animations; listeners are notified only if the state differed.
        if (!controlsShown) {
            setControllerState(0);
            scheduleHide();
            return;
        }

        // State 0 and unlisted states go straight to scheduleHide with no animation; state 3 also
        // reaches scheduleHide, which then returns at once.
        switch(controllerState) {
            case 1:
                hideMinimalAnimatorSet.start();
                break;
            case 2:
                hideToMinimalAnimatorSet.start();
                break;
            case 3:
                hideLocked = true;
                break;
            // Returns before scheduleHide, so any pending hide actions stay as they are.
            case 4:
                return;
        }
        scheduleHide();
    }

    // --- Overflow extra controls menu ---

    public static void onOverflowClick(PlaybackControls external, View view) {
        // Every click restarts the hide timer first, even one from a view whose id matches neither
        // overflow button.
        external.scheduleHide();

        int id = view.getId();
        if (id == R.id.exo_overflow_show) {
            external.overflowShowAnimator.start();
        } else {
            if (id != R.id.exo_overflow_hide) {
                return;
            }
            external.overflowHideAnimator.start();
        }
    }
}
