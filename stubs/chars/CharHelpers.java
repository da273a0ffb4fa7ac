// Stands in for Kotlin's Char.equals(other, ignoreCase) under an invented name; hands on to kotlin.text.CharsKt.
package chars;

import kotlin.text.CharsKt;

public final class CharHelpers {
    private CharHelpers() {
    }

    public static boolean isEqual(char first, char second, boolean ignoreCase) {
        return CharsKt.equals(first, second, ignoreCase);
    }
}
