// Stands in for media3's Util under its obfuscated name: a is SDK_INT.
package f1;

public final class y_2 {
    public static final int a = androidx.media3.common.util.Util.SDK_INT;

    private y_2() {
    }
}
