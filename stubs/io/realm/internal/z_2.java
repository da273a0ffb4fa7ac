// Stand-in for a row of Realm's native core, under the obfuscated name the code calls (see Row).
package io.realm.internal;

import io.realm.RealmFieldType;

/**
 * Realm's Row also has date, binary and other column accessors, which this interface lacks.
 */
public interface z_2 {
    long getObjectKey();
    Table getTable();
    boolean isValid();
    long getColumnKey(String columnName);
    RealmFieldType getColumnType(long columnKey);
    boolean isNull(long columnKey);
    String getString(long columnKey);
    long getLong(long columnKey);
    boolean getBoolean(long columnKey);
    float getFloat(long columnKey);
    double getDouble(long columnKey);
    boolean isNullLink(long columnKey);
    long getLink(long columnKey);
    OsList getModelList(long columnKey);
    OsList getValueList(long columnKey, RealmFieldType type);
    void setNull(long columnKey);
    void setString(long columnKey, String value);
    void setLong(long columnKey, long value);
    void setBoolean(long columnKey, boolean value);
    void setFloat(long columnKey, float value);
    void setDouble(long columnKey, double value);
    void setLink(long columnKey, long value);
    void nullifyLink(long columnKey);
}
