package tests.passwordreset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.login.LoginFragment;
import app.passwordreset.PasswordResetFragment;
import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;
import tests.SignedIn;
import server.LearningServer;

/** The login screen's help link from the start. Forgot password: the login screen's link opens the screen (LoginActions 24), the name is sent to the
 * stand-in server; an unknown one shows the error, a known one clears it. */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest {
    private LearningServer server;

    @After
    public void stop() {
        server.stop();
        org.koin.core.context.DefaultContextExtKt.stopKoin();
    }

    /** The login screen from the start, once its fields show (the fixed domain checked). */
    private MainActivity login() throws Exception {
        server = LearningServer.startLocal();
        return (MainActivity) tests.login.LoginFailuresTest.loginScreen().requireActivity();
    }

    @Test
    public void sendsTheNameAndShowsTheAnswer() throws Exception {
        MainActivity activity = login();
        assertTrue(((LoginFragment) screen(activity)).getBinding().buttonForgotPassword.isShown());
        ((LoginFragment) screen(activity)).getBinding().buttonForgotPassword.performClick();
        SignedIn.untilTimed(() -> screen(activity) instanceof PasswordResetFragment && screen(activity).getView() != null);
        PasswordResetFragment reset = (PasswordResetFragment) screen(activity);
        View error = reset.getBinding().textError;
        reset.getBinding().editEmail.setText("nobody");
        reset.getBinding().buttonSend.performClick();
        SignedIn.until(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, error.getVisibility());
        reset.getBinding().editEmail.setText("learner");
        reset.getBinding().buttonSend.performClick();
        SignedIn.until(() -> error.getVisibility() == View.GONE);
        assertEquals(View.GONE, error.getVisibility());
    }

    private static androidx.fragment.app.Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }
}
