/*
 * Pair of start and end values; either may be null, being boxed.
 */
package app.discussion.model;

public interface DiscussionRange {
    Integer getEnd();

    Integer getStart();
}
