// Stand-in for Realm's OsSharedRealm (Android-only JNI core): an in-memory store per Realm file path, with
// tables, schema version, migration and write transactions (a cancelled transaction restores the snapshot). As Realm, one
// thread writes a store at a time (beginTransaction waits for the writer's commit or cancel), and the other threads read
// the rows as last committed (Table.view).
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmMigrationNeededException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps each Realm's tables in memory, in a static store per canonical path, where Realm's core
 * persists them; the file on disk is only created empty. getInstance checks the stored schema
 * version against the configured one. A stored -1 creates the tables, and a lower version runs the
 * migration callback in a write transaction, cancelled on a runtime exception. A higher version
 * throws. A transaction locks the store's writer and copies the rows; commit publishes a fresh
 * copy to other threads and tells watched results, and cancel restores the copy.
 */
public final class OsSharedRealm {
    public interface SchemaChangedCallback {
        void onSchemaChanged();
    }

    public interface MigrationCallback {
        void onMigrationNeeded(OsSharedRealm sharedRealm, long oldVersion, long newVersion);
    }

    /** What a Realm file holds, kept for as long as the file exists. */
    static final class Store {
        final Map<String, Table> tables = new LinkedHashMap<>();
        long schemaVersion = -1;
        long version;
        /** Results with change listeners, told after each commit. */
        final List<OsResults> watched = new ArrayList<>();
        /** Held by the thread in a write transaction. */
        final java.util.concurrent.locks.ReentrantLock writer = new java.util.concurrent.locks.ReentrantLock();
        /** Each table's rows as last committed, copied: what the other threads read while one writes. */
        volatile Map<Table, LinkedHashMap<Long, Object[]>> committed = new HashMap<>();
    }

    static final Map<String, Store> STORES = new HashMap<>();
    static long nextHandle = 1;

    final Store store;
    final Map<String, Table> tables;
    public final String path;
    public final long nativePtr;
    Map<Table, LinkedHashMap<Long, Object[]>> snapshot;
    boolean closed;
    public SchemaChangedCallback schemaChangedCallback;
    public final threading.Capabilities capabilities = new threading.Capabilities();

    OsSharedRealm(Store store, String path) {
        this.store = store;
        this.tables = store.tables;
        this.path = path;
        synchronized (STORES) {
            nativePtr = nextHandle++;
        }
    }

    static Store storeFor(String path) {
        synchronized (STORES) {
            Store store = STORES.get(path);
            File file = new File(path);
            // A store whose file was deleted starts over empty, since the rows live only in
            // memory.
            if (store == null || !file.exists()) {
                store = new Store();
                STORES.put(path, store);
                try {
                    File dir = file.getParentFile();
                    if (dir != null) dir.mkdirs();
                    file.createNewFile();
                } catch (IOException e) {
                    throw new IllegalStateException("Cannot create Realm file " + path, e);
                }
            }
            return store;
        }
    }

    public static OsSharedRealm getInstance(OsRealmConfig.Builder builder, VersionID version) {
        return getInstance(new OsRealmConfig(builder), version);
    }

    public static OsSharedRealm getInstance(OsRealmConfig config, VersionID version) {
        String path = config.configuration.canonicalPath;
        OsSharedRealm realm = new OsSharedRealm(storeFor(path), path);
        long wanted = config.configuration.schemaVersion;
        if (config.schemaInfo != null) {
            long stored = realm.store.schemaVersion;
            if (stored == -1) {
                realm.applySchema(config.schemaInfo, false);
                realm.store.schemaVersion = wanted;
                realm.store.committed = realm.copy();
            } else if (stored < wanted) {
                if (config.migrationCallback == null) {
                    throw new RealmMigrationNeededException(path, "Migration is required due to schema version " + stored + " < " + wanted);
                }
                realm.beginTransaction();
                try {
                    config.migrationCallback.onMigrationNeeded(realm, stored, wanted);
                    realm.applySchema(config.schemaInfo, true);
                    realm.store.schemaVersion = wanted;
                    realm.commitTransaction();
                } catch (RuntimeException e) {
                    realm.cancelTransaction();
                    throw e;
                }
            } else if (stored > wanted) {
                throw new IllegalArgumentException("Provided schema version " + wanted + " is less than last set version " + stored + ".");
            } else {
                realm.applySchema(config.schemaInfo, true);
            }
        }
        return realm;
    }

