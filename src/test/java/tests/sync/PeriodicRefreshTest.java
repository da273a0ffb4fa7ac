/*
 * Signs in against a local learning server using a session and a sync manager obtained through
 * StringUtils.resolve, and then waits for the sync manager's lastSyncTime to change from 0. It
 * checks that no sync time exists right after the credentials are stored, and that the first
 * recorded time is at least retryLimit seconds after the sign-in. The server is stopped in
 * finally.
 */
package tests.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.session4.OfflineSyncManager;
import app.session4.UserSession;
import tests.SignedIn;
import server.LearningServer;
import util.StringUtils;

/** The sign-in starts the sync manager's periodic refresh (loadUserData, launchSync); a period
 * (retryLimit seconds) later it checks the inbox and, the last sync being that old, starts the next round. */
@RunWith(RobolectricTestRunner.class)
public class PeriodicRefreshTest {

    @Test
    public void signInStartsThePeriodicRefresh() throws Exception {
        LearningServer server = LearningServer.startLocal();
        try {
            Application app = RuntimeEnvironment.getApplication();
            app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("domain", SignedIn.DOMAIN).commit();
            OfflineSyncManager sync = (OfflineSyncManager) StringUtils.resolve(6);
            UserSession session = (UserSession) StringUtils.resolve(17);
            session.signInWithCredentials("learner", "learn-2024", true).subscribe(x -> { }, e -> { });
            // start is in seconds, like lastSyncTime and retryLimit; for example, a sign-in at
            // 1000 s with retryLimit 30 passes only if lastSyncTime is at least 1030.
            long start = System.currentTimeMillis() / 1000L;
            SignedIn.until(session::hasStoredCredentials);
            assertEquals(0L, sync.lastSyncTime);
            // Repeats the wait up to 60 times so that a period longer than one wait can still
            // pass, and stops early once lastSyncTime is set.
            for (int i = 0; i < 60 && sync.lastSyncTime == 0; i++) SignedIn.until(() -> sync.lastSyncTime != 0);
            // On failure, the message shows how many seconds after the sign-in the sync was
            // recorded.
            assertTrue(String.valueOf(sync.lastSyncTime - start), sync.lastSyncTime >= start + sync.retryLimit);
        } finally {
            server.stop();
        }
    }
}
