/*
 * Opens the diagnostics SQLite database at schema version 3 and turns on foreign-key enforcement
 * for each connection. SessionIdQueries creates the tables on first use and drops them on
 * downgrade. An upgrade runs a migration from the old version. If that migration throws, the
 * tables are dropped and the error is reported instead of being rethrown.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.kotlin.checks.Intrinsics;
import coroutines.CoroutineUtils;
import base.Results;
import database2.DatabaseMigration;
import kotlin.Unit;
import bug.report.SessionIdQueries;
import filters.ExceptionFilter;

public final class DiagnosticsDbHelper extends SQLiteOpenHelper {
    public DiagnosticsDbHelper(Context context) {
        super(context, "ibg_diagnostics.db", null, 3);
    }

    @Override
    public final void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);
        // This is set in onConfigure so the constraint already holds when onCreate or onUpgrade
        // run on the connection.
        if (db != null)
            db.setForeignKeyConstraintsEnabled(true);

    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        SessionIdQueries.createTables(db);
    }

    @Override
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        SessionIdQueries.dropTables(db);
    }

    @Override
    public final void onOpen(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        super.onOpen(db);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Object t;
        if (db == null) return;
        try {
            new DatabaseMigration(db, 1).migrate(oldVersion);
            t = Unit.INSTANCE;
        } catch (Throwable e) {
            t = CoroutineUtils.createFailure(e);
        }
        Throwable th = Results.exceptionOrNull(t);
        if (th != null) {
            SessionIdQueries.dropTables(db);
            ExceptionFilter.reportError("Couldn't run migration on DB version " + oldVersion, 0, th);
        }
    }
}
