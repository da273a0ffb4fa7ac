// Stands in for Material's AnimationUtils (com.google.android.material.animation) under the name reflect.f_2 (Material's
// tab indicator interpolator under an obfuscated name) gives it: its linear interpolator.
package motion;

import android.view.animation.LinearInterpolator;
import com.google.android.material.animation.AnimationUtils;

public final class Interpolators {
    public static final LinearInterpolator LINEAR = (LinearInterpolator) AnimationUtils.LINEAR_INTERPOLATOR;

    private Interpolators() {
    }
}
