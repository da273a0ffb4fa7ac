package e.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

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
 * message once the login button's morph back ends (LoginResultAction); an unknown domain sent from the domain field's
 * keyboard action shows its message (the domain step morphs the shown login button, and its result waits for no morph). */
@RunWith(RobolectricTestRunner.class)
public class LoginFailuresTest {
    private LearningServer server;

    @After
    public void stop() {
        server.stop();
        org.koin.core.context.DefaultContextExtKt.stopKoin();
    }

    /** The login screen from the start, the stored domain kept (an empty one is outside the base URL, see README). */
    private LoginFragment start() throws Exception {
        server = LearningServer.startLocal();
        return loginScreen();
    }

    /** MainActivity started with the stored domain, once it shows the login screen. */
    public static LoginFragment loginScreen() throws InterruptedException {
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("domain", SignedIn.DOMAIN).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignedIn.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof LoginFragment);
        return (LoginFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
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
        LoginFragment login = start();
        String wrong = login.getString(R.string.login_error_credentials_invalid);
        assertEquals(wrong, tried(login, SignedIn.DOMAIN, "nope", wrong));
    }

    @Test
    public void unknownDomainShowsItsMessage() throws Exception {
        LoginFragment login = start();
        login.getBinding().editDomain.setText("nowhere.portal.example");
        login.getBinding().editDomain.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_NEXT);
        TextView error = login.getBinding().textError;
        SignedIn.untilTimed(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(login.getString(R.string.error_login_domain), error.getText().toString());
    }

    /** An empty password gets no message: the login button stays disabled (LOGIN_VALIDITY) and a tap on it sends nothing. */
    @Test
    public void anEmptyPasswordKeepsTheLoginButtonOff() throws Exception {
        LoginFragment login = start();
        login.getBinding().editDomain.setText(SignedIn.DOMAIN);
        login.getBinding().editUsername.setText("tina");
        SignedIn.until(() -> !login.getBinding().buttonLogin.isEnabled());
        assertFalse(login.getBinding().buttonLogin.isEnabled());
        server.asked.clear();
        login.getBinding().buttonLogin.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(List.of(), server.asked);
        assertEquals(View.GONE, login.getBinding().textError.getVisibility());
    }
}
