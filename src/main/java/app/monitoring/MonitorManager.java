/*
 * The send pass reads first and sends second. readUnsent loads every matching row into a list and
 * closes its cursor before start's job reports any entry, so no cursor is open while AnrReporter
 * works. A read that fails partway still returns the rows built before the failure, and those are
 * reported. The class holds no state beyond its lazily made instance.
 */
package app.monitoring;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.anr.AnrIncident;
import com.instabug.bug.l_2;
import com.instabug.library.InstabugCore;
import com.instabug.library.util.threading.ThreadPools;
import crash.CrashUserData;
import database.DatabaseHolder;
import logging.InstabugLog;
import reporting.AnrReporter;

/**
 * Sends the ANRs saved in anrs_table that the server has not taken yet (BackgroundAnrPlugin, once the network is
 * up: SessionStateAction kind 0), one after the other on the "anrs-sync" thread, through AnrReporter.
 */
public final class MonitorManager {
    private static MonitorManager instance;

    private MonitorManager() {
    }

    /**
     * Synchronized so that two first calls from different threads can't each create an instance.
     */
    public static synchronized MonitorManager getInstance() {
        if (instance == null) {
            instance = new MonitorManager();
        }
        return instance;
    }

    public void start() {
        // The whole read-and-report pass runs on this named single-thread executor, not on the
        // caller's thread, which keeps the database reads and uploads off that thread.
        ThreadPools.getSingleThreadExecutor("anrs-sync").execute(() -> {
            for (AnrIncident anr : readUnsent()) {
                AnrReporter.report(anr);
            }
        });
    }

    /** The saved ANRs not marked sent, with their state files read back; none without a context. */
    private static List<AnrIncident> readUnsent() {
        List<AnrIncident> list = new ArrayList<>();
        Context context = InstabugCore.getApplicationContext();
        // Without an application context the state files can't be loaded, so nothing is queried
        // and the pass reports nothing.
        if (context == null) {
            return list;
        }
        Cursor cursor = null;
        try {
            // The IS NULL branch is needed because in SQL a NULL upload state fails the != test,
            // so rows that never got a state would otherwise be skipped.
            cursor = DatabaseHolder.getInstance().getCacheDatabase().query("anrs_table",
                    new String[]{"anr_id", "anr_main_thread_data", "anr_rest_of_threads_data", "long_message", "state", "anr_version", "early_anr", "uuid", "anr_upload_state"},
                    "anr_upload_state IS NULL OR anr_upload_state != ?", new String[]{String.valueOf(AnrReporter.SENT)}, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    CrashUserData state = CrashUserData.load(context, cursor.getString(cursor.getColumnIndexOrThrow("state")));
                    AnrIncident anr = new AnrIncident(cursor.getString(cursor.getColumnIndexOrThrow("anr_id")),
                            cursor.getString(cursor.getColumnIndexOrThrow("anr_main_thread_data")),
                            cursor.getString(cursor.getColumnIndexOrThrow("anr_rest_of_threads_data")),
                            cursor.getString(cursor.getColumnIndexOrThrow("long_message")), state,
                            new l_2(cursor.getString(cursor.getColumnIndexOrThrow("uuid"))));
                    anr.version = cursor.getString(cursor.getColumnIndexOrThrow("anr_version"));
                    anr.isEarly = cursor.getInt(cursor.getColumnIndexOrThrow("early_anr")) != 0;
                    anr.uploadState = cursor.getInt(cursor.getColumnIndexOrThrow("anr_upload_state"));
                    list.add(anr);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // The exception is logged, not thrown, so the caller still gets the rows collected
            // before it.
            InstabugLog.logError("IBG-CR", "Error while reading saved ANRs", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }
}
