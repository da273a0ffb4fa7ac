/*
 * Signs in with stored credentials, waits for the session token in the settings to change, and
 * counts the login requests the server has seen. It then starts MainActivity and expects both a
 * further login request and yet another token, showing that the start signed in again from what
 * was stored.
 */
package tests.sync;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.ixnolor.android.core.application.ui.MainActivity;

import app.session4.UserSession;
import tests.SignedIn;

/** A learner signed in earlier (user name and password stored) is signed in again from what is stored when
 * the app starts (MainActivity, SessionCoordinator.refreshSession, UserSession.signInAutomatically): the portal is asked
 * for a new session, whose token is kept. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StoredSignInTest {
    @Rule public SignedIn session = SignedIn.eachTest();

    @Test
    public void theStartSignsInAgainWithTheStoredCredentials() throws Exception {
        SharedPreferences settings = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
        // The token before this test's sign-in, or "" when none is stored.
        String first = settings.getString("session.token", "");
        ((UserSession) SignedIn.get(app.unit6.UserSession.class)).signInWithCredentials("learner", "learn-2024", true).subscribe(x -> { }, e -> { });
        // The default is first itself, so a missing key counts as unchanged and the wait goes on.
        SignedIn.until(() -> !first.equals(settings.getString("session.token", first)));
        String stored = settings.getString("session.token", "");
        // The baseline count of requests whose recorded text ends in " login", compared after the
        // activity starts.
        long logins = session.server.asked.stream().filter(a -> a.endsWith(" login")).count();

        // setup() drives the activity through create, start and resume, the start path that signs
        // in again.
        Robolectric.buildActivity(MainActivity.class).setup();
        SignedIn.until(() -> !stored.equals(settings.getString("session.token", stored)));
        // The full list of requests is the failure message, showing what the server did receive.
        assertTrue(session.server.asked.toString(), session.server.asked.stream().filter(a -> a.endsWith(" login")).count() > logins);
        assertNotEquals(stored, settings.getString("session.token", stored));
    }
}
