package tests.navigation;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.login.LoginFragment;
import com.ixnolor.android.core.application.ui.MainActivity;
import tests.login.LoginFailuresTest;
import tests.SignedIn;
import session3.UserCredentials;
import session3.SessionCredentials;

/** Signed out, or signed in on another domain, a course link opens the login pop-up for its domain. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignedOutLinkTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    @Test
    public void signedOutACourseLinkOpensTheLoginPopUp() throws Exception {
        ((SessionCredentials) SignedIn.get(UserCredentials.class)).clearSession();
        assertTrue(SignedIn.screens(DeepLinkTest.open("/course/101", "LOGIN_POP_UP")).contains("LOGIN_POP_UP"));
    }

    /** Signed in on the login screen (the domain and session stored by the sign-in, none by hand), a course link to a
     * branch of the portal (another first label) opens the login pop-up. */
    @Test
    public void afterASignInOnTheLoginScreenALinkToABranchOpensTheLoginPopUp() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit().clear().commit();
        LoginFragment login = LoginFailuresTest.loginScreen();
        androidx.fragment.app.FragmentActivity first = login.requireActivity();
        LoginFailuresTest.logIn(login, "tina", "tina-2024");
        SignedIn.untilTimed(() -> SignedIn.screens(first).contains("MAIN_TABS"));
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://learn." + SignedIn.DOMAIN + "/course/101"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        SignedIn.until(() -> SignedIn.screens(activity).contains("LOGIN_POP_UP"));
        assertTrue(SignedIn.screens(activity).toString(), SignedIn.screens(activity).contains("LOGIN_POP_UP"));
    }

    @Test
    public void aLinkToAnotherDomainOpensTheLoginPopUp() throws Exception {
        assertTrue(SignedIn.screens(DeepLinkTest.open("learn." + SignedIn.DOMAIN, "/course/101", "LOGIN_POP_UP")).contains("LOGIN_POP_UP"));
    }
}
