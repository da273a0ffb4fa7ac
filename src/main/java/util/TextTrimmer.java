package util;

import java.util.Map;

import kotlin.text.StringsKt;

/** Text trimmed as Kotlin trims it, and the clock: epoch milliseconds, and epoch seconds as the server counts them. */
public final class TextTrimmer {

    /** The HTML entities that the server leaves in text it escapes (a course's intro video address), and the characters they stand for. */
    public static final Map<String, String> replacements = Map.of("&amp;", "&", "&lt;", "<", "&gt;", ">", "&quot;", "\"", "&#39;", "'");

    private TextTrimmer() {
    }

    /** The text without leading and trailing whitespace. */
    public static String trim(String text) {
        return StringsKt.trim((CharSequence) text).toString();
    }

    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    /** Seconds since the epoch. */
    public static int now() {
        return (int) (System.currentTimeMillis() / 1000L);
    }

    public static int nowSeconds() {
        return now();
    }

    public static int currentTimestamp() {
        return now();
    }

    public static long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000L;
    }
}
