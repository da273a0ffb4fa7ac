package app.milatia.database;

import android.content.ContentValues;

import app.milatia.cache.MilaTiaCacheModel;
import database.DatabaseHolder;

/** Where UI traces are stored: the apm_ui_traces table of the SDK's database. */
public final class MilaTiaDatabase {
    public DatabaseHolder getDatabaseHolder() {
        return DatabaseHolder.getInstance();
    }

    /** A trace's row, without its id (the table gives one unless the caller sets it). */
    public static ContentValues toContentValues(MilaTiaCacheModel model) {
        ContentValues values = new ContentValues();
        values.put("session_id", model.sessionId);
        values.put("name", model.name);
        values.put("duration", model.duration);
        values.put("major_hangs_duration", model.majorHangDuration);
        values.put("minor_hangs_duration", model.minorHangDuration);
        return values;
    }
}
