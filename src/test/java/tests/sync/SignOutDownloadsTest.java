package tests.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import app.unit6.UserSession;
import app.unit6.ContentAndProgressSynchronizer;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader;
import tests.SignedIn;

/** Signing out clears the offline data: the units downloaded for offline use (the downloader's folder,
 * UnitDownloadPriorityTask 0, run by OfflineSyncManager on the sign-out's CLEAR_OFFLINE_DATA event) are deleted;
 * and the web views' cookies (the portal's session in the unit pages) are removed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignOutDownloadsTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    @Test
    public void signOutDeletesTheDownloadedUnits() throws Exception {
        List<Throwable> errors = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add); // the downloader's reset (task 8) must not fail on the main thread
        SignedIn.get(ContentAndProgressSynchronizer.class);
        String folder = (SignedIn.get(UnitContentDownloader.class)).folderName;
        File unit = new File(RuntimeEnvironment.getApplication().getFilesDir(), folder + "/101/1003/index.html");
        assertTrue(unit.getParentFile().mkdirs() && unit.createNewFile());
        android.webkit.CookieManager.getInstance().setCookie("https://" + SignedIn.DOMAIN, "PHPSESSID=abc");
        ((app.session4.UserSession) SignedIn.get(UserSession.class)).signOut(true, false);
        SignedIn.until(() -> !unit.exists());
        SignedIn.until(() -> false, java.time.Duration.ofSeconds(10));
        assertFalse(unit.exists());
        assertEquals(null, android.webkit.CookieManager.getInstance().getCookie("https://" + SignedIn.DOMAIN));
        assertEquals(List.of(), errors);
    }
}
