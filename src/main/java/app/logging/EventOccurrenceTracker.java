/*
 * Reads how many times an event was logged for the cached user from the cache database, and keeps
 * an in-memory event list whose newest entries can be sliced off. One shared instance is created
 * lazily under the class lock by getInstance.
 */
package app.logging;

import android.database.Cursor;

import app.identity.UserIdentity;

import database.CacheDatabase;

import database.DatabaseHolder;

import java.util.concurrent.ConcurrentHashMap;

import filters.ExceptionFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import logging.InstabugLog;

/** An event logging repository and tracker module. */
public final class EventOccurrenceTracker
{
    /**
     * Volatile, so the reference written inside the synchronized getInstance is seen by every
     * thread that reads the field afterwards.
     */
    public static volatile EventOccurrenceTracker instance;

    /**
     * A copy-on-write list, so getRecentEvents reads its size and takes a sublist from snapshots
     * rather than from a list that changes while it is being walked.
     */
    public final CopyOnWriteArrayList events = new CopyOnWriteArrayList<>();

    /** @return A shared instance. */
    public static synchronized EventOccurrenceTracker getInstance()
    {
        if (instance == null)
        {
            instance = new EventOccurrenceTracker();
        }

        return instance;
    }

    public EventOccurrenceTracker()
    {
        new ConcurrentHashMap<>();
    }

    /**
     * Reads the single count column of the row matching this event and the cached user UUID, and
     * returns the first row's value; 0 means either no matching row or a failed query.
     */
    public int getOccurrences(String eventIdentifier)
    {
        String userUuid = UserIdentity.getCachedUuid();
        CacheDatabase database = DatabaseHolder.getInstance().getDatabase();
        Cursor cursor = null;
        int rowCount = 0;

        try
        {
            String whereClause = "event_identifier = ? AND uuid = ? ";
            String[] whereArgs = new String[] { eventIdentifier, userUuid };
            cursor = database.query("user_events_logs", new String[] { "event_logging_count" },
                    whereClause, whereArgs, null);
            if (cursor != null && cursor.getCount() > 0)
            {
                cursor.moveToFirst();
                rowCount = cursor.getInt(cursor.getColumnIndex("event_logging_count"));
            }
        }
        catch (Exception e)
        {
            // The failure is logged and reported, and the method still returns 0 instead of
            // throwing.
            InstabugLog.logError("IBG-Core", "retrieve occurrences count failed: ", e);
            ExceptionFilter.report("retrieve user events occurrences count failed: " + e.getMessage(), 0, e);
        }
        finally
        {
            // Runs on success and failure alike: the cursor is closed if one was opened, and the
            // database handle is released, so each call pairs its getDatabase with a release.
            if (cursor != null)
            {
                cursor.close();
            }
            database.release();
        }

        return rowCount;
    }

    public List getRecentEvents(float _limit)
    {
        // Scales the float by 1000 and rounds it, so 0.05 gives a limit of 50 and 0.0004 gives 0.
        int limit = Math.round(_limit * 1000.0f);
        List result;

        // Return all events when they don't exceed the limit, else only the newest ones.
        result = (events.size() <= limit) ? events : new ArrayList<>(events.subList(events.size() - limit, events.size()));

        // When the list fits, the live list itself is returned, so later additions show through
        // it; otherwise a copied ArrayList of the last limit entries is returned, so 120 events
        // with a limit of 50 yield the entries at positions 70 to 119.
        return result;
    }
}
