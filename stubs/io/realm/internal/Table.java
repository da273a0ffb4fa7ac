// Stand-in for Realm's native table (Android-only JNI core): an in-memory table of rows keyed by object key.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps a table's rows in memory as value arrays keyed by object key, where Realm's core stores
 * them natively; a column key is the column's index in the list. A thread holding the store's
 * writer lock reads and writes the live rows, and any other thread reads the copy made at the last
 * commit. Removing a row clears links and list entries that point at it in every table, and keeps
 * its values for readers that took the key earlier.
 */
public class Table {
    public static final long NO_MATCH = -1L;
    public static final int CLASS_NAME_MAX_LENGTH = 57;
    static final String PREFIX = "class_";
    static final Map<Long, Table> HANDLES = new HashMap<>();
    static long nextHandle = 1;

    public final long a;
    public final long nativePtr;
    public final long nativeTableRefPtr;
    final String name;
    final OsSharedRealm realm;
    final List<Column> columns = new ArrayList<>();
    final LinkedHashMap<Long, Object[]> rows = new LinkedHashMap<>();
    /** Removed rows, still read by a reader that took their key before the removal (Realm's reader keeps its version). */
    final java.util.Map<Long, Object[]> removed = new java.util.concurrent.ConcurrentHashMap<>();
    long nextKey;
    public long primaryKey = -1;
    /** The model's field names (the schema's public names) with the columns they stand for, as queries name them. */
    final Map<String, String> publicNames = new HashMap<>();

    static final class Column {
        String name;
        RealmFieldType type;
        boolean nullable;
        String target;
        Column(String name, RealmFieldType type, boolean nullable, String target) {
            this.name = name; this.type = type; this.nullable = nullable; this.target = target;
        }
    }

    Table(OsSharedRealm realm, String name) {
        this.realm = realm;
        this.name = name;
        synchronized (HANDLES) {
            a = nextHandle++;
            HANDLES.put(a, this);
        }
        nativePtr = a;
        nativeTableRefPtr = a;
    }

    static Table of(long ptr) {
        synchronized (HANDLES) {
            return HANDLES.get(ptr);
        }
    }

    public static String getTableNameForClass(String className) {
        return className == null ? null : PREFIX + className;
    }

    public static String getClassNameForTable(String tableName) {
        return tableName != null && tableName.startsWith(PREFIX) ? tableName.substring(PREFIX.length()) : tableName;
    }

    public long getNativePtr() { return a; }

    public String getName() { return name; }

    public String n() { return name; }

    public String getClassName() { return getClassNameForTable(name); }

    public boolean isValid() { return true; }

    public long size() { return view().size(); }

    public List<Long> keys() { return new ArrayList<>(view().keySet()); }

    /** The rows as this thread sees them: the writing thread the live rows, any other the last committed copy (the
     * live rows of a table that no commit holds yet, one written outside a transaction). */
    Map<Long, Object[]> view() {
        // Before any commit holds this table, getOrDefault falls back to the live rows for every
        // thread.
        return realm.store.writer.isHeldByCurrentThread() ? rows : realm.store.committed.getOrDefault(this, rows);
    }

    public long getColumnCount() { return columns.size(); }

    public long getColumnKey(String columnName) {
        for (int i = 0; i < columns.size(); i++) {
            if (columns.get(i) != null && columns.get(i).name.equals(columnName)) return i;
        }
        return NO_MATCH;
    }

    /** The column a query's field names: its column name or the public name the schema gave it. */
    public long getFieldColumnKey(String field) {
        long key = getColumnKey(field);
        return key != NO_MATCH ? key : getColumnKey(publicNames.getOrDefault(field, field));
    }

    public String getColumnName(long columnKey) { return columns.get((int) columnKey).name; }

    public RealmFieldType getColumnType(long columnKey) { return columns.get((int) columnKey).type; }

    public Table getLinkTarget(long columnKey) {
        return realm.getTable(getTableNameForClass(columns.get((int) columnKey).target));
    }

