// Stands in for Kotlin's Intrinsics and a few stdlib helpers (mapOf, mapCapacity, CoroutineScope) under an obfuscated name.
package kr;

import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class c_2 {
    private c_2() {
    }

    /** An incident's report directory (the SDK's helper that the code calls under this name). */
    public static java.io.File L(android.content.Context context, String type, String id) {
        return app.kotlin.checks.Intrinsics.createReportFile(context, type, id);
    }

    public static void o(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void n(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void l(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean f(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int s(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static void p0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static String m0(Object value, String prefix) {
        return Intrinsics.stringPlus(prefix, value);
    }

    public static Map d0(es.h_2 pair) {
        return MapsKt.mapOf(pair.toPair());
    }

    public static int c0(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static CoroutineScope b(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** The file child resolved against dir (Kotlin's File.resolve). */
    public static java.io.File M(java.io.File dir, String child) {
        return kotlin.io.FilesKt.resolve(dir, child);
    }

    /**
     * A report's visual user steps: the screenshots of screenshotsDir zipped into reportDir; first
     * the zip's uri (null when none was made), second whether it is kept encrypted.
     */
    public static es.h_2 Q(android.content.Context context, String reportId, java.io.File reportDir, java.io.File screenshotsDir) {
        base.Pair2 attachment = attachments.AttachmentHelper.createScreenshotAttachment(context, reportId, reportDir, screenshotsDir);
        return new es.h_2(attachment.first, attachment.second);
    }
}
