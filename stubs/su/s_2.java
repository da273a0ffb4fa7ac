// Stands in for Kotlin's kotlin.text string functions under an obfuscated name; hands on to StringsKt.
package su;

import java.util.List;

import kotlin.text.StringsKt;

public final class s_2 {
    /** contains */
    public static boolean B0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** trim */
    public static CharSequence m1(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** isBlank */
    public static boolean L0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** endsWith */
    public static boolean D0(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** substringBeforeLast (the whole text when the delimiter is missing) */
    public static String n1(String text, char delimiter) {
        return StringsKt.substringBeforeLast(text, delimiter, text);
    }

    /** startsWith */
    public static boolean d1(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** split */
    public static List a1(CharSequence text, String[] delimiters, boolean ignoreCase, int limit) {
        return StringsKt.split(text, delimiters, ignoreCase, limit);
    }

    /** split on characters, at most limit parts (0: no limit) */
    public static List Z0(int limit, CharSequence text, boolean ignoreCase, char[] delimiters) {
        return StringsKt.split(text, delimiters, ignoreCase, limit);
    }

    /** compareTo (0 when equal; ignoreCase compares case-insensitively); the first argument is unused */
    public static int G0(int unused, String text, String other, boolean ignoreCase) {
        return StringsKt.compareTo(text, other, ignoreCase);
    }

    /** removeSuffix */
    public static String U0(String suffix, String text) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** replace (every occurrence of oldValue) */
    public static String W0(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    /** substring(range). */
    public static String f1(String text, kotlin.ranges.IntRange range) {
        return StringsKt.substring(text, range);
    }
}
