package app.player;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.media3.ui.DefaultTimeBar;

/**
 * Start and end of the controls' animations, by kind: 0 the fade-out (the scrubber shrinks unless
 * the controls are minimal; at the end the background, center and minimal controls go INVISIBLE),
 * 1 the fade-in (they show again, the minimal controls only in minimal mode; the scrubber grows),
 * 2 and 3 the bars coming back (state 4 while running, 0 after), 4 the overflow panel opening (the
 * panel shows, starting off to the right; the basic controls hide at the end) and 5 it closing.
 */
public final class AnimatorListenerHandler extends AnimatorListenerAdapter {
    public final PlaybackControls controls;
    public final int kind;

    public AnimatorListenerHandler(PlaybackControls controls, int kind) {
        this.controls = controls;
        this.kind = kind;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        PlaybackControls controls = this.controls;
        switch (kind) {
            case 0:
                if (controls.progressView instanceof DefaultTimeBar && !controls.isScrubbing) {
                    ((DefaultTimeBar) controls.progressView).hideScrubber(250L);
                }
                return;
            case 1:
                if (controls.controlsBackground != null) {
                    controls.controlsBackground.setVisibility(0);
                }
                if (controls.centerControls != null) {
                    controls.centerControls.setVisibility(0);
                }
                if (controls.minimalControls != null) {
                    controls.minimalControls.setVisibility(controls.isScrubbing ? 0 : 4);
                }
                if (controls.progressView instanceof DefaultTimeBar && !controls.isScrubbing) {
                    ((DefaultTimeBar) controls.progressView).showScrubber(250L);
                }
                return;
            case 2:
            case 3:
                controls.setControllerState(4);
                return;
            case 4:
                if (controls.extraControlsScroll != null) {
                    controls.extraControlsScroll.setVisibility(0);
                    controls.extraControlsScroll.setTranslationX(controls.extraControlsScroll.getWidth());
                    controls.extraControlsScroll.scrollTo(controls.extraControlsScroll.getWidth(), 0);
                }
                return;
            default:
                if (controls.basicControls != null) {
                    controls.basicControls.setVisibility(0);
                }
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        PlaybackControls controls = this.controls;
        switch (kind) {
            case 0:
                if (controls.controlsBackground != null) {
                    controls.controlsBackground.setVisibility(4);
                }
                if (controls.centerControls != null) {
                    controls.centerControls.setVisibility(4);
                }
                if (controls.minimalControls != null) {
                    controls.minimalControls.setVisibility(4);
                }
                return;
            case 1:
                return;
            case 2:
            case 3:
                controls.setControllerState(0);
                return;
            case 4:
                if (controls.basicControls != null) {
                    controls.basicControls.setVisibility(4);
                }
                return;
            default:
                if (controls.extraControlsScroll != null) {
                    controls.extraControlsScroll.setVisibility(4);
                }
        }
    }
}
