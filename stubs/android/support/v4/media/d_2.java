// Stands in for a compiler-generated string helper under its obfuscated name (twin of MediaCompatHelper's helpers).
package android.support.v4.media;

public final class d_2 {
    /** A string built with the given capacity and checked not null: e(capacity, text, message). */
    public static String e(int capacity, String part0, String part1) {
        String value = new StringBuilder(capacity).append(part0).toString();
        if (value == null) {
            throw new NullPointerException(part1);
        }
        return value;
    }
}
