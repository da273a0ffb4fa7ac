package strings;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty1;

/** String building as compiled Kotlin string templates and data classes do it. */
public final class StringUtils {

    private StringUtils() {
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String join(Object... parts) {
        return concat(parts);
    }

    public static String combine(Object first, Object second) {
        return concat(first, second);
    }

    public static String concatPrefix(Object prefix, Object text) {
        return concat(prefix, text);
    }

    public static StringBuilder appendAll(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** Appends the value and the closing text, and returns the whole string. */
    public static String appendAndBuild(StringBuilder builder, Object value, Object end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendLast(StringBuilder builder, Object value, Object end) {
        return appendAndBuild(builder, value, end);
    }

    public static String buildWith(StringBuilder builder, Object value, Object end) {
        return appendAndBuild(builder, value, end);
    }

    /** String.format over the first count arguments, in the default locale. */
    public static String format(Object[] args, int count, String format, String expression) {
        return String.format(format, Arrays.copyOf(args, count));
    }

    /** One step of a data class's hashCode: (hash so far + the field's hash) times the multiplier. */
    public static int hashCombine(Object field, int hash, int multiplier) {
        return (hash + (field == null ? 0 : field.hashCode())) * multiplier;
    }

    public static int hashCombine(boolean field, int hash, int multiplier) {
        return (hash + Boolean.hashCode(field)) * multiplier;
    }

    public static int hashCombine(int field, int hash, int multiplier) {
        return (hash + field) * multiplier;
    }

    public static int hashCombine(long field, int hash, int multiplier) {
        return (hash + Long.hashCode(field)) * multiplier;
    }

    public static int combineHash(Object field, int hash, int multiplier) {
        return hashCombine(field, hash, multiplier);
    }

    public static int combineHash(boolean field, int hash, int multiplier) {
        return hashCombine(field, hash, multiplier);
    }

    public static int combineHash(int field, int hash, int multiplier) {
        return hashCombine(field, hash, multiplier);
    }

    public static int combineHash(long field, int hash, int multiplier) {
        return hashCombine(field, hash, multiplier);
    }

    /** The reflection entry of a delegated property of the class. */
    public static KProperty1 createProperty(Class owner, String name, String signature) {
        return Reflection.property1(new PropertyReference1Impl(owner, name, signature, 0));
    }

    /** Logs the error under the tag, the message followed by the error's own message (the int is the caller's defaults mask). */
    public static void logError(String message, Throwable error, int defaults, Throwable cause, String tag, Throwable reported) {
        logging.InstabugLog.errorWithCause(tag, message + error.getMessage(), error);
    }

    /** The same under the SDK's core tag, the message's start already in the builder. */
    public static void logError(Throwable error, StringBuilder message, int defaults, Throwable reported) {
        logError(message.toString(), error, defaults, error, "IBG-Core", error);
    }
}
