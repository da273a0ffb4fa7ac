// Stand-in for Realm's deleteRealm step, run under the file lock: deletes a Realm file, its side files and its stored data.
package callbacks;

import io.realm.RealmConfiguration;
import io.realm.internal.OsSharedRealm;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DeleteRealmCallback implements Runnable {
    public final RealmConfiguration configuration;
    public final AtomicBoolean deleted;
    public final int kind;

    public DeleteRealmCallback(RealmConfiguration configuration, AtomicBoolean deleted, int kind) {
        this.configuration = configuration;
        this.deleted = deleted;
        this.kind = kind;
    }

    @Override
    public void run() {
        String path = configuration.canonicalPath;
        OsSharedRealm.forget(path);
        boolean ok = true;
        for (String suffix : new String[] {"", ".lock", ".note"}) {
            File file = new File(path + suffix);
            if (file.exists() && !file.delete()) ok = false;
        }
        deleted.set(ok);
    }
}
