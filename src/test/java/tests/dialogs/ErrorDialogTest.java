/*
 * Two failures end in the same MessageDialog: a reply sent after the portal server is stopped, and
 * a new message the server refuses as "forbidden". Each test waits for the dialog and its view,
 * then collects the dialog's texts. It checks the title and message, and checks that the screen
 * the send came from still has its view. Helpers from other test classes open the inbox message
 * and the compose screen.
 */
package tests.dialogs;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.List;

import androidx.fragment.app.FragmentManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.dialog.MessageDialog;
import app.message.single.MessageSingleFragment;
import app.messages4.MessageSendFragment;
import com.ixnolor.android.core.application.ui.MainActivity;
import tests.SignedIn;
import tests.messages.MessageSendTest;
import tests.messages.MessageSingleTest;
import tests.widgets.SendingSpinnerTest;

/** The error dialog: a reply that can't reach the portal shows the network error's title and message, the screen stays. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ErrorDialogTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    @Test
    public void aReplyThatCantReachThePortalShowsTheNetworkError() throws Exception {
        MessageSingleFragment screen = SendingSpinnerTest.openTheInboxMessage();
        FragmentManager fm = screen.requireActivity().getSupportFragmentManager();
        screen.getBinding().editTextReply.setText("On my way");
        // The server is stopped only after the message has loaded, so the send is the only request
        // that fails.
        session.server.stop();
        screen.getBinding().toolbarAttachment.getButtonSend().performClick();
        // Texts read before the dialog's view exists would be empty, so the wait covers both the
        // fragment and its view.
        SignedIn.untilTimed(() -> MessageSendTest.find(fm, MessageDialog.class) != null && MessageSendTest.find(fm, MessageDialog.class).getView() != null);
        MessageDialog dialog = MessageSendTest.find(fm, MessageDialog.class);
        // When no dialog is found, an empty list makes the assertion fail and print what was
        // shown.
        List<String> shown = dialog == null ? List.of() : SignedIn.texts(dialog);
        // A non-null view on the screen shows that the reply screen stayed open behind the dialog.
        assertTrue(shown.toString(), shown.containsAll(List.of("Network error", "The connection failed. Please check your network and try again.")) && screen.getView() != null);
    }

    /** A new message the portal refuses (forbidden) shows the error dialog with the refusal's title and message, the compose screen stays. */
    @Test
    public void aNewMessageThePortalRefusesShowsTheError() throws Exception {
        MainActivity activity = MessageSingleTest.openTheInbox();
        FragmentManager fm = activity.getSupportFragmentManager();
        MessageSendFragment compose = MessageSendTest.compose(activity);
        MessageSendTest.toTina(activity, compose);
        // The refusal is set after composing and picking the recipient, so only the send is
        // refused.
        session.server.refusal = "forbidden";
        compose.getBinding().toolbarAttachment.getButtonSend().performClick();
        SignedIn.untilTimed(() -> MessageSendTest.find(fm, MessageDialog.class) != null && MessageSendTest.find(fm, MessageDialog.class).getView() != null);
        MessageDialog dialog = MessageSendTest.find(fm, MessageDialog.class);
        List<String> shown = dialog == null ? List.of() : SignedIn.texts(dialog);
        // A non-null compose view shows the compose screen was not closed by the refusal.
        assertTrue(shown.toString(), shown.containsAll(List.of("Not allowed", "You do not have permission to do this.")) && compose.getView() != null);
    }
}
