package tests.messages;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import java.io.ByteArrayInputStream;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import tests.upload.UploadProgressTest;
import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;
import com.ixnolor.android.core.application.ui.toolbar_attachment.ToolbarAttachment;

import app.dialog.MessageDialog;
import app.message.single.MessageSingleFragment;
import tests.SignedIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageReplyTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    /** A reply typed under the message goes to the server as a message answering it, and the screen closes. */
    @Test
    public void aReplyIsSentForTheMessage() throws Exception {
        MainActivity activity = MessageSingleTest.openTheInboxMessage();
        String sent = reply(MessageSendTest.find(activity.getSupportFragmentManager(), MessageSingleFragment.class), "Thanks, on my way");
        assertTrue(sent, sent.startsWith("closed") && sent.contains("Thanks, on my way") && sent.contains("\"reply_id\":601"));
    }

    /** A file picked with the attach button under the opened message is uploaded, and the reply sent with it names it. */
    @Test
    public void aReplyCarriesItsPickedFile() throws Exception {
        MainActivity activity = MessageSingleTest.openTheInboxMessage();
        MessageSingleFragment screen = MessageSendTest.find(activity.getSupportFragmentManager(), MessageSingleFragment.class);
        pickAFile(activity, screen.getBinding().toolbarAttachment);
        String sent = reply(screen, "Signed copy attached");
        assertTrue(sent, sent.startsWith("closed") && sent.contains("Signed copy attached") && sent.contains("\"attachment_id\":1000"));
    }

    /** The reply typed and sent; whether the screen closed ("closed" or "open"), then the bodies the server received. */
    private String reply(MessageSingleFragment screen, String text) throws InterruptedException {
        screen.getBinding().editTextReply.setText(text);
        screen.getBinding().toolbarAttachment.getButtonSend().performClick();
        SignedIn.untilTimed(() -> screen.getView() == null);
        return (screen.getView() == null ? "closed|" : "open|") + String.join("|", session.server.received);
    }

    /** A typed reply, left by the back button, asks before it is discarded; Discard closes the message and sends nothing. */
    @Test
    public void aDraftReplyIsDiscardedOnlyAfterAsking() throws Exception {
        MainActivity activity = MessageSingleTest.openTheInboxMessage();
        FragmentManager fm = activity.getSupportFragmentManager();
        MessageSingleFragment screen = MessageSendTest.find(fm, MessageSingleFragment.class);
        screen.getBinding().editTextReply.setText("Half a thought");
        screen.getBinding().toolbar.getLeftButton().performClick();
        SignedIn.untilTimed(() -> MessageSendTest.find(fm, MessageDialog.class) != null && MessageSendTest.find(fm, MessageDialog.class).getView() != null);
        MessageDialog dialog = MessageSendTest.find(fm, MessageDialog.class);
        List<String> asked = SignedIn.texts(dialog);
        boolean stayed = screen.getView() != null;
        LinearLayout buttons = dialog.getBinding().container;
        buttons.getChildAt(buttons.getChildCount() - 1).performClick(); // the last button, Discard
        SignedIn.untilTimed(() -> screen.getView() == null);
        assertTrue(asked.toString(), stayed && asked.containsAll(List.of("Discard your changes?", "Your text will be lost.", "Discard"))
                && screen.getView() == null && session.server.received.stream().noneMatch(r -> r.startsWith("POST messages")));
    }

    /** The attach button's picker answered with a file; waits until its upload has finished and its progress dialog closed. */
    public static void pickAFile(MainActivity activity, ToolbarAttachment toolbar) throws Exception {
        toolbar.findViewById(R.id.button_attach).performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        Uri picked = Uri.parse("content://files.test/signed.pdf");
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[20000]));
        Robolectric.setupContentProvider(UploadProgressTest.SizeProvider.class, "files.test");
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        String progress = "DefaultAlertDialog-UploadAttachmentProgressDialog";
        SignedIn.until(() -> !toolbar.getAttachments().isEmpty() && activity.getSupportFragmentManager().findFragmentByTag(progress) == null);
        assertTrue("the upload's progress dialog is closed", activity.getSupportFragmentManager().findFragmentByTag(progress) == null);
    }
}
