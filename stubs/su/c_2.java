// Stands in for Kotlin's kotlin.text.Charsets under an obfuscated name (a is UTF-8); hands on to it.
package su;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class c_2 {
    public static final Charset a = Charsets.UTF_8;

    private c_2() {
    }
}
