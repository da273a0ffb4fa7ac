// Stand-in for Realm's OrderedRealmCollectionImpl.CollectionOperator: reads the items of a result set.
package io.realm;

import io.realm.internal.OsResults;

public abstract class CollectionOperator {
    public final e_2 realm;
    public final OsResults osResults;
    public final Class<?> clazz;
    public final String className;

    public CollectionOperator(e_2 realm, OsResults osResults, Class<?> clazz, String className) {
        this.realm = realm;
        this.osResults = osResults;
        this.clazz = clazz;
        this.className = className;
    }

    public abstract Object getItem(int position);

    public abstract Object getItemFrom(int position, OsResults results);
}
