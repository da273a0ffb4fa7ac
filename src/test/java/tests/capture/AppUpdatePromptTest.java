/*
 * Checks that the main activity, started while InstallService.storeAnswer holds a canned store
 * reply, ends up showing a MessageDialog with the update title, message and button. The test sets
 * the static answer before it builds the activity, polls until the dialog fragment exists and has
 * a view, then reads every text in it. The finally block clears the static field so that later
 * tests in the same process see no stored answer.
 */
package tests.capture;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.ixnolor.android.core.application.ui.MainActivity;

import app.dialog.MessageDialog;
import app.support.util.InstallService;
import app.support.util.IntPair;
import tests.SignedIn;
import tests.messages.MessageSendTest;

/** The app-update prompt: the main activity asks the store for a newer release and offers it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppUpdatePromptTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    /** From the start, the store answering that release 121 is available: the Update available dialog shows. */
    @Test
    public void aNewerReleaseInTheStoreIsOffered() throws Exception {
        // Set before the activity is built, so the reply is already in place when the activity
        // runs its setup.
        InstallService.storeAnswer = new IntPair(2, 121);
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Both conditions are needed: a fragment can be found before its view is created, and
            // its texts can only be read once the view exists.
            SignedIn.untilTimed(() -> MessageSendTest.find(activity.getSupportFragmentManager(), MessageDialog.class) != null
                    && MessageSendTest.find(activity.getSupportFragmentManager(), MessageDialog.class).getView() != null);
            List<String> shown = SignedIn.texts(MessageSendTest.find(activity.getSupportFragmentManager(), MessageDialog.class));
            // The list of shown texts is the assertion message, so a failure prints what the
            // dialog actually held.
            assertTrue(shown.toString(), shown.containsAll(List.of("Update available", "A new version of the app is available.", "Update")));
        } finally {
            InstallService.storeAnswer = null;
        }
    }
}
