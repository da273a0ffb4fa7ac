package b.navigation;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import f.SignedIn;
import pp.UserCredentials;
import session3.SessionCredentials;

/** Issue #4: signed out, or signed in on another domain, a course link opens the login pop-up for its domain. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignedOutLinkTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    @Test
    public void signedOutACourseLinkOpensTheLoginPopUp() throws Exception {
        ((SessionCredentials) SignedIn.get(UserCredentials.class)).clearSession();
        assertTrue(SignedIn.screens(DeepLinkTest.open("/course/101", "LOGIN_POP_UP")).contains("LOGIN_POP_UP"));
    }

    @Test
    public void aLinkToAnotherDomainOpensTheLoginPopUp() throws Exception {
        assertTrue(SignedIn.screens(DeepLinkTest.open("learn." + SignedIn.DOMAIN, "/course/101", "LOGIN_POP_UP")).contains("LOGIN_POP_UP"));
    }
}
