// Stands in for AndroidX's ColorUtils under its obfuscated name: b blends two colours, f sets a colour's alpha.
package c0;

import androidx.core.graphics.ColorUtils;

public final class d_2 {
    private d_2() {
    }

    /** The colour ratio of the way from from to to (0 gives from, 1 gives to). */
    public static int b(int from, float ratio, int to) {
        return ColorUtils.blendARGB(from, to, ratio);
    }

    public static int f(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
