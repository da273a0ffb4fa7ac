// Stand-in: Kotlin's Regex under the name the code calls; hands on to kotlin.text.Regex.
package strings;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;

public final class RegexPattern {
    private final Regex regex;

    public RegexPattern(String pattern) {
        this.regex = new Regex(pattern);
    }

    /** The matches in input from startIndex on, each as a MatcherMatch. */
    public Sequence<MatcherMatch> findAll(int startIndex, CharSequence input) {
        return SequencesKt.map(regex.findAll(input, startIndex), MatcherMatch::new);
    }
}
