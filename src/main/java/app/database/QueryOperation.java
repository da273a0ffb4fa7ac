/*
 * Describes one SQLite query (table, columns, selection, arguments, grouping, having, order and
 * limit) to run later against the database the manager supplies, returning the raw cursor wrapped
 * in a QueryCursor.
 */
package app.database;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import database.QueryArg;
import app.database.QueryCursor;

import functions.ErrorMapper;

import lambdas.LambdaBase;

public final class QueryOperation extends LambdaBase implements ErrorMapper {

    public final String table;
    public final String selection;
    public final String groupBy;
    public final String having;
    public final String orderBy;
    public final String limit;
    public final String[] columns;
    public final List selectionArgs;

    /**
     * Null values follow SQLiteDatabase.query rules: null columns select all of them, and null
     * groupBy, having, orderBy or limit leave that clause out.
     */
    public QueryOperation(String table, String[] columns, String selection, List selectionArgs, String groupBy, String having, String orderBy, String limit) {
        super(1);
        this.table = table;
        this.columns = columns;
        this.selection = selection;
        this.selectionArgs = selectionArgs;
        this.groupBy = groupBy;
        this.having = having;
        this.orderBy = orderBy;
        this.limit = limit;
    }

    /**
     * The selection-argument list is converted to an array only when the query runs.
     */
    @Override
    public final Object invoke(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        return new QueryCursor(database.query(this.table, this.columns, this.selection, QueryArg.toArgsArray(this.selectionArgs), this.groupBy, this.having, this.orderBy, this.limit));
    }
}
