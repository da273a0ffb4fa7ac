// Stands in for media3's Util.SDK_INT under an invented name: the device's API level.
package platform;

import android.os.Build;

public final class PlatformInfo {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private PlatformInfo() {
    }
}
