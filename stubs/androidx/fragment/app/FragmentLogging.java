// Stands in for AndroidX FragmentManager's package-private logging switch (FragmentManager.isLoggingEnabled(int)): reads it by reflection for callers outside the library.
package androidx.fragment.app;

import java.lang.reflect.Method;

public final class FragmentLogging {
    private FragmentLogging() {
    }

    /** Whether FragmentManager logs at the given android.util.Log level; false when the switch can't be read. */
    public static boolean isLoggingEnabled(int level) {
        try {
            Method method = FragmentManager.class.getDeclaredMethod("isLoggingEnabled", int.class);
            method.setAccessible(true);
            return (Boolean) method.invoke(null, level);
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }
}
