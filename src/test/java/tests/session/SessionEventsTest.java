/*
 * Drives MainActivity through session events and checks which screen ends up in main_container.
 * The SignedIn rule supplies a signed-in session for each test. In the first test, the stored
 * token is replaced with "expired", so the activity's first call fails and the learner lands on
 * LOGIN with the forced sign-out message. The real token is then restored and SWITCH_COMPLETED is
 * sent, which should open MAIN_TABS with a banner naming the domain and user. In the second test,
 * once the tabs show, three events are sent back to back, and only the client-too-old screen may
 * remain.
 */
package tests.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.time.Duration;
import java.util.List;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;

import tests.SignedIn;
import app.event.EventBus;
import session3.UserCredentials;
import session3.SessionCredentials;

/** Session events move the learner to the right screen (SessionCoordinator's handlers). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionEventsTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    /** The screen in the activity's container, by its tag. */
    static String top(MainActivity activity) {
        // If the container held no fragment, findFragmentById would return null and getTag would
        // throw.
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container).getTag();
    }

    @Test
    public void anExpiredSessionSignsOutToTheLoginScreenWithItsMessageThenASwitchOpensTheTabsWithItsBanner() throws Exception {
        // The server answers token_expired_error; the automatic sign-in finds no stored user name.
        SessionCredentials credentials = (SessionCredentials) SignedIn.get(UserCredentials.class);
        // The real token is kept so the later switch can run under a valid session.
        String token = credentials.token;
        credentials.setToken("expired");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String message = activity.getString(R.string.force_sign_out_by_server);
        // The sign-out runs asynchronously, so the test waits for the message to appear instead of
        // asserting at once.
        SignedIn.until(() -> SignedIn.texts(activity.getWindow().getDecorView()).contains(message));
        assertEquals("LOGIN", top(activity));
        assertTrue(SignedIn.texts(activity.getWindow().getDecorView()).contains(message));

        credentials.setToken(token); // as a switch to a stored account leaves it
        // The map's domain and username fill the banner, giving "Switched to " + DOMAIN + " as
        // admin".
        SignedIn.get(EventBus.class).send("com.epignosishq.action.USER_SESSION.SWITCH_COMPLETED", Map.of("domain", SignedIn.DOMAIN, "username", "admin"));
        // The tabs open with the switch-account banner.
        String banner = "Switched to " + SignedIn.DOMAIN + " as admin";
        SignedIn.until(() -> SignedIn.texts(activity.getWindow().getDecorView()).contains(banner));
        assertEquals("MAIN_TABS", top(activity));
        assertTrue(SignedIn.texts(activity.getWindow().getDecorView()).contains(banner));
    }

    /** (The terms screen from a sign-in: tests.terms.TermsTest.) */
    @Test
    public void clientTooOldStaysOverLaterEvents() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        EventBus bus = SignedIn.get(EventBus.class);
        // Waiting for MAIN_TABS first means the events act on the settled tabs screen rather than
        // on startup.
        SignedIn.until(() -> SignedIn.screens(activity).contains("MAIN_TABS"));

        bus.send("com.epignosishq.action.CLIENT_TOO_OLD", null);
        bus.send("com.epignosishq.action.USER_SESSION.SWITCH_COMPLETED", null);
        bus.send("com.epignosishq.action.USER_SESSION.SIGN_OUT", Map.of("force_sign_out_error", "DomainError"));
        // idleFor advances the main looper's clock by two seconds, so handlers posted with a delay
        // also run before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The list must hold exactly this one entry, so neither the switch nor the sign-out
        // replaced the client-too-old screen or stacked another on it.
        assertEquals(List.of("CLIENT_TOO_OLD"), SignedIn.screens(activity));
    }
}
