// Stands in for AndroidX's TypefaceCompat under an invented name: builds a typeface from the fonts a provider gave;
// hands on to TypefaceCompat.createFromFontInfo.
package typefaces;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;

public final class TypefaceFactory {
    public static final TypefaceFactory instance = new TypefaceFactory();

    private TypefaceFactory() {
    }

    public Typeface createTypeface(Context context, FontsContractCompat.FontInfo[] fonts, int style) {
        return TypefaceCompat.createFromFontInfo(context, null, fonts, style);
    }
}
