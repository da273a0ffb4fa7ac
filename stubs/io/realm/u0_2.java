// Stand-in for Realm's RealmSchema under its obfuscated name: table and column-info caches of a Realm.
package io.realm;

import io.realm.internal.ColumnIndices;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsKeyPathMapping;

import java.util.HashMap;
import java.util.Map;

public abstract class u0_2 {
    public final Map<String, Table> a = new HashMap<>();
    public final Map<Class, Table> b = new HashMap<>();
    public final Map<Class, RealmObjectSchema> c = new HashMap<>();
    public final Map<String, RealmObjectSchema> d = new HashMap<>();
    public OsKeyPathMapping e;
    public final BaseRealm f;
    public final ColumnIndices g;

    u0_2(BaseRealm realm, ColumnIndices columnIndices) {
        this.f = realm;
        this.g = columnIndices;
        this.e = new OsKeyPathMapping(0);
    }

    /** The column info of a model class (getColumnInfo). */
    public final ColumnInfo a(Class clazz) {
        if (g == null) throw new IllegalStateException("Attempt to use column key before set.");
        return g.getColumnInfo(clazz);
    }

    public final ColumnInfo getColumnInfo(Class clazz) { return a(clazz); }

    public final Table getTable(Class clazz) {
        Table table = b.get(clazz);
        if (table == null) {
            String className = f.configuration.schemaMediator.getSimpleClassName(clazz);
            table = f.e.getTable(Table.getTableNameForClass(className));
            b.put(clazz, table);
        }
        return table;
    }

    public final Table getTable(String className) {
        Table table = a.get(className);
        if (table == null) {
            table = f.e.getTable(Table.getTableNameForClass(className));
            a.put(className, table);
        }
        return table;
    }

    /** get: the schema of a class, null when the Realm has no such table. */
    public final s0_2 g(String className) { return get(className); }

    /** create: a new class with no fields. */
    public final n_2 f(String className) { return create(className); }

    public abstract RealmObjectSchema get(String className);

    public abstract MutableRealmObjectSchema create(String className);
}
