// Stands in for the animation interpolator the feature-requests snackbar (k_2.f) animates with;
// it hands on to AndroidX's FastOutSlowInInterpolator.
package animation;

import android.animation.TimeInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public final class Easing implements TimeInterpolator {
    private final FastOutSlowInInterpolator interpolator = new FastOutSlowInInterpolator();

    @Override
    public float getInterpolation(float input) {
        return interpolator.getInterpolation(input);
    }
}
