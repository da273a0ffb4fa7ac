package order;

import app.discussion.list.PostListRow;

import java.util.Comparator;

/**
 * Orders the reply rows of a discussion by kind: 0 the newest thread first (the row's timestamp is
 * its thread's first post time), 1 the most liked thread first (the row's depth holds its thread's
 * first post likes), 2 the threads in their loaded order (itemId is the thread's index). Every row
 * of a thread carries the same keys, so a stable sort keeps a thread's rows together and in order
 * once kind 2 breaks the ties.
 */
public final class SortComparator implements Comparator<PostListRow> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(PostListRow first, PostListRow second) {
        switch (this.kind) {
            case 0:
                return Long.compare(second.timestamp, first.timestamp);
            case 1:
                return Integer.compare(second.depth, first.depth);
            default:
                return Integer.compare(first.itemId, second.itemId);
        }
    }
}
