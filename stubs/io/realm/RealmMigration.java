// Stand-in for Realm's RealmMigration: the app's migration, run through c_2.
package io.realm;

public interface RealmMigration {
}
