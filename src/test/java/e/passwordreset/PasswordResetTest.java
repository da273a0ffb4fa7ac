package e.passwordreset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.login.LoginFragment;
import app.passwordreset.PasswordResetFragment;
import app.torbelio.TorbeLioFragment;
import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;
import f.SignedIn;
import server.LearningServer;

/** The login screen's help links from the start. Forgot password: the login screen's link opens the screen (LoginActions 24), the name is sent to the
 * stand-in server; an unknown one shows the error, a known one clears it. */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest {
    private LearningServer server;

    @After
    public void stop() {
        server.stop();
        org.koin.core.context.DefaultContextExtKt.stopKoin();
    }

    /** The login screen from the start, the stored domain kept (an empty one is outside the base URL, see README). */
    private MainActivity login() throws Exception {
        server = LearningServer.startLocal();
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("domain", SignedIn.DOMAIN).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignedIn.until(() -> screen(activity) instanceof LoginFragment);
        return activity;
    }

    @Test
    public void sendsTheNameAndShowsTheAnswer() throws Exception {
        MainActivity activity = login();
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

    /** Forgot domain: the login screen's link opens the help screen (LoginActions 25) with its example and instructions. */
    @Test
    public void forgotDomainShowsItsHelp() throws Exception {
        MainActivity activity = login();
        ((LoginFragment) screen(activity)).getBinding().buttonForgotDomain.performClick();
        SignedIn.untilTimed(() -> screen(activity) instanceof TorbeLioFragment && screen(activity).getView() != null);
        androidx.fragment.app.Fragment help = screen(activity);
        assertEquals("yourcompany.example.com", ((TextView) help.requireView().findViewById(R.id.text_example)).getText().toString());
        assertTrue(((TextView) help.requireView().findViewById(R.id.text_footnote)).getText().toString().endsWith(help.getString(R.string.forgot_domain_more_g)));
    }

    private static androidx.fragment.app.Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }
}
