/*
 * Prepares storage when constructed. It passes the context to Realm, builds and registers a
 * configuration carrying the value 30, and opens the file to read its stored schema version. A
 * file below 30 is closed and handed on with a fresh ValueFactory. If that throws, the file is
 * deleted under the object store's lock. Files at 30 or above are only closed.
 */
package app.storage;

import android.content.Context;

import app.content.ValueFactory;
import app.download.AppConfig;
import logging.Logger2;
import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.d0_2;
import io.realm.f0_2;
import io.realm.g0_2;
import io.realm.g_2;
import io.realm.internal.OsObjectStore;

import java.util.concurrent.atomic.AtomicBoolean;

import callbacks.DeleteRealmCallback;
import app.storage.StorageProvider;
import app.kotlin.checks.Intrinsics;

public final class RealmStorage implements StorageProvider {
    public static final int SCHEMA_VERSION = 0;
    public final Logger2 log;

    public RealmStorage(final Context context, final Logger2 logger, final AppConfig appConfig) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(logger, "log");
        Intrinsics.checkNotNullParameter(appConfig, "config");
        this.log = logger;
        Object lock = Realm.D;
        // Holding the class lock means two threads constructing RealmStorage cannot run this call
        // at once.
        synchronized (Realm.class) {
            Realm.W(context);
        }
        f0_2 realmConfigurationBuilder = new f0_2(BaseRealm.g);
        // This is the value the stored schema version is compared with below, so the two must stay
        // equal.
        realmConfigurationBuilder.c = 30L;
        realmConfigurationBuilder.i = new ValueFactory(24);
        g0_2 build = realmConfigurationBuilder.a();
        Realm.a0(build);
        int version = g_2.D;
        // Opened only to read the schema version, and closed on both branches.
        BaseRealm schemaInfo = (g_2) d0_2.b(build, g_2.class);
        // An outdated schema is migrated; if migration fails, the Realm file is deleted.
        if (OsObjectStore.getSchemaVersion(schemaInfo.e) < 30L) {
            try {
                schemaInfo.close();
                Realm.Z(build, new ValueFactory(24));
            } catch (Throwable th) {
                Object deleteLock = Realm.D;
                AtomicBoolean atomicBoolean = new AtomicBoolean(true);
                // A false return means the lock could not be taken, which the message attributes
                // to a Realm instance still being open.
                if (!OsObjectStore.callWithLock(build, new DeleteRealmCallback(build, atomicBoolean, 2))) {
                    throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. Remember to close() all the instances of the Realm before deleting its file: " + build.c);
                }
                atomicBoolean.get();
            }
        } else {
            schemaInfo.close();
        }
    }

}
