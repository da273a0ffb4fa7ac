/*
 * Signs in as admin for each test, opens the inbox and the compose screen, and picks the recipient
 * picker's first row. It then sends and checks that the server's received bodies carry the subject
 * with all_users true and an empty user_ids string.
 */
package tests.messages;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.ixnolor.android.core.application.ui.MainActivity;

import app.messages4.MessageSendFragment;
import tests.SignedIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageBroadcastTest {
    /**
     * The admin account is used because the broadcast row is the one the message_send_all right
     * offers.
     */
    @Rule public final SignedIn session = SignedIn.eachTest("admin", "admin-2024");

    /** The admin (message_send_all) picks the picker's first row, All users, and sends: the server gets the message for all users. */
    @Test
    public void aMessageToAllUsersIsSentAsABroadcast() throws Exception {
        MainActivity activity = MessageSingleTest.openTheInbox();
        MessageSendFragment compose = MessageSendTest.compose(activity);
        MessageSendTest.to(activity, compose, 0, "All users"); // above "System administrators"
        compose.getBinding().toolbarAttachment.getButtonSend().performClick();
        // The POST is awaited before the close, so the join below sees the broadcast body.
        SignedIn.untilTimed(() -> session.server.received.stream().anyMatch(r -> r.startsWith("POST messages")));
        SignedIn.untilTimed(() -> compose.getView() == null); // sent: the screen closes
        // Joining every body with "|" lets a single contains check cover them all, and the failure
        // message then prints each one.
        String sent = String.join("|", session.server.received);
        assertTrue(sent, sent.contains("Parking") && sent.contains("\"all_users\":true") && sent.contains("\"user_ids\":\"\""));
    }
}
