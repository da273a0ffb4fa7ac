/*
 * Reads every row of the non_fatal_occurrence table whose non_fatal_id equals a given id and turns
 * each row into an ExpiringValue of id, report time and state file. The database comes from the
 * provider's field, fixed when the provider was built. If that field is null, an empty list is
 * returned. A query failure is logged and the rows read so far are returned. The cursor is closed
 * on success, after a logged exception, and before an Error is rethrown.
 */
package app.nonfatal;

import app.database.DatabaseManager;
import java.util.ArrayList;
import database.QueryArg;
import app.database.QueryCursor;
import logging.InstabugLog;
import app.data.ExpiringValue;
import config.FeatureFlag;

public final class NonFatalOccurrenceRepository {

    public final DiagnosticsDbHolder storage;
    public final NonFatalDatabaseProvider databaseProvider;
    public final FeatureFlag stateFiles;

    public NonFatalOccurrenceRepository(DiagnosticsDbHolder storage, NonFatalDatabaseProvider nonFatalProvider, FeatureFlag stateFiles) {
        this.storage = storage;
        this.databaseProvider = nonFatalProvider;
        this.stateFiles = stateFiles;
    }

    public final ArrayList getNonFatalOccurrences(long j) {
        NonFatalDatabaseProvider databaseProvider = this.databaseProvider;
        // Dereferences the provider, so a null provider fails here with a NullPointerException
        // rather than deeper in the method.
        databaseProvider.getClass();
        ArrayList arrayList = new ArrayList();
        DatabaseManager databaseManager = databaseProvider.database;
        if (databaseManager != null) {
            ArrayList arrayList2 = new ArrayList();
            // The id is bound as its decimal string, for example 42 becomes "42", to the single ?
            // in the selection below.
            arrayList2.add(new QueryArg(String.valueOf(j), true));
            QueryCursor queryCursor = null;
            try {
                try {
                    queryCursor = databaseManager.queryMinimal("non_fatal_occurrence", null, "non_fatal_id = ?", arrayList2);
                    // An empty result makes moveToFirst return false, so no row is read and the
                    // list stays empty.
                    if (queryCursor != null && queryCursor.moveToFirst()) {
                        do {
                            // Column indexes are looked up by name on every row, so the row
                            // mapping does not depend on the column order that queryMinimal
                            // returns.
                            ExpiringValue nonFatalOccurrence = new ExpiringValue(queryCursor.getLong(queryCursor.getColumnIndex("non_fatal_id")), queryCursor.getLong(queryCursor.getColumnIndex("reported_at")), queryCursor.getString(queryCursor.getColumnIndex("state_file")));
                            arrayList.add(nonFatalOccurrence);
                        } while (queryCursor.moveToNext());
                    }
                    if (queryCursor != null) {
                        try {
                            queryCursor.close();
                        } catch (Exception e) {
                            InstabugLog.logError("IBG-Core", "Cursor not closed", e);
                        }
                    }
                } catch (Exception e2) {
                    InstabugLog.logError("IBG-Core", "Something went wrong while retrieving occurrences", e2);
                    if (queryCursor != null) {
                        try {
                            queryCursor.close();
                        } catch (Exception e3) {
                            InstabugLog.logError("IBG-Core", "Cursor not closed", e3);
                        }
                    }
                }
            } catch (Throwable th) {
                if (queryCursor != null) {
                    try {
                        queryCursor.close();
                    } catch (Exception e4) {
                        InstabugLog.logError("IBG-Core", "Cursor not closed", e4);
                    }
                }
                // Only non-Exception throwables reach this point. They are rethrown after the
                // cursor is closed, so an Error still propagates to the caller.
                throw th;
            }
        }
        // The result is empty when the database is null, when no row matches, or when the query
        // failed before any row was added.
        return arrayList;
    }
}
