// Stand-in for Realm's OsObjectStore (native core): schema version and the file lock.
package io.realm.internal;

import io.realm.RealmConfiguration;

public class OsObjectStore {
    public static long getSchemaVersion(OsSharedRealm sharedRealm) {
        return sharedRealm.getSchemaVersion();
    }

    public static void setSchemaVersion(OsSharedRealm sharedRealm, long version) {
        sharedRealm.setSchemaVersion(version);
    }

    /** Runs the callback unless a Realm instance has the file open. */
    public static boolean callWithLock(RealmConfiguration configuration, Runnable runnable) {
        synchronized (OsSharedRealm.STORES) {
            if (io.realm.d0_2.isOpen(configuration.canonicalPath)) return false;
            runnable.run();
            return true;
        }
    }
}
