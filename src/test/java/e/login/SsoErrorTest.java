package e.login;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.login.LoginFragment;
import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;
import f.SignedIn;
import server.LearningServer;

/** Single sign-on's error path: the identity provider's redirect with an error code (after the app's scheme) brings
 * the login screen back with that code's message (LoginActions 0: SsoFailure; AppUtils.getLoginErrorMessage). */
@RunWith(RobolectricTestRunner.class)
public class SsoErrorTest {
    private LearningServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void ssoRedirectWithErrorShowsItsMessage() throws Exception {
        server = LearningServer.startLocal();
        MainActivity activity = SsoSignInTest.redirected("error/locked_error");
        SignedIn.untilTimed(() -> SsoSignInTest.screen(activity) instanceof LoginFragment && SsoSignInTest.screen(activity).getView() != null
                && ((LoginFragment) SsoSignInTest.screen(activity)).getBinding().textError.isShown());
        assertEquals(activity.getString(R.string.login_sso_error_locked_error), ((LoginFragment) SsoSignInTest.screen(activity)).getBinding().textError.getText().toString());
    }
}
