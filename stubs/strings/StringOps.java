// Stand-in: Kotlin's string functions under the name the code calls; hands on to kotlin.text.
package strings;

import kotlin.text.StringsKt;

public final class StringOps {
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
