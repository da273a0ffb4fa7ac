/*
 * A LinkedList of Integer values whose add refuses a value already present, so SwipeCallback
 * queues a row position at most once. Lookups and removals with a non-Integer argument report
 * absence instead of comparing.
 */
package app.player2;

import java.util.LinkedList;

public final class UniqueIntList extends LinkedList {
    @Override
    public final boolean contains(Object obj) {
        // Non-Integer arguments are reported absent without being compared.
        return !(obj instanceof Integer) ? false : super.contains((Integer) obj);
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof Integer) {
            return super.indexOf((Integer) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof Integer) {
            return super.lastIndexOf((Integer) obj);
        }
        return -1;
    }

    @Override
    public final boolean remove(Object obj) {
        // null is passed on to the list; any other non-Integer is refused.
        if (obj != null && !(obj instanceof Integer)) {
            return false;
        }
        return super.remove((Integer) obj);
    }

    @Override // java.util.LinkedList, java.util.AbstractList, java.util.AbstractCollection, java.util.Collection, java.util.List, java.util.Deque
    public final boolean add(Object obj) {
        // Any Number is accepted and narrowed with intValue, so 5L is stored as Integer 5; a
        // non-Number throws ClassCastException.
        int i = ((Number) obj).intValue();
        return contains(Integer.valueOf(i)) ? false : super.add(Integer.valueOf(i));
    }
}
