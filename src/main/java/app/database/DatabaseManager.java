/*
 * Runs database work for a diagnostics SQLite store and turns failures into null results instead
 * of exceptions. Queries, inserts and deletes are each wrapped in an operation object and passed
 * to runOnExecutor. On a named executor, runOnExecutor locks the manager, opens the database
 * lazily through the shared open helper, and calls executeSafely. executeSafely runs the operation
 * only on an open database. A missing or closed database produces a logged message and a null
 * result, and a thrown error is reported with its stack trace, also ending in null. Callers
 * therefore see null, or 0 for deletes, on failure.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.media.MediaCompatHelper;

import com.instabug.library.InstanceHolder;
import com.instabug.library.util.threading.ThreadPools;

import es.j_2;

import kotlin.Result;

import coroutines.CoroutineUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import filters.ExceptionFilter;

import app.database.QueryCursor;

import functions.ErrorMapper;

import app.anr2.TaskLambda;

import logging.InstabugLog;

public final class DatabaseManager {

    public static final InstanceHolder singletonHolder = new InstanceHolder(1, 0);
    public static DatabaseManager instance;
    /**
     * Static, so every instance shares it. When it is null, openDatabase sets database to null and
     * operations fall back to the uninitialized-database warning.
     */
    public static DiagnosticsDbHelper openHelper;
    public static com.instabug.library.g_2 libraryState;
    /**
     * Replaced only by openDatabase under this instance's monitor, and reopened on demand whenever
     * it is null or closed.
     */
    public SQLiteDatabase database;

    // Bits 2, 4 and 8 of the mask leave columns, selection and selection arguments unset
    public static QueryCursor queryWithDefaults(DatabaseManager manager, String table, String[] columns, String selection, List selectionArgs, int mask) {
        if ((mask & 2) != 0) {
            columns = null;
        }
        // groupBy, having, orderBy and limit are always null here, so the query has no grouping,
        // no set ordering and no row limit.
        String noValue = null;
        String selectionValue = (mask & 4) != 0 ? null : selection;
        List args = (mask & 8) != 0 ? null : selectionArgs;
        return (QueryCursor) manager.runOnExecutor("DB query failed", new QueryOperation(table, columns, selectionValue, args, noValue, noValue, noValue, noValue));
    }

    /**
     * Bit 2 of the mask drops the where clause, which makes delete apply to every row of the
     * table. Where arguments are never passed from here.
     */
    public static void deleteWithDefaults(DatabaseManager manager, String table, String whereClause, int mask) {
        if ((mask & 2) != 0) {
            whereClause = null;
        }
        manager.delete(table, whereClause, null);
    }

    /**
     * Static synchronized, so it locks the class rather than the instance that the other
     * synchronized methods use.
     */
    public static final synchronized DatabaseManager getInstance() {
        InstanceHolder holder;
        holder = singletonHolder;
        return holder.getInstance();
    }

    /**
     * Returns the deleted-row count, or 0 when the operation yields null, as on a missing or
     * closed database or a caught error.
     */
    public final int delete(String table, String whereClause, List whereArgs) {
        Integer count = (Integer) runOnExecutor("DB deletion failed", new TaskLambda(2, table, whereClause, whereArgs));
        if (count != null) {
            return count.intValue();
        }
        return 0;
    }

    /** Inserts the row; its id, or -1 (null when the database is unavailable or the insert failed). */
    public final Long insert(String table, database.ContentValuesBuilder values) {
        return (Long) runOnExecutor("DB insertion failed", new InsertOperation(table, values, 0));
    }

    /**
     * 128 & 14 == 0, so none of bits 2, 4 or 8 is set and columns, selection and arguments all
     * pass through unchanged.
     */
    public final QueryCursor query(String table, String[] columns, String selection, ArrayList selectionArgs) {
        return queryWithDefaults(this, table, columns, selection, selectionArgs, 128);
    }

    /**
     * Closes the helper before removing the file it names, and does nothing when no helper has
     * been set.
     */
    public final synchronized void deleteDatabase(Context context) {
        DiagnosticsDbHelper helper = openHelper;
        if (helper != null) {
            helper.close();
            context.deleteDatabase(helper.getDatabaseName());
        }
    }

    /**
     * 240 is 128+64+32+16, so 240 & 14 == 0 and, as in query, columns, selection and arguments are
     * all kept.
     */
    public final QueryCursor queryMinimal(String table, String[] columns, String selection, ArrayList selectionArgs) {
        return queryWithDefaults(this, table, columns, selection, selectionArgs, 240);
    }

    public final Object executeSafely(String operationName, ErrorMapper operation) {
        Object result;
        try {
            boolean isOpen;
            // Openness is read under the same monitor that openDatabase writes the field under, so
            // the check sees a settled value.
            synchronized (this) {
                SQLiteDatabase current = this.database;
                isOpen = current != null && current.isOpen();
            }
            if (isOpen) {
                SQLiteDatabase db = this.database;
                if (db != null) {
                    result = operation.invoke(db);
                } else {
                    result = null;
                }
            } else {
                logFallback(operationName);
                result = null;
            }
        } catch (Throwable throwable) {
            // The wrapped throwable is the only path to a Result.Failure here, and the final line
            // maps it to null.
            result = CoroutineUtils.createFailure(throwable);
        }
        Throwable error = j_2.a(result);
        if (error != null) {
            // The report text is the operation name, a colon, the error message and the full stack
            // trace, for example "DB deletion failed: <message>" followed by the trace lines.
            StringBuilder builder = MediaCompatHelper.buildPair(operationName, ": ").append(error.getMessage());
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            error.printStackTrace(printWriter);
            printWriter.flush();
            String stackTrace = stringWriter.toString();
            ExceptionFilter.reportError(builder.append(stackTrace).toString(), 0, error);
            // Logged as "<operation> due to: <message>". If the database is still open, this
            // reaches the error branch of logFallback.
            logFallback(operationName + " due to: " + error.getMessage());
        }
        return result instanceof Result.Failure ? null : result;
    }

    /**
     * On an open database the message is logged as an error. When the database is null or closed,
     * the given message is dropped and a fixed warning naming that state is logged instead.
     */
    public final synchronized void logFallback(String message) {
        String warning;
        SQLiteDatabase current = this.database;
        if (current == null) {
            warning = "Attempted to do operation on an uninitialized database. Falling back silently";
        } else {
            if (current.isOpen()) {
                InstabugLog.logError("IBG-Core", message);
                return;
            }
            warning = "Attempted to do operation on a closed database. Falling back silently";
        }
        InstabugLog.logWarning("IBG-Core", warning);
    }

    /**
     * The executor is looked up by name on each call, and whatever its executeAndGet returns is
     * this method's result.
     */
    public final Object runOnExecutor(final String operationName, final ErrorMapper operation) {
        return ThreadPools.getExecutor("IBG-diagnostics-db-executor").executeAndGet(new Callable() {
            @Override
            public final Object call() {
                // Holding the manager's lock across both calls keeps another caller from replacing
                // database between opening it and running the operation.
                synchronized (DatabaseManager.this) {
                    openDatabase();
                    return executeSafely(operationName, operation);
                }
            }
        });
    }

    /**
     * Reuses an open connection and asks the helper for a writable one only when the field is null
     * or closed. Without a helper, the field becomes null.
     */
    public final synchronized void openDatabase() {
        SQLiteDatabase writableDatabase;
        SQLiteDatabase current = this.database;
        if (current == null || !current.isOpen()) {
            DiagnosticsDbHelper helper = openHelper;
            if (helper != null) {
                writableDatabase = helper.getWritableDatabase();
            } else {
                writableDatabase = null;
            }
            this.database = writableDatabase;
        }
    }
}
