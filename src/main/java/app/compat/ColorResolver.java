package app.compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Context lookups by AndroidX's compat rules.
 */
public final class ColorResolver {
    private ColorResolver() {
    }

    /** 0 when the permission is granted, -1 when not. */
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** The system service of that class, or null where the device has none. */
    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
