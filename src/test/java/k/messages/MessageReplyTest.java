package k.messages;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.ixnolor.android.core.application.ui.MainActivity;

import app.message.single.MessageSingleFragment;
import f.SignedIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageReplyTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    /** A reply typed under the message goes to the server as a message answering it, and the screen closes. */
    @Test
    public void aReplyIsSentForTheMessage() throws Exception {
        MainActivity activity = MessageSingleTest.openTheInboxMessage();
        MessageSingleFragment screen = MessageSendTest.find(activity.getSupportFragmentManager(), MessageSingleFragment.class);
        screen.getBinding().editTextReply.setText("Thanks, on my way");
        screen.getBinding().toolbarAttachment.getButtonSend().performClick();
        SignedIn.untilTimed(() -> screen.getView() == null);
        String sent = String.join("|", session.server.received);
        assertTrue(sent, screen.getView() == null && sent.contains("Thanks, on my way") && sent.contains("\"reply_id\":601"));
    }

}
