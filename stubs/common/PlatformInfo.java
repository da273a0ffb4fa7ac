// Stands in for media3's Util (its SDK_INT) under the name the code calls.
package common;

public final class PlatformInfo {
    public static final int SDK_INT = androidx.media3.common.util.Util.SDK_INT;

    private PlatformInfo() {
    }
}
