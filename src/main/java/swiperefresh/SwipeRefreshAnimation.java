/*
 * An Animation whose applyTransformation drives one of five SwipeRefreshLayout effects, chosen by
 * the int given at construction: scale up, scale down, move the spinner to its end offset while
 * fading the progress state, move back to the start, or shrink from mStartingScale while moving to
 * the start. Every frame reads the layout's fields at that moment, so changes to them during the
 * animation take effect at once.
 */
package swiperefresh;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimation extends Animation {

    public final int clearSearchButton;
    public final SwipeRefreshLayout layout;

    public SwipeRefreshAnimation(SwipeRefreshLayout layout, int clearSearchButton) {
        super();
        this.clearSearchButton = clearSearchButton;
        this.layout = layout;
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        // The int chosen at construction picks which layout animation this instance drives
        switch (clearSearchButton) {
            case 0:
                // Mode 0 passes f through unchanged, so progress runs from 0 to 1.
                layout.setAnimationProgress(f);
                return;
            case 1:
                // Mode 1 reverses f, so progress runs from 1 to 0.
                layout.setAnimationProgress(1 - f);
                return;
            case 2:
                int i = layout.mSpinnerOffsetEnd;
                // The target is the end offset minus the absolute original top, unless a custom
                // start is in use, in which case the target is the end offset itself. For example,
                // end 100, top -40, mFrom 20 and f 0.5 give target 60, position 40 and a delta of
                // 40 minus getTop().
                int i2 = i - Math.abs(layout.mOriginalOffsetTop);
                if (layout.mUsingCustomStart) {
                    i2 = layout.mSpinnerOffsetEnd;
                }
                // Move the spinner from its start offset toward the end offset
                layout.setTargetOffsetTopAndBottom((int) ((i2 - layout.mFrom) * f) + layout.mFrom
                        - layout.mCircleView.getTop()
                );
                ProgressDrawable progressDrawable = layout.mProgress;
                // The progress state's alpha falls from 1 to 0 over the animation, and the
                // drawable is invalidated on every frame even when alpha did not change.
                float f2 = 1.0f - f;
                ProgressState progressState = progressDrawable.state;
                if (f2 != progressState.alpha) {
                    progressState.alpha = f2;
                }
                progressDrawable.invalidateSelf();
                return;
            case 3:
                // Mode 3 only moves the spinner toward the start and leaves the scale as it is.
                layout.moveToStart(f);
                return;
            default:
                // Any other value scales from mStartingScale at f 0 down to 0 at f 1, so 0.8 at f
                // 0.25 gives 0.6.
                float f3 = layout.mStartingScale;
                layout.setAnimationProgress((-f3 * f) + f3);
                layout.moveToStart(f);
        }
    }
}
