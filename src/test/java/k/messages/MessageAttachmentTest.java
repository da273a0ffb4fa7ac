package k.messages;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import java.io.ByteArrayInputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import c.upload.UploadProgressTest;
import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;
import com.ixnolor.android.core.application.ui.toolbar_attachment.ToolbarAttachment;

import app.message.single.MessageSingleFragment;
import f.SignedIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageAttachmentTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    /** A file picked with the attach button under the opened message is uploaded, and the reply sent with it names it. */
    @Test
    public void aReplyCarriesItsPickedFile() throws Exception {
        MainActivity activity = MessageSingleTest.openTheInboxMessage();
        MessageSingleFragment screen = MessageSendTest.find(activity.getSupportFragmentManager(), MessageSingleFragment.class);
        pickAFile(activity, screen.getBinding().toolbarAttachment);
        screen.getBinding().editTextReply.setText("Signed copy attached");
        screen.getBinding().toolbarAttachment.getButtonSend().performClick();
        SignedIn.untilTimed(() -> screen.getView() == null);
        String sent = String.join("|", session.server.received);
        assertTrue(sent, screen.getView() == null && sent.contains("Signed copy attached") && sent.contains("\"attachment_id\":1000"));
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
