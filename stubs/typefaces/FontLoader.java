// Stands in for AndroidX core's ResourcesCompat font loading under the name the code calls; hands on to
// ResourcesCompat (with the callback, the font is handed over when ready and null comes back at once).
// Its package is not "fonts": a "fonts" folder on the class path hides the system fonts that Robolectric copies from its runtime jar.
package typefaces;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

public final class FontLoader {
    public static final ThreadLocal<TypedValue> TEMP_TYPED_VALUE = new ThreadLocal<>();

    private FontLoader() {
    }

    public static Typeface loadFont(Context context, int resId, TypedValue value, int style, ResourcesCompat.FontCallback callback, boolean isRequestFromLayoutInflator, boolean isCachedOnly) {
        if (callback == null) {
            return ResourcesCompat.getFont(context, resId);
        }
        ResourcesCompat.getFont(context, resId, callback, null);
        return null;
    }
}
