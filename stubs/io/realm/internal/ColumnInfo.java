// Stand-in for Realm's ColumnInfo: the column keys of one model class, looked up in the stored schema.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

public abstract class ColumnInfo {
    public final boolean mutable;
    public final Map<String, Long> keys;

    public ColumnInfo(int columnCount, boolean mutable) {
        this.mutable = mutable;
        this.keys = new HashMap<>(columnCount);
    }

    public ColumnInfo(int columnCount) {
        this(columnCount, true);
    }

    public ColumnInfo(ColumnInfo src, boolean mutable) {
        this(src.keys.size(), mutable);
        keys.putAll(src.keys);
    }

    /** The key of a column of the stored table (addColumnDetails). */
    public final long a(String javaName, String realmName, OsObjectSchemaInfo objectSchemaInfo) {
        long key = objectSchemaInfo.getProperty(realmName).getColumnKey();
        keys.put(javaName, key);
        return key;
    }

    public final long addColumnDetails(String javaName, String realmName, OsObjectSchemaInfo objectSchemaInfo) {
        return a(javaName, realmName, objectSchemaInfo);
    }

    public long getColumnKey(String javaName) {
        Long key = keys.get(javaName);
        return key == null ? -1 : key;
    }

    /** Copies the keys of src into dst. */
    public void b(ColumnInfo src, ColumnInfo dst) { copy(src, dst); }

    public void copy(ColumnInfo src, ColumnInfo dst) { b(src, dst); }

    public final void c(ColumnInfo src) {
        if (!mutable) throw new UnsupportedOperationException("Attempt to modify an immutable ColumnInfo");
        keys.clear();
        keys.putAll(src.keys);
        b(src, this);
    }

    public final void copyFrom(ColumnInfo src) { c(src); }
}
