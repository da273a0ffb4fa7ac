// Stand-in for Realm's InvalidRow (native core): the row of a deleted or detached object.
package io.realm.internal;

import io.realm.RealmFieldType;

public enum InvalidRow implements Row {
    INSTANCE;

    private static RuntimeException gone() {
        return new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
    }

    @Override public long getObjectKey() { throw gone(); }
    @Override public Table getTable() { throw gone(); }
    @Override public boolean isValid() { return false; }
    @Override public long getColumnKey(String columnName) { throw gone(); }
    @Override public RealmFieldType getColumnType(long columnKey) { throw gone(); }
    @Override public boolean isNull(long columnKey) { throw gone(); }
    @Override public String getString(long columnKey) { throw gone(); }
    @Override public long getLong(long columnKey) { throw gone(); }
    @Override public boolean getBoolean(long columnKey) { throw gone(); }
    @Override public float getFloat(long columnKey) { throw gone(); }
    @Override public double getDouble(long columnKey) { throw gone(); }
    @Override public boolean isNullLink(long columnKey) { throw gone(); }
    @Override public long getLink(long columnKey) { throw gone(); }
    @Override public OsList getModelList(long columnKey) { throw gone(); }
    @Override public OsList getValueList(long columnKey, RealmFieldType type) { throw gone(); }
    @Override public void setNull(long columnKey) { throw gone(); }
    @Override public void setString(long columnKey, String value) { throw gone(); }
    @Override public void setLong(long columnKey, long value) { throw gone(); }
    @Override public void setBoolean(long columnKey, boolean value) { throw gone(); }
    @Override public void setFloat(long columnKey, float value) { throw gone(); }
    @Override public void setDouble(long columnKey, double value) { throw gone(); }
    @Override public void setLink(long columnKey, long value) { throw gone(); }
    @Override public void nullifyLink(long columnKey) { throw gone(); }
}
