package tests.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.messages2.MessageListFragment;
import app.messages2.SentFragment;
import app.units.screens.ScreenKind;
import com.ixnolor.android.core.application.ui.MainActivity;
import tests.SignedIn;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageFolderTest {
    private SignedIn session;

    @Before
    public void signIn() throws Exception {
        session = new SignedIn();
    }

    @After
    public void signOut() {
        RxJavaPlugins.reset();
        session.stop();
    }

    /** The folder hands its loaded messages to the list on the main thread (a view touched elsewhere throws). */
    @Test
    public void theInboxFillsItsListOnTheMainThread() throws Exception {
        List<Throwable> failures = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(failures::add);
        Fragment list = SignedIn.show(ScreenKind.MESSAGE_LIST.createFragment());
        assertTrue(SignedIn.untilShown(list, "Inbox").contains("Inbox"));
        SignedIn.until(() -> false, java.time.Duration.ofSeconds(10)); // past the folder's 1 s debounce
        assertEquals(List.of(), failures);
    }

    /** Shown for some seconds, the inbox is asked for a bounded number of times (no reload loop). */
    @Test
    public void theInboxIsNotAskedAgainAndAgain() throws Exception {
        Fragment list = SignedIn.show(ScreenKind.MESSAGE_LIST.createFragment());
        SignedIn.untilShown(list, "Inbox");
        SignedIn.until(() -> false, java.time.Duration.ofSeconds(10)); // a reload loop, each past the 1 s debounce, asks more than three times within it
        long asked = folderLoads();
        assertTrue("inbox asked " + asked + " times", asked <= 3);
    }

    /** From the Messages tab, once the Sent tab shows too, the two folders are not asked again and again (each one's
     * load once set the unread count that reloads both, the inbox to its 1, the sent folder to its 0). */
    @Test
    public void theSentTabAndTheInboxDoNotReloadEachOther() throws Exception {
        MainActivity activity = MessageSingleTest.openTheInbox();
        MessageSendTest.find(activity.getSupportFragmentManager(), MessageListFragment.class).getBinding().tabs.getTabAt(1).select();
        SignedIn.until(() -> {
            SentFragment sent = MessageSendTest.find(activity.getSupportFragmentManager(), SentFragment.class);
            return sent != null && sent.getView() != null && SignedIn.texts(sent).contains("Question about the workshop");
        });
        long before = folderLoads();
        SignedIn.until(() -> false, java.time.Duration.ofSeconds(6)); // a reload loop, each past the 1 s debounce, asks both folders about every second
        long asked = folderLoads() - before;
        assertTrue("folders asked " + asked + " times more", asked <= 2);
    }

    private long folderLoads() {
        synchronized (session.server) {
            return session.server.asked.stream().filter("GET messages"::equals).count();
        }
    }
}
