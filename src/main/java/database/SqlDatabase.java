package database;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import app.database.QueryCursor;
import java.util.List;
import logging.InstabugLog;

/**
 * The SDK's database manager: the stores' list-argument and cursor form of DatabaseHolder's
 * CacheDatabase, which it hands each call on to. Only opening holds this object's lock: a call that
 * waits for SQLite's connection (held by another thread's transaction) must not hold it, or that
 * transaction's own next call waits for the lock (a deadlock).
 */
public final class SqlDatabase {
    private static SqlDatabase instance;
    public SQLiteDatabase database;
    private CacheDatabase cache;

    public static synchronized SqlDatabase getInstance() {
        if (instance == null) {
            instance = new SqlDatabase();
        }
        return instance;
    }

    public synchronized void open() {
        if (database == null || !database.isOpen()) {
            cache = DatabaseHolder.getInstance().openDatabase();
            database = cache.database;
        }
    }

    public synchronized boolean isOpen() {
        return database != null && database.isOpen();
    }

    public void logFailure(String message) {
        InstabugLog.error("IBG-Core", message);
    }

    public long insert(String table, ContentValues values) {
        open();
        return cache.insert(table, values);
    }

    public long insert(String table, ContentValuesBuilder values) {
        return insert(table, values.toContentValues());
    }

    public int update(String table, ContentValuesBuilder values, String whereClause, List whereArgs) {
        open();
        return cache.update(table, values.toContentValues(), whereClause, QueryArg.toArgsArray(whereArgs));
    }

    public int delete(String table, String whereClause, List whereArgs) {
        open();
        return cache.delete(table, whereClause, QueryArg.toArgsArray(whereArgs));
    }

    public QueryCursor query(String table, String[] columns, String selection, List selectionArgs, String groupBy, String having, String orderBy, String limit) {
        open();
        return new QueryCursor(cache.query(table, columns, selection, QueryArg.toArgsArray(selectionArgs), groupBy, having, orderBy, limit));
    }

    public void beginTransaction() {
        open();
        cache.beginTransaction();
    }

    public void setTransactionSuccessful() {
        cache.setTransactionSuccessful();
    }

    public void endTransaction() {
        cache.endTransaction();
    }
}