    public long addColumn(RealmFieldType type, String columnName, boolean nullable, String target) {
        long key = getColumnKey(columnName);
        if (key != NO_MATCH) throw new IllegalArgumentException("Column already exists: " + columnName);
        columns.add(new Column(columnName, type, nullable, target));
        for (Map.Entry<Long, Object[]> e : rows.entrySet()) {
            Object[] v = java.util.Arrays.copyOf(e.getValue(), columns.size());
            v[columns.size() - 1] = initial(columns.get(columns.size() - 1));
            e.setValue(v);
        }
        return columns.size() - 1;
    }

    public long addColumn(RealmFieldType type, String columnName, boolean nullable) {
        return addColumn(type, columnName, nullable, null);
    }

    /**
     * Leaves a null slot rather than removing the column, so later columns keep their keys;
     * lookups skip null slots.
     */
    public void removeColumn(long columnKey) {
        columns.set((int) columnKey, null);
    }

    static Object initial(Column c) {
        if (c == null || c.nullable) return null;
        switch (c.type) {
            case INTEGER: return 0L;
            case BOOLEAN: return Boolean.FALSE;
            case FLOAT: return 0f;
            case DOUBLE: return 0d;
            case STRING: return "";
            default: return null;
        }
    }

    public long createRow() {
        long key = nextKey++;
        Object[] v = new Object[columns.size()];
        for (int i = 0; i < v.length; i++) v[i] = initial(columns.get(i));
        rows.put(key, v);
        return key;
    }

    Object[] row(long objKey) {
        Object[] v = view().get(objKey);
        if (v == null) throw new IllegalStateException("Object " + objKey + " is not in table " + name);
        return v;
    }

    /** A row as a reader sees it: a removed row's values to a reader that took its key before the removal. */
    Object[] read(long objKey) { Object[] v = removed.get(objKey); return v != null && !view().containsKey(objKey) ? v : row(objKey); }

    Object get(long columnKey, long objKey) { return read(objKey)[(int) columnKey]; }

    /**
     * No write-transaction check is made, where Realm throws when managed data changes outside
     * one.
     */
    public void set(long columnKey, long objKey, Object value) { row(objKey)[(int) columnKey] = value; }

    @SuppressWarnings("unchecked")
    List<Object> list(long columnKey, long objKey) {
        Object[] v = read(objKey);
        if (v[(int) columnKey] == null) v[(int) columnKey] = new ArrayList<>();
        return (List<Object>) v[(int) columnKey];
    }

    public boolean isRowValid(long objKey) { return view().containsKey(objKey); }

    public void moveLastOver(long objKey) { removeRow(objKey); }

    /** Removes a row and every link and list entry that points at it. */
    public void removeRow(long objKey) {
        Object[] gone = rows.remove(objKey);
        if (gone != null) removed.put(objKey, gone);
        for (Table t : realm.tables.values()) {
            for (int c = 0; c < t.columns.size(); c++) {
                Column col = t.columns.get(c);
                if (col == null || col.target == null || !name.equals(getTableNameForClass(col.target))) continue;
                for (Object[] v : t.rows.values()) {
                    if (col.type == RealmFieldType.OBJECT && Long.valueOf(objKey).equals(v[c])) v[c] = null;
                    else if (col.type == RealmFieldType.LIST && v[c] != null) ((List<?>) v[c]).removeIf(o -> Long.valueOf(objKey).equals(o));
                }
            }
        }
    }

    public void clear() {
        for (Long key : new ArrayList<>(rows.keySet())) removeRow(key);
    }

    public UncheckedRow getUncheckedRow(long objKey) { return new UncheckedRow(this, objKey); }

    public UncheckedRow p(long objKey) { return getUncheckedRow(objKey); }


    public long findFirstLong(long columnKey, long value) { return nativeFindFirstInt(a, columnKey, value); }

    public long f(long columnKey, long value) { return findFirstLong(columnKey, value); }

    public long findFirstString(long columnKey, String value) {
        for (Map.Entry<Long, Object[]> e : view().entrySet()) {
            if (value.equals(e.getValue()[(int) columnKey])) return e.getKey();
        }
        return NO_MATCH;
    }

    public long findFirstNull(long columnKey) { return nativeFindFirstNull(a, columnKey); }


