package app.mask;

import android.app.ActivityManager;
import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Small helpers shared by the app and the SDK: null-safe comparisons, comparators with a tie
 * breaker, the low-memory state and the coroutine scope of a lifecycle owner.
 */
public final class WebViewUtils {

    private WebViewUtils() {
    }

    /** Compares two values; null comes first. */
    public static int compareValues(Comparable<?> a, Comparable<?> b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** Orders by the first comparator, and by the second where the first finds them equal. */
    public static <T> Comparator<T> combine(Comparator<? super T> first, Comparator<? super T> second) {
        return (a, b) -> {
            int result = first.compare(a, b);
            return result != 0 ? result : second.compare(a, b);
        };
    }

    /** Whether the system reports that it runs low on memory. */
    public static boolean isLowMemory(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo.lowMemory;
    }

    /** The coroutine scope that ends when the owner's lifecycle is destroyed. */
    public static LifecycleCoroutineScopeImpl lifecycleScope(LifecycleOwner owner) {
        return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScopeImpl getLifecycleScope(LifecycleOwner owner) {
        return lifecycleScope(owner);
    }
}
