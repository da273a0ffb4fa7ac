// Stand-in for Realm's OsResults.Iterator under its obfuscated name.
package io.realm.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class q_2 implements Iterator {
    public final OsResults a;
    public int b = -1;

    /**
     * Unlike Realm, which throws on a closed Realm, this stub has no such check.
     */
    public q_2(OsResults results) {
        this.a = results;
    }

    public abstract Object b(int position, OsResults results);

    @Override
    public boolean hasNext() { return b + 1 < a.h(); }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        b++;
        return b(b, a);
    }
}
