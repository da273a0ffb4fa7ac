// Stand-in: Kotlin's MatchResult under the name the code calls; hands on to kotlin.text.MatchResult.
package strings;

import kotlin.text.MatchResult;

public final class MatcherMatch {
    private final MatchResult result;

    public MatcherMatch(MatchResult result) {
        this.result = result;
    }

    public GroupValueList getGroupValues() {
        return new GroupValueList(result.getGroupValues());
    }
}
