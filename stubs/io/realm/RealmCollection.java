// Stand-in for Realm's RealmCollection.
package io.realm;

import java.util.Collection;

public interface RealmCollection<E> extends Collection<E> {
    boolean isValid();

    boolean isManaged();
}
