// Stand-in for Realm's RealmMigration: the app's migration, run through RealmMigrationCallback.
package io.realm;

public interface RealmMigration {
}
