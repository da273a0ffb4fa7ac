package system;

import android.content.ContentValues;

import database.CacheDatabase;
import database.DatabaseHolder;
import logging.InstabugLog;

/** The SDK's stored user (table "user": uuid, session_count, last_seen), written when the user's UUID is known. */
public final class SystemHelpers {
    private SystemHelpers() {
    }

    /**
     * Stores the user of this UUID with the sessions count and now as last seen: the row of the
     * UUID is updated, or added when there is none. A failure is logged, as the other writes of
     * the user table do.
     */
    public static synchronized void storeUuid(int sessionsCount, String uuid) {
        InstabugLog.verbose("IBG-Core", "storing user by uuid");
        CacheDatabase database = DatabaseHolder.getInstance().openDatabase();
        database.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("session_count", sessionsCount);
            values.put("last_seen", System.currentTimeMillis());
            if (database.update("user", values, "uuid = ?", new String[]{uuid}) == 0) {
                values.put("uuid", uuid);
                database.insert("user", values);
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            InstabugLog.error("IBG-Core", "Error while storing user", e);
        } finally {
            database.endTransaction();
            database.close();
        }
    }
}
