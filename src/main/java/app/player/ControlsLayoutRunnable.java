package app.player;

import android.view.View;
import android.view.ViewGroup;

import androidx.media3.ui.DefaultTimeBar;

import com.engineeringacademy.android.R;

import java.util.ArrayList;

/**
 * Layout steps the controls post after a size change (LayoutChangeHandler kind 1): kind 5 lays the
 * controls out for minimal mode or back (isScrubbing), kind 6 moves the basic controls that no
 * longer fit the width into the overflow panel, or closes the panel when everything fits.
 */
public final class ControlsLayoutRunnable implements Runnable {
    public final PlaybackControls controls;
    public final int kind;

    public ControlsLayoutRunnable(PlaybackControls controls, int kind) {
        this.controls = controls;
        this.kind = kind;
    }

    @Override
    public final void run() {
        PlaybackControls controls = this.controls;
        if (kind == 5) {
            if (controls.minimalControls != null) {
                controls.minimalControls.setVisibility(controls.isScrubbing ? 0 : 4);
            }
            View progressView = controls.progressView;
            if (progressView != null) {
                int bottomMargin = controls.playerView.getResources().getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) progressView.getLayoutParams();
                if (params != null) {
                    // Minimal mode puts the progress bar at the very bottom.
                    params.bottomMargin = controls.isScrubbing ? 0 : bottomMargin;
                    progressView.setLayoutParams(params);
                }
                if (progressView instanceof DefaultTimeBar) {
                    DefaultTimeBar timeBar = (DefaultTimeBar) progressView;
                    if (controls.isScrubbing) {
                        timeBar.hideScrubber(true);
                    } else if (controls.controllerState == 1) {
                        timeBar.hideScrubber(false);
                    } else if (controls.controllerState != 3) {
                        timeBar.showScrubber();
                    }
                }
            }
            for (Object shown : controls.visibleViews) {
                View view = (View) shown;
                view.setVisibility(controls.isScrubbing && PlaybackControls.isAlwaysVisibleView(view) ? 4 : 0);
            }
            return;
        }
        ViewGroup basicControls = controls.basicControls;
        ViewGroup extraControls = controls.extraControls;
        if (basicControls == null || extraControls == null) {
            return;
        }
        View playerView = controls.playerView;
        int width = playerView.getWidth() - playerView.getPaddingLeft() - playerView.getPaddingRight();
        // Every control goes back to the basic bar first; the last child of the extra controls
        // (the button that closes the panel) stays.
        while (extraControls.getChildCount() > 1) {
            int index = extraControls.getChildCount() - 2;
            View control = extraControls.getChildAt(index);
            extraControls.removeViewAt(index);
            basicControls.addView(control, 0);
        }
        if (controls.overflowShowButton != null) {
            controls.overflowShowButton.setVisibility(8);
        }
        int occupiedWidth = PlaybackControls.getViewWidthWithMargins(controls.timeView);
        // The last basic control (the overflow button's place) is not counted.
        int endIndex = basicControls.getChildCount() - 1;
        for (int i = 0; i < endIndex; i++) {
            occupiedWidth += PlaybackControls.getViewWidthWithMargins(basicControls.getChildAt(i));
        }
        if (occupiedWidth > width) {
            if (controls.overflowShowButton != null) {
                controls.overflowShowButton.setVisibility(0);
                occupiedWidth += PlaybackControls.getViewWidthWithMargins(controls.overflowShowButton);
            }
            // The first controls move to the panel until the rest fit.
            ArrayList<View> controlsToMove = new ArrayList<>();
            for (int i = 0; i < endIndex; i++) {
                View control = basicControls.getChildAt(i);
                occupiedWidth -= PlaybackControls.getViewWidthWithMargins(control);
                controlsToMove.add(control);
                if (occupiedWidth <= width) {
                    break;
                }
            }
            if (!controlsToMove.isEmpty()) {
                basicControls.removeViews(0, controlsToMove.size());
                for (int i = 0; i < controlsToMove.size(); i++) {
                    int index = extraControls.getChildCount() - 1;
                    extraControls.addView(controlsToMove.get(i), index);
                }
            }
        } else if (controls.extraControlsScroll != null && controls.extraControlsScroll.getVisibility() == 0
                && !controls.overflowHideAnimator.isStarted()) {
            // Everything fits: an open panel closes.
            controls.overflowShowAnimator.cancel();
            controls.overflowHideAnimator.start();
        }
    }
}
