/*
 * Builds RealmResults either from a class or from a class name, with the other left null and
 * passed the same way to s_2.a for its element accessor. b() calls into the native results.
 */
package io.realm;

import io.realm.internal.OsResults;
import io.realm.log.RealmLog;

public final class t0_2 extends RealmResults {

    public t0_2(final e_2 realm, final OsResults osResults, final Class clazz) {
        super(realm, osResults, clazz, null, s_2.a(realm, osResults, clazz, null));
    }

    public t0_2(final e_2 realm, final OsResults osResults, final String className) {
        super(realm, osResults, null, className, s_2.a(realm, osResults, null, className));
    }

    /**
     * Logs a warning when the Realm is already closed, then calls into the native results.
     */
    public final void b() {
        e_2 realm = this.a;
        // A closed Realm only triggers the log line. The call below still runs in both cases.
        if (realm.isClosed()) {
            RealmLog.b("Calling removeChangeListener on a closed Realm %s, make sure to close all listeners before closing the Realm.",
                    realm.c.c);
        }
        d.g();
    }
}
