/*
 * Builds each item by passing the position and results to getItemFrom on the wrapped collection's
 * e.
 */
package io.realm;

import io.realm.internal.OsResults;

public final class q_2 extends io.realm.internal.q_2 {

    public final s_2 c;

    @Override
    public final Object b(int position, OsResults osResults) {
        return c.e.getItemFrom(position, osResults);
    }

    public q_2(s_2 collection) {
        super(collection.d);
        this.c = collection;
    }
}
