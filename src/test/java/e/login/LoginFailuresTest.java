package e.login;

import static org.junit.Assert.assertEquals;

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
import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;
import f.SignedIn;
import server.LearningServer;

/** The login screen's failures from the stand-in server's error answers (single-step login): a wrong password shows its
 * message once the login button's morph back ends (LoginResultAction). */
@RunWith(RobolectricTestRunner.class)
public class LoginFailuresTest {
    private LearningServer server;

    @After
    public void stop() {
        server.stop();
    }

    private static String tried(LoginFragment login, String domain, String password, String expected) throws InterruptedException {
        login.getBinding().editDomain.setText(domain);
        login.getBinding().editUsername.setText("tina");
        login.getBinding().editTextPassword.setText(password);
        login.getBinding().buttonLogin.performClick();
        TextView error = login.getBinding().textError;
        SignedIn.untilTimed(() -> error.getVisibility() == View.VISIBLE && expected.equals(error.getText().toString()));
        return error.getText().toString();
    }

    @Test
    public void wrongPasswordShowsItsMessage() throws Exception {
        server = LearningServer.startLocal();
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("domain", SignedIn.DOMAIN).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignedIn.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof LoginFragment);
        LoginFragment login = (LoginFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        String wrong = app.getString(R.string.login_error_credentials_invalid);
        assertEquals(wrong, tried(login, SignedIn.DOMAIN, "nope", wrong));
    }
}
