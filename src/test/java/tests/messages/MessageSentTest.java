/*
 * Checks, under Robolectric with the SignedIn rule's session and server, that the Messages
 * screen's second tab lists a message the learner sent. It reaches the inbox through
 * MessageSingleTest.openTheInbox, selects that tab, and reads the texts of the fragments that have
 * views.
 */
package tests.messages;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;

import tests.SignedIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageSentTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    /** From the Messages tab, the Sent tab lists the messages the learner sent. */
    @Test
    public void theSentTabListsTheSentMessage() throws Exception {
        MainActivity activity = MessageSingleTest.openTheInbox();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        tabs.getTabAt(1).select();
        // The timed wait polls because the Sent list loads after the tab switch. On failure, the
        // assertion then reports the whole shown list.
        SignedIn.untilTimed(() -> MessageSingleTest.texts(activity).contains("Question about the workshop"));
        List<String> shown = MessageSingleTest.texts(activity);
        assertTrue(shown.toString(), shown.contains("Question about the workshop"));
    }
}
