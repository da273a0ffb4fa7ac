package app.nonfatal;

import app.data.TransferState;
import app.database.DatabaseManager;
import app.database.QueryCursor;

import diagnostics.DiagnosticsManager;

import java.util.ArrayList;

/**
 * The stored non-fatals (table non_fatal), read back in the form DiagnosticsTask writes them: id in
 * totalBytes, exception_type in title, declaring_class in path, file_name in etag, method_name in
 * checksum, line_number in priority, message in note, stackTrace in tag and priority in attempts.
 */
public final class DiagnosticsDbHolder {
    public final DatabaseManager database;

    public DiagnosticsDbHolder() {
        DatabaseManager databaseManager;
        synchronized (DiagnosticsManager.class) {
            databaseManager = DatabaseManager.getInstance();
        }
        this.database = databaseManager;
    }

    /** Every stored non-fatal in row order; an empty list without a database or rows. */
    public final ArrayList getNonFatals() {
        ArrayList nonFatals = new ArrayList();
        DatabaseManager databaseManager = this.database;
        if (databaseManager == null) {
            return nonFatals;
        }
        QueryCursor cursor = databaseManager.queryMinimal("non_fatal", null, null, null);
        if (cursor == null) {
            return nonFatals;
        }
        try {
            while (cursor.moveToNext()) {
                TransferState nonFatal = new TransferState();
                nonFatal.totalBytes = cursor.getLong(cursor.getColumnIndex("id"));
                nonFatal.title = cursor.getString(cursor.getColumnIndex("exception_type"));
                nonFatal.path = cursor.getString(cursor.getColumnIndex("declaring_class"));
                nonFatal.etag = cursor.getString(cursor.getColumnIndex("file_name"));
                nonFatal.checksum = cursor.getString(cursor.getColumnIndex("method_name"));
                nonFatal.priority = cursor.getInt(cursor.getColumnIndex("line_number"));
                nonFatal.note = cursor.getString(cursor.getColumnIndex("message"));
                nonFatal.tag = cursor.getString(cursor.getColumnIndex("stackTrace"));
                nonFatal.attempts = cursor.getInt(cursor.getColumnIndex("priority"));
                nonFatals.add(nonFatal);
            }
        } finally {
            cursor.close();
        }
        return nonFatals;
    }
}
