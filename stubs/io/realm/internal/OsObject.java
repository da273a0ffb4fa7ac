// Stand-in for Realm's OsObject (native core): creates rows in an in-memory Table.
package io.realm.internal;

/**
 * Rows are created with no write-transaction check, unlike Realm, which throws
 * IllegalStateException outside a transaction.
 */
public class OsObject {
    public static long createRow(Table table) {
        return table.createRow();
    }

    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnKey, Object primaryKeyValue) {
        long found = primaryKeyValue == null ? table.findFirstNull(primaryKeyColumnKey)
                : primaryKeyValue instanceof String ? table.findFirstString(primaryKeyColumnKey, (String) primaryKeyValue)
                : table.findFirstLong(primaryKeyColumnKey, ((Number) primaryKeyValue).longValue());
        if (found != Table.NO_MATCH) {
            throw new io.realm.exceptions.RealmPrimaryKeyConstraintException(
                    "Primary key value already exists: " + primaryKeyValue + " .");
        }
        long key = table.createRow();
        table.set(primaryKeyColumnKey, key, primaryKeyValue instanceof Integer ? Long.valueOf((Integer) primaryKeyValue) : primaryKeyValue);
        return key;
    }
}
