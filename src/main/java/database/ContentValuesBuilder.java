/*
 * Gathers one row's column values into a single ContentValues for the SDK's database. The
 * putString, putInt, putLong and putValue methods all pass to put, which picks the stored type
 * from the value's runtime class, and toContentValues hands the result to an insert or update.
 */
package database;

import android.content.ContentValues;

/** The column values of a row to write to the SDK's database, each with its column's flag. */
public final class ContentValuesBuilder {
    private final ContentValues values = new ContentValues();

    public void put(String column, Object value, Boolean flag) {
        // A null value is stored as an explicit SQL NULL, so the column is still written rather
        // than left out of the row.
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof Long || value instanceof Integer) {
            values.put(column, ((Number) value).longValue());
        } else if (value instanceof Double || value instanceof Float) {
            values.put(column, ((Number) value).doubleValue());
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value);
        } else if (value instanceof byte[]) {
            values.put(column, (byte[]) value);
        } else {
            values.put(column, value.toString());
        }
    }

    /**
     * Returns the same ContentValues object each time, so a put made after this call also shows in
     * the result already handed out.
     */
    public ContentValues toContentValues() {
        return values;
    }

    public void putString(String column, String value, boolean flag) {
        put(column, value, flag);
    }

    public void putInt(String column, Integer value, boolean flag) {
        put(column, value, flag);
    }

    public void putLong(boolean flag, String column, Long value) {
        put(column, value, flag);
    }

    public void putValue(String column, Object value, boolean flag) {
        put(column, value, flag);
    }
}
