// Stand-in for Realm's RealmConfiguration under its obfuscated name; c is the canonical path.
package io.realm;

import io.realm.internal.RealmProxyMediator;

import java.io.File;

public class g0_2 extends RealmConfiguration {
    public final String c;
    /** Whether the Realm file is opened read-only (the stand-in opens none that way). */
    public boolean l;

    g0_2(File directory, String fileName, long schemaVersion, RealmMigration migration, RealmProxyMediator mediator) {
        super(directory, fileName, schemaVersion, migration, mediator);
        this.c = canonicalPath;
    }
}
