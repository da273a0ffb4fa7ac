/*
 * As a RealmCache callback, migrates a Realm file once the cache reports a count to onResult, and
 * any nonzero value aborts with an exception. A missing file is not an error: it sets the shared
 * AtomicBoolean and returns. Otherwise the expected schema is built from the configuration's
 * schema mediator, a migration is chosen, and a shared realm is opened with both and then closed.
 */
package io.realm;

import io.realm.internal.OsRealmConfig;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.VersionID;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MigrateRealmCallback implements RealmCache.Callback {
    public final RealmConfiguration a;
    public final AtomicBoolean b;
    public final RealmMigration c;

    public MigrateRealmCallback(final RealmConfiguration realmConfiguration, final AtomicBoolean realmFileMissing, final RealmMigration migrationCallback) {
        this.a = realmConfiguration;
        this.b = realmFileMissing;
        this.c = migrationCallback;
    }

    @Override
    public void onResult(final int index) {
        // Any nonzero value is treated as an already-open file and stops before the disk is
        // checked.
        if (index != 0) {
            throw new IllegalStateException("Cannot migrate a Realm file that is already open: " + this.a.canonicalPath);
        }
        if (!new File(this.a.canonicalPath).exists()) {
            this.b.set(true);
            return;
        }
        OsSchemaInfo osSchemaInfo = new OsSchemaInfo(this.a.schemaMediator.getExpectedObjectSchemaInfoMap().values());
        RealmMigration localMigrationCallback = null;
        // The migration given to the constructor wins over the configuration's; with neither, the
        // realm below is opened with no migration callback.
        if (this.c != null) {
            localMigrationCallback = this.c;
        } else if (this.a.migration != null) {
            localMigrationCallback = this.a.migration;
        }
        RealmMigrationCallback migrationCallback = (localMigrationCallback == null) ? null : new RealmMigrationCallback(localMigrationCallback);
        final OsRealmConfig.Builder configBuilder = new OsRealmConfig.Builder(this.a);
        configBuilder.autoUpdateNotification = false;
        configBuilder.schemaInfo = osSchemaInfo;
        configBuilder.migrationCallback = migrationCallback;
        // Opening the shared realm with this schema and callback is the step that runs the
        // migration; the handle is then closed at once.
        final OsSharedRealm sharedRealm = OsSharedRealm.getInstance(configBuilder, VersionID.LIVE);
        if (sharedRealm != null) {
            sharedRealm.close();
        }
    }
}
