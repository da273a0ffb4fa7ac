/*
 * An Animation that fades the SwipeRefreshLayout's progress drawable linearly from fromAlpha to
 * toAlpha as the interpolated time f goes from 0 to 1.
 */
package swiperefresh;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeAlphaAnimation extends Animation {

    public final int fromAlpha;
    public final SwipeRefreshLayout layout;
    public final int toAlpha;

    public SwipeAlphaAnimation(SwipeRefreshLayout layout, int startingAlpha, int endingAlpha) {
        super();
        this.layout = layout;
        this.fromAlpha = startingAlpha;
        this.toAlpha = endingAlpha;
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        ProgressDrawable progressDrawable = layout.mProgress;
        // For example, going from 76 to 255 at f = 0.5 gives 179 * 0.5 + 76 = 165.5, which the int
        // cast truncates to 165.
        int i = this.fromAlpha;
        // Interpolate linearly between the two alpha values
        progressDrawable.setAlpha((int) ((toAlpha - i) * f + i));
    }
}
