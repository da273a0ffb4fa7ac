package tests.sync;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.logging.ArgumentListsKt;
import app.unit6.ContentAndProgressSynchronizer;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader;
import tests.SignedIn;
import app.event.EventBus;

/** A client too old for the server (the CLIENT_TOO_OLD event OfflineSyncManager registers) stops the unit
 * downloads: a unit enqueued afterwards is not downloaded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClientTooOldTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    @Test
    public void clientTooOldStopsTheDownloads() throws Exception {
        ((app.sync.UnitTestRepository) SignedIn.get(courses.CoursesRepository.class)).syncCourses(true).blockingLast();
        SignedIn.get(ContentAndProgressSynchronizer.class);
        UnitContentDownloader downloader = SignedIn.get(UnitContentDownloader.class);
        ArgumentListsKt.sendEvent(SignedIn.get(EventBus.class), "com.epignosishq.action.CLIENT_TOO_OLD");
        downloader.enqueueUnits(101, List.of(1001)); // a web page unit, whose page is saved when it downloads
        File course = new File(RuntimeEnvironment.getApplication().getFilesDir(), downloader.folderName + "/101");
        SignedIn.until(() -> false, java.time.Duration.ofSeconds(10));
        assertTrue(new File(course, "id.json").exists()); // enqueued
        assertFalse(new File(course, "1001/index.html").exists());
    }
}
