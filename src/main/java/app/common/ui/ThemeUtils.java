package app.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;

/**
 * Theme-related utilities.
 * Provides helpers to resolve theme attributes at runtime.
 */
public abstract class ThemeUtils {

    /**
     * Resolves a theme attribute value to an integer.
     *
     * @param context       The context to use for theme access
     * @param attributeRes  The theme attribute resource ID
     * @return The resolved attribute value as integer, or 0 if not found
     */
    public static int resolveThemeAttr(int attributeRes, Context context) {
        // With resolveRefs true, references are followed to the final value; data stays 0 when the
        // attribute is absent.
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attributeRes, typedValue, true);
        return typedValue.data;
    }

    public static int getThemeColor(Context context, int attrResId) {
        // Use the attribute resource ID to directly obtain the color
        int[] attrs = { attrResId };
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs);
        // Falls back to 0 when the attribute is missing; recycle hands the pooled array back, so
        // typedArray is not read afterwards.
        int colorValue = typedArray.getColor(0, 0);
        typedArray.recycle();
        return colorValue;
    }

}
