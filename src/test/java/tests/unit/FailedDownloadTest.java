/*
 * Checks that a unit file the server answers with 404 is downloaded only once. The courses are
 * synced so the downloader knows unit 1003. The test then queues the unit, waits until its
 * download is marked as failed with no retry, and waits ten more seconds. It then checks that the
 * status stayed the same and that the server saw the file's GET only once. The status helper reads
 * the first progress entry stored for the unit's group.
 */
package tests.unit;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.model2.UnitProgress;
import com.ixnolor.android.core.domain.entities.unit.UnitDownloadStatusEnum;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader;
import tests.SignedIn;

/** A unit whose file the portal doesn't have (the audio unit's talk.mp3 answers 404): its download fails for good, is
 * marked so (paused, will not retry) and is not tried again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FailedDownloadTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    @Test
    public void aFileThatFailsIsNotDownloadedAgain() throws Exception {
        ((app.sync.UnitTestRepository) SignedIn.get(courses.CoursesRepository.class)).syncCourses(true).blockingLast();
        UnitContentDownloader downloader = SignedIn.get(UnitContentDownloader.class);
        // Queues unit 1003 of course 101, whose file is talk.mp3.
        downloader.enqueueUnits(101, List.of(1003));
        SignedIn.until(() -> status(downloader) == UnitDownloadStatusEnum.paused_with_error_will_not_retry);
        // The condition never holds, so this waits out the full ten seconds, giving any retry time
        // to happen.
        SignedIn.until(() -> false, java.time.Duration.ofSeconds(10)); // time for a retry
        assertEquals(UnitDownloadStatusEnum.paused_with_error_will_not_retry, status(downloader));
        // A single GET for the file means the failed download was not tried again.
        assertEquals(session.server.asked.toString(), 1, session.server.asked.stream().filter("GET /media/talk.mp3"::equals).count());
    }

    /**
     * Returns the first stored progress entry's status, or null while the group has no entries
     * yet, so the wait above keeps polling until an entry exists.
     */
    private static UnitDownloadStatusEnum status(UnitContentDownloader downloader) {
        List<?> units = downloader.downloadRepository.getUnitsForGroup(1003);
        return units.isEmpty() ? null : ((UnitProgress) units.get(0)).getStatus();
    }
}
