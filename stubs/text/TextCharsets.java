// Stands in for Kotlin's kotlin.text.Charsets under an invented name; hands on to it.
package text;

import java.nio.charset.Charset;

public final class TextCharsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
}
