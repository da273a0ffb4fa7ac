/*
 * Runs the report task directly on three throwables and checks how the store groups them. Two
 * IllegalStateExceptions are built on one loop line, and one IllegalArgumentException is built
 * elsewhere. The test expects two non-fatals, with the first keeping its first message, and two
 * occurrences filed under that first one.
 */
package tests.nonfatals;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.instabug.crash.models.IBGNonFatalException;
import com.instabug.library.h_2;

import app.data.TransferState;
import app.nonfatal.DiagnosticsDbHolder;
import app.nonfatal.NonFatalDatabaseProvider;
import app.nonfatal.NonFatalOccurrenceRepository;
import crash.metadata.NonFatalInfo;
import tasks.InstabugTask;

/** A reported Throwable as the SDK's report task records it: one non-fatal per throw site, one occurrence per report. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NonFatalRecordTest {
    private static void report(Throwable error) throws Exception {
        // Calling run() executes the task on the test thread, so the store can be read straight
        // after without waiting.
        new InstabugTask(23, new NonFatalInfo(error, Collections.emptyMap(), null, IBGNonFatalException.Level.ERROR)).run();
    }

    @Test
    public void repeatsOfOneSiteAreMergedAndAnotherSiteIsANewNonFatal() throws Exception {
        h_2.c = RuntimeEnvironment.getApplication();
        // Both exceptions are built on this same line, so they share a throw site. Their messages
        // differ ("broken 0", "broken 1"), yet they merge into one non-fatal.
        for (int i = 0; i < 2; i++) {
            report(new IllegalStateException("broken " + i));
        }
        report(new IllegalArgumentException("other"));

        DiagnosticsDbHolder store = new DiagnosticsDbHolder();
        ArrayList nonFatals = store.getNonFatals();
        assertEquals(2, nonFatals.size());
        TransferState first = (TransferState) nonFatals.get(0);
        assertEquals("java.lang.IllegalStateException", first.title);
        assertEquals("broken 0", first.note);
        // Stays 1 even though the site was reported twice; the repeats show up as occurrences
        // instead.
        assertEquals(1, first.attempts);
        NonFatalOccurrenceRepository occurrences = new NonFatalOccurrenceRepository(store, new NonFatalDatabaseProvider(), null);
        // first.totalBytes is the key the occurrence lookup takes. The two occurrences are the two
        // reports of that site.
        assertEquals(2, occurrences.getNonFatalOccurrences(first.totalBytes).size());
    }
}
