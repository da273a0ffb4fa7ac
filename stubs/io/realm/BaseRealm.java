// Stand-in for Realm's BaseRealm: e_2 with the readable names.
package io.realm;

import io.realm.internal.ColumnIndices;
import io.realm.internal.OsRealmConfig;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.VersionID;

public abstract class BaseRealm extends e_2 {
    @SuppressWarnings("unchecked")
    public static final ThreadLocal<RealmObjectContext> objectContext = (ThreadLocal) h;
    public static final ThreadLocal localContext = h;

    public static class RealmObjectContext extends io.realm.RealmObjectContext {
    }

    public final RealmConfiguration configuration;
    public final OsSharedRealm sharedRealm;
    public final long threadId;

    /** Opens the shared Realm of the cache's configuration, with schemaInfo as its schema (none for a dynamic Realm). */
    BaseRealm(d0_2 cache, OsSchemaInfo schemaInfo) {
        super(cache, open(cache.c, schemaInfo));
        configuration = cache.c;
        sharedRealm = e;
        threadId = b;
    }

    BaseRealm(OsSharedRealm sharedRealm) {
        super(null, sharedRealm);
        // The configuration stays null in this stub, unlike Realm, which takes it from the shared
        // Realm, so getConfiguration gives null here.
        configuration = null;
        this.sharedRealm = sharedRealm;
        threadId = b;
    }

    static OsSharedRealm open(RealmConfiguration configuration, OsSchemaInfo schemaInfo) {
        OsRealmConfig.Builder builder = new OsRealmConfig.Builder(configuration);
        builder.schemaInfo = schemaInfo;
        if (configuration.migration != null) builder.migrationCallback = new RealmMigrationCallback(configuration.migration);
        return OsSharedRealm.getInstance(builder, VersionID.LIVE);
    }

    ColumnIndices columnIndices() {
        return new ColumnIndices(configuration.schemaMediator, e.getSchemaInfo());
    }

    public RealmSchema getSchema() { return (RealmSchema) N(); }

    public RealmConfiguration getConfiguration() { return configuration; }

    public long getSchemaVersion() { return e.getSchemaVersion(); }
}
