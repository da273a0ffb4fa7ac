package logging;

import android.util.Log;

import java.util.concurrent.TimeUnit;

/** The reporting SDK's own log: each message goes to the device log under the SDK's tag for its feature. */
public final class InstabugLog {
    /** The output prefix of a RAW key: none. */
    public static final byte[] emptyPrefix = new byte[0];

    private InstabugLog() {
    }

    /** Nothing in the app encrypts attachments: one is readable when its file is there. */
    public static boolean decryptAttachment(com.instabug.library.model.Attachment attachment) {
        return attachment.localPath != null && new java.io.File(attachment.localPath).exists();
    }

    public static void verbose(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void warn(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void error(String tag, String message, Throwable cause) {
        Log.e(tag, String.valueOf(message), cause);
    }

    public static void v(String tag, String message) {
        verbose(tag, message);
    }

    public static void d(String tag, String message) {
        debug(tag, message);
    }

    public static void w(String tag, String message) {
        warn(tag, message);
    }

    public static void log(String tag, String message) {
        debug(tag, message);
    }

    public static void logVerbose(String tag, String message) {
        verbose(tag, message);
    }

    public static void logDebug(String tag, String message) {
        debug(tag, message);
    }

    public static void logInfo(String tag, String message) {
        info(tag, message);
    }

    public static void logWarning(String tag, String message) {
        warn(tag, message);
    }

    public static void logWarn(String tag, String message) {
        warn(tag, message);
    }

    public static void logError(String tag, String message) {
        error(tag, message);
    }

    public static void logError(String tag, String message, Throwable cause) {
        error(tag, message, cause);
    }

    public static void logException(String tag, String message, Throwable cause) {
        error(tag, message, cause);
    }

    public static void errorWithCause(String tag, String message, Throwable cause) {
        error(tag, message, cause);
    }

    /** Whether the file at uri is at most maxSizeMb megabytes. */
    public static boolean isFileSizeAllowed(android.net.Uri uri, double maxSizeMb) {
        String path = uri.getPath();
        return path != null && new java.io.File(path).length() <= maxSizeMb * 1024 * 1024;
    }

    public static long toHours(long millis) {
        return TimeUnit.MILLISECONDS.toHours(millis);
    }

    public static long toMinutes(long millis) {
        return TimeUnit.MILLISECONDS.toMinutes(millis);
    }

    /** Whether the instant, in epoch seconds, falls on tomorrow's date here. */
    public static boolean isTomorrow(long epochSeconds) {
        java.util.Calendar tomorrow = java.util.Calendar.getInstance();
        tomorrow.add(java.util.Calendar.DAY_OF_YEAR, 1);
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.setTimeInMillis(epochSeconds * 1000L);
        return tomorrow.get(java.util.Calendar.YEAR) == day.get(java.util.Calendar.YEAR)
                && tomorrow.get(java.util.Calendar.DAY_OF_YEAR) == day.get(java.util.Calendar.DAY_OF_YEAR);
    }

    /** The type of a list of the given element class, for reading JSON lists. */
    public static java.lang.reflect.Type typeKey(Class<?> elementClass) {
        return com.squareup.moshi.Types.newParameterizedType(java.util.List.class, elementClass);
    }

    /** The class of a (possibly generic) type. */
    public static Class<?> getRawType(java.lang.reflect.Type type) {
        return com.squareup.moshi.Types.getRawType(type);
    }

    public static void trace(String message) {
        verbose("IBG-Core", message);
    }

    public static void logMessage(String tag, String message) {
        debug(tag, message);
    }

    /** The receiver as the member expects it (an inline class value unboxed); kotlin-reflect does it. */
    public static Object coerceReceiver(Object receiver, kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor descriptor) {
        return kotlin.reflect.jvm.internal.calls.ValueClassAwareCallerKt.coerceToExpectedReceiverType(receiver, descriptor);
    }

    /** The Java class of the declaration, or null when it is no class; kotlin-reflect does it. */
    public static Class<?> toJavaClass(kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor declaration) {
        return declaration instanceof kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
                ? kotlin.reflect.jvm.internal.UtilKt.toJavaClass((kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor) declaration) : null;
    }

    public static java.lang.reflect.Method getUnboxMethod(Class<?> inlineClass, kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor descriptor) {
        return kotlin.reflect.jvm.internal.calls.ValueClassAwareCallerKt.getInlineClassUnboxMethod(inlineClass, descriptor);
    }

    /** The caller, boxing and unboxing inline class values where the member takes or gives them; kotlin-reflect does it. */
    public static callers.Caller wrapCaller(callers.Caller caller, kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor descriptor, boolean isDefault) {
        return new callers.Caller(kotlin.reflect.jvm.internal.calls.ValueClassAwareCallerKt.createValueClassAwareCallerIfNeeded(caller.impl, descriptor, isDefault));
    }

    /** The reader's lines (Kotlin's Reader.readLines); the reader is read to its end and closed. */
    public static java.util.List<String> readLines(java.io.Reader reader) {
        return kotlin.io.TextStreamsKt.readLines(reader);
    }
}
