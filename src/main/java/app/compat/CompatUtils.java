/*
 * Groups static helpers for Android calls that take typed arguments: zero-valued package and
 * resolve flag objects, and a read of the "welcome_state" intent extra that asks for a
 * Serializable result.
 */
package app.compat;

import android.content.Intent;
import android.content.pm.PackageManager;

import java.io.Serializable;

public abstract class CompatUtils {
    public static PackageManager.PackageInfoFlags defaultPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static PackageManager.ResolveInfoFlags defaultResolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    public static Serializable getWelcomeStateExtra(Intent intent) {
        return intent.getSerializableExtra("welcome_state", Serializable.class);
    }
}
