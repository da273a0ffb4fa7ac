// Stand-in for Realm's OsResults.ListIterator under its obfuscated name.
package io.realm.internal;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class r extends q_2 implements ListIterator {
    public r(int start, OsResults results) {
        super(results);
        b = start - 1;
    }

    @Override public boolean hasPrevious() { return b >= 0; }

    @Override public Object previous() {
        if (!hasPrevious()) throw new NoSuchElementException();
        return b(b--, a);
    }

    @Override public int nextIndex() { return b + 1; }

    @Override public int previousIndex() { return b; }

    @Override public void remove() { throw new UnsupportedOperationException("Removing is not supported."); }

    @Override public void set(Object o) { throw new UnsupportedOperationException("Replacing an element is not supported."); }

    @Override public void add(Object o) { throw new UnsupportedOperationException("Adding an element is not supported."); }
}
