/*
 * Walks one SdkEventsStore through two kept events, each followed by a flush, then a mode-0 event,
 * then a flush in mode 0, reading the diagnostics part from MessageBus after each stage. The part
 * starts flagged empty and holds the summed count of 3 for bug_reported once the two flushes land.
 * The mode-0 event, seen only by a subscriber, leaves that count unchanged, and the part is
 * flagged empty again after the mode-0 flush.
 */
package tests.events;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.instabug.bug.view.reporting.i_2;
import com.instabug.library.Feature;
import com.instabug.library.e_2;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.events.EventDispatchTask;
import app.events.EventFlushTask;
import app.events.SdkEventsStore;
import app.network3.HeaderPair;
import base.Pair2;
import sdk.event.SdkEventKey;
import events.MessageBus;

/** SDK events posted and flushed through the events' tasks add up in the diagnostics database (sdk_events) and are read
 * back into the diagnostics upload; with no row (none yet, or cleared) the part is flagged empty. Mode 0 posts the event
 * to the bus's listeners alone (not counted). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkEventsStoreTest {
    @Rule public final tests.ForgetSdk sdk = new tests.ForgetSdk();

    @Test
    public void aKeptEventCountIsInTheDiagnosticsUpload() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new i_2(12, new e_2(app, "token"), Feature.State.ENABLED).run();
        // The pair's second is the empty flag, true before any event has been flushed.
        assertEquals(true, MessageBus.INSTANCE.getDiagnostics().toJson().second);
        SdkEventsStore store = SdkEventsStore.schedulers();
        // Counts of 2 and then 1 for the same key give the 3 read below, so the store sums counts
        // rather than replacing them.
        new EventDispatchTask(store, new SdkEventKey("bug_reported", 2), 1).invoke();
        new EventFlushTask(store, 1).run();
        new EventDispatchTask(store, new SdkEventKey("bug_reported", 1), 1).invoke();
        new EventFlushTask(store, 1).run();

        Pair2 part = MessageBus.INSTANCE.getDiagnostics().toJson();
        HeaderPair events = (HeaderPair) part.first;
        assertEquals("sdk_events", events.key);
        // The pair's first is a HeaderPair whose value is a JSONObject mapping each event key to
        // its summed count.
        assertEquals(3, ((JSONObject) events.value).getInt("bug_reported"));
        assertEquals(false, part.second);
        java.util.List<Object> seen = new java.util.ArrayList<>();
        // Subscribing only now means the list can hold just the mode-0 event, not the earlier kept
        // ones.
        MessageBus.subscribe(e -> { seen.add(e); return kotlin.Unit.INSTANCE; });
        SdkEventKey straight = new SdkEventKey("bug_reported", 5);
        new EventDispatchTask(store, straight, 0).invoke();
        new EventFlushTask(store, 1).run();
        assertEquals(java.util.List.of(straight), seen);
        // Still 3: the mode-0 event with count 5 went to the subscriber, and its flush added
        // nothing.
        assertEquals(3, ((JSONObject) ((HeaderPair) MessageBus.INSTANCE.getDiagnostics().toJson().first).value).getInt("bug_reported"));
        new EventFlushTask(store, 0).run();
        assertEquals(true, MessageBus.INSTANCE.getDiagnostics().toJson().second);
    }
}
