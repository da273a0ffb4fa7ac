// Stands in for Kotlin's runtime helpers (Intrinsics.areEqual, the progression's last element) under an invented name.
package runtime;

public final class RuntimeUtils {
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static int getProgressionLastElement(int start, int end, int step) {
        return kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }
}
