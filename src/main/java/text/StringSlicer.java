package text;

import kotlin.text.StringsKt;

/** Parts of a string, as Kotlin's drop reads them. */
public final class StringSlicer {
    private StringSlicer() {
    }

    /** The text without its first n characters. */
    public static String drop(int n, String text) {
        return StringsKt.drop(text, n);
    }
}
