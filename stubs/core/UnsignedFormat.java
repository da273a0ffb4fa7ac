// Stands in for Kotlin's unsigned number formatting (ULong.toString) under an invented name.
package core;

public final class UnsignedFormat {
    public static String format(long value) {
        return Long.toUnsignedString(value);
    }

    public static String format(int value) {
        return Integer.toUnsignedString(value);
    }

    public static String toUnsignedString(long value) {
        return Long.toUnsignedString(value);
    }

    public static String toUnsignedString(int value) {
        return Integer.toUnsignedString(value);
    }
}
