package tests.terms;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tests.login.LoginPopupTest.find;

import android.content.Context;
import android.webkit.WebView;

import androidx.fragment.app.FragmentManager;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Base64;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.courselist.CourseListFragment;
import app.maintabs.MainTabsFragment;
import app.terms.TermsFragment;
import tests.ForgetSdk;
import tests.SignedIn;
import server.LearningServer;

/** Terms from a sign-in (TermsRejectTest.termsAfterSignIn): the server's terms are shown in the screen's web view,
 * accepting them is sent and closes the screen over the main tabs, which takes the web view out. */
@RunWith(RobolectricTestRunner.class)
public class TermsTest {
    @Rule public final ForgetSdk forget = new ForgetSdk();
    private LearningServer server;

    @After
    public void stop() {
        server.stop();
        org.koin.core.context.DefaultContextExtKt.stopKoin();
    }

    @Test
    public void showsAndAcceptsTheTerms() throws Exception {
        server = LearningServer.startLocal();
        TermsFragment screen = TermsRejectTest.termsAfterSignIn();
        WebView web = screen.getViewModel().state.webView;
        SignedIn.until(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Use this portal for your own learning only."));
        assertFalse(accepted().contains("\"accepted\":true"));
        // Accepted, the screen closes (its dismiss, WeakReferenceAction 0) and the main tabs' course list shows again:
        // the activity's screens are taken before the tap, which may close the screen at once.
        FragmentManager screens = screen.requireActivity().getSupportFragmentManager();
        screen.getBinding().buttonAccept.performClick();
        SignedIn.until(() -> accepted().contains("\"accepted\":true"));
        assertTrue(accepted().contains("\"accepted\":true"));
        SignedIn.untilTimed(() -> find(screens, TermsFragment.class) == null && find(screens, CourseListFragment.class) != null
                && find(screens, CourseListFragment.class).isVisible());
        assertNull(find(screens, TermsFragment.class));
        assertTrue(find(screens, MainTabsFragment.class).isVisible() && find(screens, CourseListFragment.class).isVisible());
        assertNull(web.getParent());
    }

    private String accepted() {
        String token = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("session.token", "");
        try {
            HttpURLConnection terms = (HttpURLConnection) new URL(server.address() + "/" + SignedIn.DOMAIN + "/api/v2mobile/getterms").openConnection();
            terms.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString((token + ":").getBytes()));
            try (InputStream in = terms.getInputStream()) {
                return new String(in.readAllBytes());
            }
        } catch (Exception e) {
            return e.toString();
        }
    }
}
