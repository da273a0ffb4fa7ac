// Stands in for Kotlin's kotlin.text number parsing under an obfuscated name: z0 is toIntOrNull; hands on to StringsKt.
package su;

import kotlin.text.StringsKt;

public final class q_2 {
    private q_2() {
    }

    public static Integer z0(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
