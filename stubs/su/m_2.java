// Stands in for Kotlin's kotlin.text.Regex under an obfuscated name (g splits around the matches); hands on to Regex.
package su;

import java.util.List;

import kotlin.text.Regex;

public final class m_2 {
    public final Regex regex;

    public m_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    /** split, with no limit */
    public List g(CharSequence input) {
        return regex.split(input, 0);
    }
}
