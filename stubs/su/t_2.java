// Stands in for Kotlin's kotlin.text drop functions under an obfuscated name: o1 is drop(n), p1 dropLast(1); hands on to StringsKt.
package su;

import kotlin.text.StringsKt;

public final class t_2 {
    private t_2() {
    }

    public static String o1(int count, String text) {
        return StringsKt.drop(text, count);
    }

    public static String p1(String text) {
        return StringsKt.dropLast(text, 1);
    }
}
