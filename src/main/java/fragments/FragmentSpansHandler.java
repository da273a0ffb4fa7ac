package fragments;

import android.content.ContentValues;

import app.config.FileIo;

import database.CacheDatabase;

import filters.ExceptionFilter;

import java.util.List;

import ui.fragment.span.FragmentSpansEvent;

/**
 * The APM fragment spans store. The span rows go through the APM cache handler; their lifecycle
 * events go to apm_fragment_spans_events, one row each, tied to the span's id. Callers lock on
 * the one instance while they store a span.
 */
public final class FragmentSpansHandler {
    private static FragmentSpansHandler instance;
    private static com.google.common.reflect.f_2 cacheHandler;

    public static synchronized FragmentSpansHandler getInstance() {
        if (instance == null) {
            instance = new FragmentSpansHandler();
        }
        return instance;
    }

    public static synchronized com.google.common.reflect.f_2 getCacheHandler() {
        if (cacheHandler == null) {
            cacheHandler = new com.google.common.reflect.f_2();
        }
        return cacheHandler;
    }

    public static FragmentSpansHandler getEventsCacheHandler() {
        return getInstance();
    }

    /** Stores the span's events; a failure is logged and reported, and the rows written before it stay. */
    public void saveEvents(long fragmentId, List events) {
        try {
            CacheDatabase database = com.google.common.reflect.f_2.getApmDatabase();
            if (database == null) {
                return;
            }
            for (Object item : events) {
                FragmentSpansEvent event = (FragmentSpansEvent) item;
                ContentValues values = new ContentValues();
                values.put("event_name", event.name);
                values.put("start_time", event.startTime);
                values.put("duration", event.duration);
                values.put("fragment_id", fragmentId);
                database.insert("apm_fragment_spans_events", values);
            }
        } catch (Throwable th) {
            FileIo.getApmLogger().logErrorAndInfo("Error while inserting fragment span events due to " + th.getMessage());
            ExceptionFilter.reportError("Error while inserting fragment span events due to " + th.getMessage(), 0, th);
        }
    }
}
