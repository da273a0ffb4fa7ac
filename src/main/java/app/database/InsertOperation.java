/*
 * Performs one row insert of built values into a table as a database operation run later by the
 * manager. opType picks a plain insert (0), insert-or-ignore (1) or insert-or-replace (any other
 * value). The row id comes back boxed.
 */
package app.database;

import android.database.sqlite.SQLiteDatabase;

import database.ContentValuesBuilder;

import functions.ErrorMapper;

import lambdas.LambdaBase;

public final class InsertOperation extends LambdaBase implements ErrorMapper {

    public final int opType;
    public final String table;
    /**
     * Always null, so no column is named for SQLite to fill with NULL when the values are empty.
     */
    public final String nullColumnHack;
    public final ContentValuesBuilder values;

    /**
     * DatabaseManager.insert passes 0, which selects the plain insert that returns the new row id
     * or -1 on error.
     */
    public InsertOperation(String table, ContentValuesBuilder values, int opType) {
        super(1);
        this.opType = opType;
        this.table = table;
        this.nullColumnHack = null;
        this.values = values;
    }

    /**
     * The values are converted to ContentValues only at this point, on the executor thread, rather
     * than in the constructor.
     */
    public final Long insertRow(SQLiteDatabase database) {
        int type = this.opType;
        String nullColumn = this.nullColumnHack;
        String tableName = this.table;
        ContentValuesBuilder builder = this.values;
        switch (type) {
            case 0:
                return Long.valueOf(database.insert(tableName, nullColumn, builder.toContentValues()));
            case 1:
                // 4: ignore the row on conflict
                return Long.valueOf(database.insertWithOnConflict(tableName, nullColumn, builder.toContentValues(), 4));
            default:
                // 5: replace the existing row on conflict
                return Long.valueOf(database.insertWithOnConflict(tableName, nullColumn, builder.toContentValues(), 5));
        }
    }

    /**
     * Every branch calls insertRow, so the conflict mode is chosen there rather than here.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.opType) {
            case 0:
                return insertRow((SQLiteDatabase) obj);
            case 1:
                return insertRow((SQLiteDatabase) obj);
            default:
                return insertRow((SQLiteDatabase) obj);
        }
    }
}
