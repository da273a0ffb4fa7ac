// Stand-in for Realm's RealmResults (t0_2 is the in-tree class under its obfuscated name).
package io.realm;

import io.realm.internal.OsResults;

public abstract class RealmResults<E> extends s_2 {
    RealmResults(e_2 realm, OsResults osResults, Class clazz, String className, p_2 operator) {
        super(realm, osResults, clazz, className, operator);
    }

    /** removeAllChangeListeners. */
    public abstract void b();

    @Override public boolean isValid() { return !a.isClosed(); }

    @Override public boolean isManaged() { return true; }

    /** deleteAllFromRealm. */
    public final boolean deleteAllFromRealm() {
        a.b();
        if (size() == 0) return false;
        d.clear();
        return true;
    }
}
