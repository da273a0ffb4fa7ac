// Stands in for AndroidX core's ContextCompat under its obfuscated name: b is getColor, a colour resource in the context's theme.
package y;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class f_2 {

    private f_2() {
    }

    public static int b(Context context, int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }
}
