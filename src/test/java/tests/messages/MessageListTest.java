/*
 * Shows the message list screen on its own and checks that its Inbox and Sent tab labels and a
 * loaded inbox message appear together among the shown texts.
 */
package tests.messages;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.units.screens.ScreenKind;
import tests.SignedIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageListTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    @Test
    public void theListOpensWithItsInboxAndSentTabs() throws Exception {
        Fragment list = SignedIn.show(ScreenKind.MESSAGE_LIST.createFragment());
        // Waiting on a message's subject rather than on a tab label means the list has loaded
        // before the texts are read.
        List<String> shown = SignedIn.untilShown(list, "Welcome aboard");
        assertTrue(shown.toString(), shown.contains("Inbox") && shown.contains("Sent") && shown.contains("Welcome aboard"));
    }
}
