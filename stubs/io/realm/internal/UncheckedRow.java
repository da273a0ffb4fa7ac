// Stand-in for Realm's native row: one object of an in-memory Table.
package io.realm.internal;

import io.realm.RealmFieldType;

public class UncheckedRow implements Row {
    final Table table;
    final long key;

    public UncheckedRow(Table table, long key) {
        this.table = table;
        this.key = key;
    }

    @Override public long getObjectKey() { return key; }
    @Override public Table getTable() { return table; }
    @Override public boolean isValid() { return table.isRowValid(key); }
    @Override public long getColumnKey(String columnName) { return table.getColumnKey(columnName); }
    @Override public RealmFieldType getColumnType(long columnKey) { return table.getColumnType(columnKey); }
    @Override public boolean isNull(long columnKey) { return table.get(columnKey, key) == null; }
    @Override public String getString(long columnKey) { return (String) table.get(columnKey, key); }
    @Override public long getLong(long columnKey) {
        Object v = table.get(columnKey, key);
        return v == null ? 0L : ((Number) v).longValue();
    }
    @Override public boolean getBoolean(long columnKey) { return Boolean.TRUE.equals(table.get(columnKey, key)); }
    @Override public float getFloat(long columnKey) {
        Object v = table.get(columnKey, key);
        return v == null ? 0f : ((Number) v).floatValue();
    }
    @Override public double getDouble(long columnKey) {
        Object v = table.get(columnKey, key);
        return v == null ? 0d : ((Number) v).doubleValue();
    }
    @Override public boolean isNullLink(long columnKey) {
        Object v = table.get(columnKey, key);
        return v == null || !table.getLinkTarget(columnKey).isRowValid((Long) v);
    }
    @Override public long getLink(long columnKey) { return isNullLink(columnKey) ? Table.NO_MATCH : (Long) table.get(columnKey, key); }
    @Override public OsList getModelList(long columnKey) { return new OsList(this, columnKey); }
    @Override public OsList getValueList(long columnKey, RealmFieldType type) { return new OsList(this, columnKey); }
    /**
     * These setters write without checking for a write transaction. Realm's row first checks its
     * table and throws IllegalStateException when the Realm is not in a write transaction.
     */
    @Override public void setNull(long columnKey) { table.setNull(columnKey, key); }
    @Override public void setString(long columnKey, String value) { table.setString(columnKey, key, value); }
    @Override public void setLong(long columnKey, long value) { table.setLong(columnKey, key, value); }
    @Override public void setBoolean(long columnKey, boolean value) { table.setBoolean(columnKey, key, value); }
    @Override public void setFloat(long columnKey, float value) { table.set(columnKey, key, value); }
    @Override public void setDouble(long columnKey, double value) { table.set(columnKey, key, value); }
    @Override public void setLink(long columnKey, long value) { table.setLink(columnKey, key, value); }
    @Override public void nullifyLink(long columnKey) { table.nullifyLink(columnKey, key); }
}
