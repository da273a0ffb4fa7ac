package app.diagnostics4;

import android.text.TextUtils;
import android.view.View;

import java.util.Collection;
import java.util.Locale;

import io.reactivex.rxjava3.functions.BiFunction;
import kotlin.collections.CollectionsKt;

/**
 * Start-up timestamps of the reporting SDK's parts (its content providers, the builder on the main
 * thread and in the background), kept until they are sent as launch traces; and HTML page helpers.
 */
public final class LaunchTracer {

    /** The shared instance the app's module configuration keeps. */
    public static final LaunchTracer instanceC = new LaunchTracer();

    public static final Object lock = new Object();

    public static long appStartTime;
    public static long appCreateTime;
    public static long firstDrawStart;
    public static long firstDrawEnd;
    public static long lastDrawStart;
    public static long lastDrawEnd;
    public static long processStartTime;
    public static long bgStartTime;
    public static long bgTraceStart;
    public static long bgTraceEnd;
    public static boolean launchFlushed;

    /** Start of the builder's main-thread part. */
    public static long getEarliestStart() {
        return processStartTime;
    }

    /** End of the builder's main-thread part: the moment its background part starts. */
    public static long computeLaunchDuration() {
        return bgStartTime;
    }

    public static String assetUrl(String name) {
        return "file:///android_asset/" + name;
    }

    /** The HTML dir value for the device language. */
    public static String getTextDirection() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL ? "rtl" : "ltr";
    }

    /** Joins a list built so far and one more item into a new list with the item at the end (the test report's fold). */
    public static final BiFunction<Object, Object, Object> LIST_COMBINER =
            (list, item) -> CollectionsKt.plus((Collection<Object>) list, item);
}
