/*
 * Publishes a newer event, an older one and null to the shared bus, then checks that the
 * subscriber got only the newer one, on a thread other than the test's.
 */
package tests.executors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import app.runtime.AppStateEventBus;
import app.runtime.DefaultTimedEvent;
import app.runtime.TimedEvent;
import com.instabug.library.util.threading.d_2;

public class AppStateEventBusTest {
    @Test
    public void newerEventsReachSubscribersOffTheCallerThreadAndStaleOnesAreDropped() throws Exception {
        List<Object> got = new CopyOnWriteArrayList<>();
        List<String> threads = new CopyOnWriteArrayList<>();
        AppStateEventBus.instance.subscribe(event -> {
            got.add(event);
            threads.add(Thread.currentThread().getName());
        });
        TimedEvent stale = new DefaultTimedEvent();
        // The 5 ms pause makes the two events at distinct times, with stale made first.
        Thread.sleep(5);
        TimedEvent fresh = new DefaultTimedEvent();

        AppStateEventBus.instance.publishEvent(fresh);
        // Published after fresh, the older event must be dropped, and null must reach no
        // subscriber either.
        AppStateEventBus.instance.publishEvent(stale);
        AppStateEventBus.instance.publishEvent(null);
        // The empty task's result is awaited, for up to 5 seconds, before the lists are read. get
        // throws TimeoutException if it takes longer.
        d_2.getSingleThreadExecutor("AppStateEventBus").submit(() -> { }).get(5, TimeUnit.SECONDS);

        assertEquals(List.of(fresh), got);
        assertNotEquals(Thread.currentThread().getName(), threads.get(0));
    }
}
