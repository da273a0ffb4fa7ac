package database;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import app.database.QueryCursor;
import java.util.List;
import logging.InstabugLog;

/**
 * The SDK's database manager: the one open SQLite database of DatabaseHolder's helper, with its
 * writes, reads and transactions for the stores.
 */
public final class SqlDatabase {
    private static SqlDatabase instance;
    public SQLiteDatabase database;

    public static synchronized SqlDatabase getInstance() {
        if (instance == null) {
            instance = new SqlDatabase();
        }
        return instance;
    }

    public synchronized void open() {
        if (database == null || !database.isOpen()) {
            database = DatabaseHolder.getInstance().openHelper.getWritableDatabase();
        }
    }

    public synchronized boolean isOpen() {
        return database != null && database.isOpen();
    }

    public void logFailure(String message) {
        InstabugLog.error("IBG-Core", message);
    }

    public synchronized long insert(String table, ContentValues values) {
        open();
        return database.insert(table, null, values);
    }

    public long insert(String table, ContentValuesBuilder values) {
        return insert(table, values.toContentValues());
    }

    public synchronized int update(String table, ContentValuesBuilder values, String whereClause, List whereArgs) {
        open();
        return database.update(table, values.toContentValues(), whereClause, QueryArg.toArgsArray(whereArgs));
    }

    public synchronized int delete(String table, String whereClause, List whereArgs) {
        open();
        return database.delete(table, whereClause, QueryArg.toArgsArray(whereArgs));
    }

    public synchronized QueryCursor query(String table, String[] columns, String selection, List selectionArgs, String groupBy, String having, String orderBy, String limit) {
        open();
        return new QueryCursor(database.query(table, columns, selection, QueryArg.toArgsArray(selectionArgs), groupBy, having, orderBy, limit));
    }

    public synchronized void beginTransaction() {
        open();
        database.beginTransaction();
    }

    public synchronized void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public synchronized void endTransaction() {
        database.endTransaction();
    }
}
