package colors;

import android.content.Context;
import android.content.res.ColorStateList;

import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

/** Resource colours resolved against the context's theme (AndroidX ContextCompat). */
public final class ColorResolver {

    private ColorResolver() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static int resolve(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static ColorStateList getColorStateList(int colorRes, Context context) {
        return ContextCompat.getColorStateList(context, colorRes);
    }
}
