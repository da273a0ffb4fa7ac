/*
 * Checks against the signed-in session's server that a unit enqueued while the synchronizer
 * reports syncing stays queued and its file is not requested. It also checks that clearing the
 * flag lets the download run to completion. The test syncs courses first, sets the flag around the
 * enqueue, and reads the unit's status through the downloader's repository.
 */
package tests.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.model2.UnitProgress;
import app.session4.OfflineSyncManager;
import app.unit6.ContentAndProgressSynchronizer;
import com.ixnolor.android.core.domain.entities.unit.UnitDownloadStatusEnum;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader;
import tests.SignedIn;

/** While a sign-in's sync runs (SessionManager.signIn turns OfflineSyncManager's syncing on) the downloader holds its
 * queue: a unit enqueued meanwhile is queued but its file is not asked for; once the sync ends it downloads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SyncHoldsDownloadsTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    @Test
    public void aUnitEnqueuedDuringASyncDownloadsWhenItEnds() throws Exception {
        ((app.sync.UnitTestRepository) SignedIn.get(courses.CoursesRepository.class)).syncCourses(true).blockingLast();
        OfflineSyncManager sync = (OfflineSyncManager) SignedIn.get(ContentAndProgressSynchronizer.class);
        UnitContentDownloader downloader = SignedIn.get(UnitContentDownloader.class);
        // The flag is set before the enqueue, so the hold is in place from the moment the unit
        // enters the queue.
        sync.setSyncing(true);
        downloader.enqueueUnits(101, List.of(1004)); // the document unit, whose file is prices.pdf
        SignedIn.until(() -> status(downloader) != null && status(downloader) != UnitDownloadStatusEnum.not_downloaded);
        // The second of slack gives the downloader time to ask for the file, so the two checks
        // below would catch a request sent late.
        Thread.sleep(1000);
        assertEquals(UnitDownloadStatusEnum.queued, status(downloader));
        // The recorded requests are the failure message, so a failure shows what was asked
        // instead.
        assertFalse(session.server.asked.toString(), session.server.asked.contains("GET /media/prices.pdf"));
        sync.setSyncing(false);
        SignedIn.until(() -> status(downloader) == UnitDownloadStatusEnum.completed);
        assertTrue(session.server.asked.contains("GET /media/prices.pdf"));
    }

    /**
     * Returns null while the repository has no unit under group 1004, otherwise the first unit's
     * status. The waits above treat null as not yet enqueued.
     */
    private static UnitDownloadStatusEnum status(UnitContentDownloader downloader) {
        List<?> units = downloader.downloadRepository.getUnitsForGroup(1004);
        return units.isEmpty() ? null : ((UnitProgress) units.get(0)).getStatus();
    }
}
