package io.realm;

import io.realm.internal.OsResults;

public final class r extends io.realm.internal.r {

    public final s_2 c;

    @Override
    public final Object b(int position, OsResults osResults) {
        return c.e.getItemFrom(position, osResults);
    }

    public r(s_2 collection, int index) {
        super(index, collection.d);
        this.c = collection;
    }

}
