package k.messages;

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

import app.units.screens.ScreenKind;
import f.SignedIn;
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
        long asked;
        synchronized (session.server) {
            asked = session.server.asked.stream().filter("GET messages"::equals).count();
        }
        assertTrue("inbox asked " + asked + " times", asked <= 3);
    }
}
