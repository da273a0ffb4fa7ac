/*
 * Drives a reply's attach flow under Robolectric. It opens the inbox message, taps the attach
 * button, takes the picker intent the activity started for a result, and answers it with a content
 * URI for an .m4a file. A registered 20000-byte stream and UploadProgressTest's SizeProvider back
 * that URI. The test then waits until a MessageDialog shows the refusal text and the upload
 * progress dialog's tag is gone. Last, it checks that the reply toolbar holds no attachment.
 */
package tests.messages;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import java.io.ByteArrayInputStream;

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

import app.dialog.MessageDialog;
import app.message.single.MessageSingleFragment;
import tests.SignedIn;

/** A file of a type the app refuses, picked for a reply, is refused with its message and its upload dialog closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RefusedAttachmentTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    @Test
    public void aRefusedFileTypeClosesTheUploadDialog() throws Exception {
        MainActivity activity = MessageSingleTest.openTheInboxMessage();
        FragmentManager fm = activity.getSupportFragmentManager();
        MessageSingleFragment screen = MessageSendTest.find(fm, MessageSingleFragment.class);
        screen.getBinding().toolbarAttachment.findViewById(R.id.button_attach).performClick();
        ShadowActivity shadow = shadowOf(activity);
        // getNextStartedActivityForResult takes the picker launch off the shadow's queue. The same
        // intent is passed back to receiveResult so that the result is matched to that request.
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        Uri picked = Uri.parse("content://files.test/voice.m4a");
        // The content resolver serves the file's bytes, and the provider under the files.test
        // authority answers queries on the URI. Both are set up before receiveResult, so they
        // exist when the app reads the picked file.
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[20000]));
        Robolectric.setupContentProvider(UploadProgressTest.SizeProvider.class, "files.test");
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        String refused = "This file type is not allowed.", progress = "DefaultAlertDialog-UploadAttachmentProgressDialog";
        SignedIn.until(() -> shows(fm, refused) && fm.findFragmentByTag(progress) == null);
        assertTrue(shows(fm, refused));
        assertNull("the upload's progress dialog is closed", fm.findFragmentByTag(progress));
        assertTrue(screen.getBinding().toolbarAttachment.getAttachments().isEmpty());
    }

    /** Whether a dialog shows the text. */
    private static boolean shows(FragmentManager fm, String text) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            // Only MessageDialog fragments with a created view count. The search covers just the
            // activity's top-level fragment manager, not child managers.
            if (f instanceof MessageDialog && f.getView() != null && SignedIn.texts(f).contains(text)) return true;
        }
        return false;
    }
}
