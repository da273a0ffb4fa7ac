package app.util;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/** Facts about the device's current locale. */
public final class LocaleUtils {
    private LocaleUtils() {
    }

    /** Whether the current locale is written right to left. */
    public static boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }
}
