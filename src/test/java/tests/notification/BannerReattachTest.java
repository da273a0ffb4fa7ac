/*
 * Checks that the floating banner survives activity recreation and that a dismissed one does not
 * come back. The test starts MainActivity and sends the session-switch event through the EventBus,
 * so "Switched to <domain> as admin" appears. It recreates the activity and waits for that text
 * again. Then it clicks dismiss, recreates once more, idles two seconds and checks the text is
 * gone.
 */
package tests.notification;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;

import tests.SignedIn;
import app.event.EventBus;

/** The floating notification banner is kept when its activity is made again (saved on detach, shown again on resume);
 * once dismissed it stays gone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BannerReattachTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    @Test
    public void aShownBannerComesBackInTheRecreatedActivityAndADismissedOneDoesNot() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The payload's domain and username make up the banner text built on the next line;
        // username "admin" gives "... as admin".
        SignedIn.get(EventBus.class).send("com.epignosishq.action.USER_SESSION.SWITCH_COMPLETED", Map.of("domain", SignedIn.DOMAIN, "username", "admin"));
        String banner = "Switched to " + SignedIn.DOMAIN + " as admin";
        // controller.get() is read anew in every check because recreate() replaces the activity
        // instance.
        SignedIn.until(() -> SignedIn.texts(controller.get().getWindow().getDecorView()).contains(banner));

        // Destroys the current activity and builds a new one on the same controller.
        controller.recreate();
        SignedIn.until(() -> SignedIn.texts(controller.get().getWindow().getDecorView()).contains(banner));
        assertTrue(SignedIn.texts(controller.get().getWindow().getDecorView()).contains(banner));

        controller.get().findViewById(R.id.notification_dismiss_button).performClick();
        SignedIn.untilTimed(() -> !SignedIn.texts(controller.get().getWindow().getDecorView()).contains(banner));
        // An absence cannot be waited for, so a fixed idle follows instead, long enough for a kept
        // banner to have reappeared.
        controller.recreate();
        SignedIn.idleFor(java.time.Duration.ofSeconds(2)); // a kept banner shows again as the activity resumes
        assertFalse(SignedIn.texts(controller.get().getWindow().getDecorView()).contains(banner));
    }
}
