package tests.messages;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;

import tests.SignedIn;

/** From the start, signed in as the portal's admin: the course list and the inbox are the admin's (the stand-in portal
 * gave every user the learner's): Product basics, not Selling skills, and the learner's question to the admin, not the
 * admin's own welcome to the learner. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PortalUserTest {
    @Rule public final SignedIn session = SignedIn.eachTest("admin", "admin-2024");

    @Test
    public void theAdminSeesItsOwnCoursesAndInbox() throws Exception {
        SignedIn.clearStore();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignedIn.until(() -> SignedIn.texts(activity.getWindow().getDecorView()).contains("Product basics"));
        List<String> courses = SignedIn.texts(activity.getWindow().getDecorView());
        assertTrue(courses.toString(), courses.contains("Product basics") && !courses.contains("Selling skills"));
        SignedIn.tapTab(activity, R.id.nav_messages_frame_layout);
        SignedIn.until(() -> MessageSingleTest.texts(activity).contains("Question about the workshop"));
        List<String> inbox = MessageSingleTest.texts(activity);
        assertTrue(inbox.toString(), inbox.contains("Question about the workshop") && !inbox.contains("Welcome aboard"));
    }
}
