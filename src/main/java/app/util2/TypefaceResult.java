package app.util2;

import android.graphics.Typeface;

/**
 * What a font request ends in: the typeface built, with result 0, or no typeface and the failure
 * code that FontLoader.loadFont gives (-1 package not found, -2 provider status 1, -3 any other
 * failure, or a positive per-font code).
 */
public final class TypefaceResult {
    public final Typeface typeface;
    public final int result;

    public TypefaceResult(Typeface typeface) {
        this.typeface = typeface;
        this.result = 0;
    }

    public TypefaceResult(int result) {
        this.typeface = null;
        this.result = result;
    }
}