    /** Creates the tables the schema names that the file lacks; a missing column of a present table needs a migration. */
    void applySchema(OsSchemaInfo schemaInfo, boolean existing) {
        List<String> missing = new ArrayList<>();
        for (OsObjectSchemaInfo info : schemaInfo.getObjectSchemas()) {
            String tableName = Table.getTableNameForClass(info.className);
            Table table = tables.get(tableName);
            boolean created = table == null;
            if (created) table = createTable(tableName);
            for (Property p : info.properties) {
                if (p.publicName != null && !p.publicName.isEmpty()) table.publicNames.put(p.publicName, p.name);
                if (table.getColumnKey(p.name) != Table.NO_MATCH) continue;
                if (!created && existing) {
                    missing.add("Property '" + info.className + "." + p.name + "' has been added.");
                    continue;
                }
                long key = table.addColumn(p.type, p.name, p.nullable, p.linkedClassName);
                if (p.primaryKey) table.primaryKey = key;
            }
        }
        if (!missing.isEmpty()) {
            throw new RealmMigrationNeededException(path, "Migration is required due to the following errors:\n- " + String.join("\n- ", missing));
        }
    }

    /** The schema of the tables as stored, with each property's column key. */
    public OsSchemaInfo getSchemaInfo() {
        List<OsObjectSchemaInfo> infos = new ArrayList<>();
        for (Table table : tables.values()) {
            OsObjectSchemaInfo info = new OsObjectSchemaInfo("", table.getClassName(), false);
            for (int i = 0; i < table.columns.size(); i++) {
                Table.Column c = table.columns.get(i);
                if (c != null) info.properties.add(new Property(c.name, c.type, c.nullable, c.target, i));
            }
            infos.add(info);
        }
        return new OsSchemaInfo(infos);
    }

    public long getNativePtr() { return nativePtr; }

    public String getPath() { return path; }

    public boolean hasTable(String name) { return tables.containsKey(name); }

    /** Removes every row of every table; the tables stay. */
    public void deleteAllRows() {
        for (Table table : tables.values()) table.clear();
    }

    public Table getTable(String name) {
        Table table = tables.get(name);
        if (table == null) throw new IllegalArgumentException("Table " + name + " does not exist.");
        return table;
    }

    public Table createTable(String name) {
        if (tables.containsKey(name)) throw new IllegalArgumentException("Table " + name + " already exists.");
        Table table = new Table(this, name);
        tables.put(name, table);
        return table;
    }

    public String[] getTablesName() { return tables.keySet().toArray(new String[0]); }

    public long getSchemaVersion() { return store.schemaVersion; }

    public void setSchemaVersion(long version) { store.schemaVersion = version; }

    public VersionID getVersionID() { return new VersionID(store.version, 0); }

    public boolean isInTransaction() { return snapshot != null; }

    public void beginTransaction() {
        if (snapshot != null) throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        // The ReentrantLock stays held until commit or cancel, so those must run on the thread
        // that began the transaction.
        store.writer.lock();
        snapshot = copy();
    }

    /** A copy of every table's rows (with their lists). */
    Map<Table, LinkedHashMap<Long, Object[]>> copy() {
        Map<Table, LinkedHashMap<Long, Object[]>> snapshot = new HashMap<>();
        for (Table table : tables.values()) {
            LinkedHashMap<Long, Object[]> rows = new LinkedHashMap<>();
            for (Map.Entry<Long, Object[]> e : table.rows.entrySet()) {
                Object[] v = e.getValue().clone();
                for (int i = 0; i < v.length; i++) {
                    if (v[i] instanceof List) v[i] = new ArrayList<>((List<?>) v[i]);
                }
                rows.put(e.getKey(), v);
            }
            snapshot.put(table, rows);
        }
        return snapshot;
    }

    /** Ends the transaction: the next writer may begin. */
    void release() {
        snapshot = null;
        store.writer.unlock();
    }

    public void commitTransaction() {
        if (snapshot == null) throw new IllegalStateException("Not in a write transaction.");
        store.committed = copy();
        release();
        store.version++;
        List<OsResults> watched;
        synchronized (store.watched) {
            watched = new ArrayList<>(store.watched);
        }
        for (OsResults results : watched) results.changed();
    }

    public void cancelTransaction() {
        if (snapshot == null) throw new IllegalStateException("Not in a write transaction.");
        for (Map.Entry<Table, LinkedHashMap<Long, Object[]>> e : snapshot.entrySet()) {
            e.getKey().rows.clear();
            e.getKey().rows.putAll(e.getValue());
        }
        tables.values().removeIf(t -> !snapshot.containsKey(t));
        release();
    }

    /**
     * Does nothing, where Realm's refresh moves the Realm to its latest version; other threads
     * here see each commit as soon as it is made.
     */
    public void refresh() {}

    public boolean isClosed() { return closed; }

    /** Closing a Realm in a write transaction cancels it, as Realm's close does. */
    public void close() {
        if (snapshot != null) cancelTransaction();
        closed = true;
    }

    /** Forgets the store of a path whose file is being deleted. */
    public static void forget(String path) {
        synchronized (STORES) {
            STORES.remove(path);
        }
    }
}
