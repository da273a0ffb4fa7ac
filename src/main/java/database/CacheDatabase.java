package database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

/**
 * The SDK's database as its stores use it: the open SQLite database of DatabaseHolder, with its
 * reads, writes and transactions. close() and release() end a caller's use; the holder keeps the
 * connection open for the next one.
 */
public final class CacheDatabase {
    public final SQLiteDatabase database;

    public CacheDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String orderBy) {
        return database.query(table, columns, selection, selectionArgs, null, null, orderBy);
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
        return database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit) {
        return database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return database.rawQuery(sql, selectionArgs);
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    public long insert(String table, ContentValues values) {
        return database.insert(table, null, values);
    }

    /** Inserts the row, or fails quietly (-1) when it breaks a constraint. */
    public long insertWithOnConflict(String table, ContentValues values) {
        return database.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public long insertOrReplace(String table, ContentValues values) {
        return database.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return database.update(table, values, whereClause, whereArgs);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return database.delete(table, whereClause, whereArgs);
    }

    public long countRows(String table) {
        return DatabaseUtils.queryNumEntries(database, table);
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    public void close() {
    }

    public void release() {
        close();
    }

    /** Work queued on this database (enqueue) until flush runs it. */
    private final java.util.List<Runnable> pending = new java.util.ArrayList<>();

    /** The SDK's database (DatabaseHolder's). */
    public static CacheDatabase getInstance() {
        return DatabaseHolder.getInstance().openDatabase();
    }

    public synchronized void enqueue(Runnable task) {
        pending.add(task);
    }

    /** Runs the queued work in the order queued, in one transaction. */
    public synchronized void flush() {
        beginTransaction();
        try {
            for (Runnable task : pending) {
                task.run();
            }
            pending.clear();
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}
