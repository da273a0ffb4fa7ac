// Stands in for Kotlin's MatcherMatchResult (a regex match over a Matcher, with its range and the next match) under an invented name; hands on to java.util.regex.
package matching;

import java.util.regex.Matcher;

import kotlin.ranges.IntRange;

public final class VideoRecordController {
    public final Matcher matcher;
    private final CharSequence input;

    public VideoRecordController(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /** Indices of the match, end inclusive. */
    public IntRange getRange() {
        return new IntRange(matcher.start(), matcher.end() - 1);
    }

    /** The next match in the input, or null when there is none. */
    public VideoRecordController next() {
        int from = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        if (from > input.length()) {
            return null;
        }
        Matcher nextMatcher = matcher.pattern().matcher(input);
        return nextMatcher.find(from) ? new VideoRecordController(nextMatcher, input) : null;
    }
}
