// Stand-in for Realm's RealmConfiguration: where a Realm file is, its schema version, mediator and migration.
package io.realm;

import io.realm.internal.RealmProxyMediator;

import java.io.File;

public class RealmConfiguration {
    public final File realmDirectory;
    public final String realmFileName;
    public final String canonicalPath;
    public final long schemaVersion;
    public final RealmMigration migration;
    public final RealmProxyMediator schemaMediator;

    RealmConfiguration(File directory, String fileName, long schemaVersion, RealmMigration migration, RealmProxyMediator mediator) {
        this.realmDirectory = directory;
        this.realmFileName = fileName;
        // Unlike Realm, which resolves the file's canonical path, this stub takes the absolute
        // path, so symbolic links and "." or ".." parts stay as given.
        this.canonicalPath = new File(directory, fileName).getAbsolutePath();
        this.schemaVersion = schemaVersion;
        this.migration = migration;
        this.schemaMediator = mediator;
    }

    public String getPath() { return canonicalPath; }

    public long getSchemaVersion() { return schemaVersion; }

    /** The generated mediator of the app's default module, found as Realm finds it. */
    static RealmProxyMediator defaultModuleMediator() {
        try {
            java.lang.reflect.Constructor<?> c = Class.forName("io.realm.DefaultRealmModuleMediator").getDeclaredConstructor();
            c.setAccessible(true);
            return (RealmProxyMediator) c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new io.realm.exceptions.RealmException("Could not find io.realm.DefaultRealmModuleMediator", e);
        }
    }
}
