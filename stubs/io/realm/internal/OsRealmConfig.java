// Stand-in for Realm's OsRealmConfig (native core): what a shared Realm is opened with.
package io.realm.internal;

import io.realm.RealmConfiguration;

/**
 * Holds only configuration, schema and migration callback; Realm's class builds a native config.
 */
public class OsRealmConfig {
    public final RealmConfiguration configuration;
    public final OsSchemaInfo schemaInfo;
    public final OsSharedRealm.MigrationCallback migrationCallback;

    OsRealmConfig(Builder builder) {
        configuration = builder.configuration;
        schemaInfo = builder.schemaInfo;
        migrationCallback = builder.migrationCallback;
    }

    public static class Builder {
        public final RealmConfiguration configuration;
        public boolean autoUpdateNotification = true;
        public OsSchemaInfo schemaInfo;
        public OsSharedRealm.MigrationCallback migrationCallback;

        public Builder(RealmConfiguration configuration) {
            this.configuration = configuration;
        }
    }
}
