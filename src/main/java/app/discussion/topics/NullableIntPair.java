/*
 * Start/end pair implementing DiscussionRange, where either end may be null.
 */
package app.discussion.topics;

import app.discussion.model.DiscussionRange;

public final class NullableIntPair implements DiscussionRange {
    public final Integer first;
    public final Integer second;

    // Each set bit in the mask replaces the matching argument with null.
    public NullableIntPair(Integer num, Integer num2, int i) {
        Integer num3 = null;
        // Example: with arguments 4 and 9, mask 3 gives (null, null), mask 2 gives (4, null), and
        // mask 0 keeps (4, 9).
        if ((i & 1) != 0) {
            num = null;
        }
        if ((i & 2) == 0) {
            num3 = num2;
        }
        this.first = num;
        this.second = num3;
    }

    @Override
    public final Integer getStart() {
        return this.first;
    }

    @Override
    public final Integer getEnd() {
        return this.second;
    }
}
