/*
 * Switches a view's visibility at the edges of a playback speed options animation. Both kind and
 * action must match for anything to happen. Kind 0 with DISAPPEARANCE acts in onAnimationEnd, and
 * any other kind with APPEARANCE acts in onAnimationStart. Every other pairing, such as kind 0
 * with APPEARANCE, leaves the view as it is.
 */
package app.units.video;

import android.animation.Animator;
import android.view.View;

import com.ixnolor.android.core.application.ui.units.types.video_and_audio.PlaybackSpeedOptionsAnimator$Action;

import org.jetbrains.annotations.NotNull;

public final class PlaybackSpeedAnimatorListener implements Animator.AnimatorListener {

    public final int kind;

    public final PlaybackSpeedOptionsAnimator$Action action;

    /**
     * May be null; each visibility change checks it first and silently skips a null view.
     */
    public final View view;

    // kind 0 hides the view after a disappearance, any other kind shows it before an appearance
    public PlaybackSpeedAnimatorListener(
            int kind,
            View view,
            PlaybackSpeedOptionsAnimator$Action action
    ) {
        this.kind = kind;
        this.action = action;
        this.view = view;
    }

    @Override
    public void onAnimationStart(@NotNull Animator animator) {
        switch (kind) {
            case 0:
                kr.c_2.o(animator, "animator");
                return;
            default:
                kr.c_2.o(animator, "animator");

                // Showing the view before the animation starts lets the appearance play on a
                // visible view; a view still GONE would not be seen animating.
                if (action == PlaybackSpeedOptionsAnimator$Action.APPEARANCE) {
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                }
                return;
        }
    }

    @Override
    public void onAnimationCancel(@NotNull Animator animator) {
        switch (kind) {
            case 0:
                kr.c_2.o(animator, "animator");
                return;
            default:
                kr.c_2.o(animator, "animator");
                return;
        }
    }

    @Override
    public void onAnimationRepeat(@NotNull Animator animator) {
        switch (kind) {
            case 0:
                kr.c_2.o(animator, "animator");
                return;
            default:
                kr.c_2.o(animator, "animator");
                return;
        }
    }

    @Override
    public void onAnimationEnd(@NotNull Animator animator) {
        switch (kind) {
            case 0:
                kr.c_2.o(animator, "animator");

                // Hiding only once the animation has ended lets the disappearance play to its last
                // frame. GONE also frees the view's layout space, unlike INVISIBLE.
                if (action == PlaybackSpeedOptionsAnimator$Action.DISAPPEARANCE) {
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                }
                return;
            default:
                kr.c_2.o(animator, "animator");
                return;
        }
    }
}
