// Stand-in for Realm's native list (Android-only JNI core): the list held in one cell of an in-memory row.
package io.realm.internal;

import java.util.List;

/**
 * Lists change here with no write-transaction check, unlike Realm, which throws
 * IllegalStateException for a change outside a transaction.
 */
public class OsList {
    final UncheckedRow row;
    final long columnKey;

    public OsList(UncheckedRow row, long columnKey) {
        this.row = row;
        this.columnKey = columnKey;
    }

    List<Object> values() { return row.table.list(columnKey, row.key); }

    public Table getTargetTable() { return row.table.getLinkTarget(columnKey); }

    public long size() { return values().size(); }
    public long V() { return size(); }

    public boolean isEmpty() { return values().isEmpty(); }

    public void removeAll() { values().clear(); }
    public void H() { removeAll(); }

    public void addRow(long objKey) { values().add(objKey); }
    public void k(long objKey) { addRow(objKey); }

    public void insertRow(long pos, long objKey) { values().add((int) pos, objKey); }
    public void setRow(long pos, long objKey) { values().set((int) pos, objKey); }

    public UncheckedRow getUncheckedRow(long pos) { return getTargetTable().getUncheckedRow((Long) values().get((int) pos)); }

    public List<Object> getTargetTableValues() { return values(); }

    public Object getValue(long pos) { return values().get((int) pos); }

    public void addNull() { values().add(null); }
    public void addString(String value) { values().add(value); }
    public void addLong(long value) { values().add(value); }
    public void addBoolean(boolean value) { values().add(value); }
    public void addDouble(double value) { values().add(value); }
    public void addFloat(float value) { values().add(value); }

    public void setValue(long pos, Object value) { values().set((int) pos, value); }
    public void insertValue(long pos, Object value) { values().add((int) pos, value); }

    public void remove(long pos) { values().remove((int) pos); }
    public void move(long from, long to) { values().add((int) to, values().remove((int) from)); }
}
