package selectors;

import java.util.Comparator;

import base.Pair2;

/**
 * Comparators by kind. 6: (session directory, start time) pairs, the latest start first; the pairs
 * reaching it have a start time.
 */
public final class KeySelector implements Comparator<Object> {
    public final int kind;

    public KeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare((Long) ((Pair2) b).second, (Long) ((Pair2) a).second);
    }
}
