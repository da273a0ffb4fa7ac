/*
 * Composes a message with a subject and a body but no recipient, then presses send. Both the
 * MessageDialog and the SelectRecipientsFragment must appear, the dialog must show the
 * no-recipient texts, and the server must have received no POST to messages.
 */
package tests.messages;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.ixnolor.android.core.application.ui.MainActivity;

import app.dialog.MessageDialog;
import app.messages4.MessageSendFragment;
import app.recipients2.SelectRecipientsFragment;
import tests.SignedIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageNoRecipientTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    /** Sent with no recipient: the No recipients dialog tells so and the recipient picker opens; nothing goes to the portal. */
    @Test
    public void aMessageWithNoRecipientAsksForOne() throws Exception {
        MainActivity activity = MessageSingleTest.openTheInbox();
        FragmentManager fm = activity.getSupportFragmentManager();
        MessageSendFragment compose = MessageSendTest.compose(activity);
        // The subject and body are filled so that the missing recipient is the only thing that can
        // stop the send.
        compose.getBinding().editSubject.setText("Parking");
        compose.getBinding().editText.setText("Where do we park?");
        compose.getBinding().toolbarAttachment.getButtonSend().performClick();
        // The dialog is awaited with its view created, because SignedIn.texts reads the dialog's
        // shown texts.
        SignedIn.untilTimed(() -> MessageSendTest.find(fm, MessageDialog.class) != null && MessageSendTest.find(fm, MessageDialog.class).getView() != null
                && MessageSendTest.find(fm, SelectRecipientsFragment.class) != null);
        MessageDialog dialog = MessageSendTest.find(fm, MessageDialog.class);
        // The picker's presence and the missing POST are checked in the same assert, so one
        // failure message covers the whole outcome.
        assertTrue(String.valueOf(dialog), dialog != null && SignedIn.texts(dialog).containsAll(List.of("No recipients", "Choose at least one recipient."))
                && MessageSendTest.find(fm, SelectRecipientsFragment.class) != null
                && session.server.received.stream().noneMatch(r -> r.startsWith("POST messages")));
    }
}
