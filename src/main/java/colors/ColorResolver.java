package colors;

import android.content.Context;
import android.content.res.ColorStateList;

import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

/** Resource colours resolved against the context's theme (AndroidX ContextCompat). */
public final class ColorResolver {

    /** The lock that ContextCompat's lookups share; callers read it before resolving a colour. */
    public static final Object lock = new Object();

    private ColorResolver() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** The colour resolved against the given theme (AndroidX ResourcesCompat). */
    public static int getColor(android.content.res.Resources resources, int colorRes, android.content.res.Resources.Theme theme) {
        return androidx.core.content.res.ResourcesCompat.getColor(resources, colorRes, theme);
    }

    public static int resolve(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static ColorStateList getColorStateList(int colorRes, Context context) {
        return ContextCompat.getColorStateList(context, colorRes);
    }
}