    public void setNull(long columnKey, long objKey) { set(columnKey, objKey, null); }
    /**
     * The isDefault flag is ignored by every setter here.
     */
    public void setNull(long columnKey, long objKey, boolean isDefault) { setNull(columnKey, objKey); }
    public void A(long columnKey, long objKey) { setNull(columnKey, objKey); }

    public void setString(long columnKey, long objKey, String value) { set(columnKey, objKey, value); }
    public void setString(long columnKey, long objKey, String value, boolean isDefault) { setString(columnKey, objKey, value); }
    public void B(long columnKey, long objKey, String value) { setString(columnKey, objKey, value); }

    public void setLong(long columnKey, long objKey, long value) { set(columnKey, objKey, value); }
    public void setLong(long columnKey, long objKey, long value, boolean isDefault) { setLong(columnKey, objKey, value); }
    public void z(long columnKey, long objKey, long value) { setLong(columnKey, objKey, value); }

    public void setBoolean(long columnKey, long objKey, boolean value) { set(columnKey, objKey, value); }
    public void setBoolean(long columnKey, long objKey, boolean value, boolean isDefault) { setBoolean(columnKey, objKey, value); }
    public void x(long columnKey, long objKey, boolean value) { setBoolean(columnKey, objKey, value); }

    public void setFloat(long columnKey, long objKey, float value, boolean isDefault) { set(columnKey, objKey, value); }
    public void setDouble(long columnKey, long objKey, double value, boolean isDefault) { set(columnKey, objKey, value); }

    public void setLink(long columnKey, long objKey, long value) { set(columnKey, objKey, value); }
    public void setLink(long columnKey, long objKey, long value, boolean isDefault) { setLink(columnKey, objKey, value); }
    public void y(long columnKey, long objKey, long value) { setLink(columnKey, objKey, value); }

    public void nullifyLink(long columnKey, long objKey) { set(columnKey, objKey, null); }
    public void d(long columnKey, long objKey) { nullifyLink(columnKey, objKey); }
    /** checkImmutable: every table of this stand-in is writable. */
    public void d() { }

    public static void nativeSetNull(long ptr, long columnKey, long objKey, boolean isDefault) { of(ptr).setNull(columnKey, objKey); }
    public static void nativeSetString(long ptr, long columnKey, long objKey, String value, boolean isDefault) { of(ptr).set(columnKey, objKey, value); }
    public static void nativeSetLong(long ptr, long columnKey, long objKey, long value, boolean isDefault) { of(ptr).set(columnKey, objKey, value); }
    public static void nativeSetBoolean(long ptr, long columnKey, long objKey, boolean value, boolean isDefault) { of(ptr).set(columnKey, objKey, value); }
    public static void nativeSetFloat(long ptr, long columnKey, long objKey, float value, boolean isDefault) { of(ptr).set(columnKey, objKey, value); }
    public static void nativeSetDouble(long ptr, long columnKey, long objKey, double value, boolean isDefault) { of(ptr).set(columnKey, objKey, value); }
    public static void nativeSetLink(long ptr, long columnKey, long objKey, long value, boolean isDefault) { of(ptr).set(columnKey, objKey, value); }
    public static void nativeNullifyLink(long ptr, long columnKey, long objKey) { of(ptr).set(columnKey, objKey, null); }

    public static long nativeFindFirstInt(long ptr, long columnKey, long value) {
        for (Map.Entry<Long, Object[]> e : of(ptr).view().entrySet()) {
            Object v = e.getValue()[(int) columnKey];
            if (v instanceof Number && ((Number) v).longValue() == value) return e.getKey();
        }
        return NO_MATCH;
    }

    public static long nativeFindFirstNull(long ptr, long columnKey) {
        for (Map.Entry<Long, Object[]> e : of(ptr).view().entrySet()) {
            if (e.getValue()[(int) columnKey] == null) return e.getKey();
        }
        return NO_MATCH;
    }

    public static long nativeFindFirstString(long ptr, long columnKey, String value) { return of(ptr).findFirstString(columnKey, value); }

    @Override
    public String toString() { return "Table " + name + " (" + rows.size() + " rows)"; }
}
