// Stand-in for Realm's RealmList under its obfuscated name.
package io.realm;

import io.realm.internal.OsList;

public class k0_2<E> extends RealmList<E> {
    public k0_2() {
        super();
    }

    public k0_2(BaseRealm realm, OsList osList, Class<E> clazz) {
        super(realm, osList, clazz);
    }
}
