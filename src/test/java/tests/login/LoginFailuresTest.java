package tests.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.login.LoginFragment;
import app.maintabs.MainTabsFragment;
import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;
import tests.ForgetSdk;
import tests.SignedIn;
import server.LearningServer;

/** The login screen's failures from the stand-in server's error answers (the fixed domain's login): a wrong password
 * shows its message once the login button's morph back ends (LoginResultAction); an empty password keeps the button off. */
@RunWith(RobolectricTestRunner.class)
public class LoginFailuresTest {
    private LearningServer server;
    /** A test's app leaves its receivers on the process-wide broadcasts: the first test's session handlers signed the
     * next test's learner out again. */
    @Rule public final ForgetSdk sdk = new ForgetSdk();

    @After
    public void stop() {
        server.stop();
        org.koin.core.context.DefaultContextExtKt.stopKoin();
    }

    /** The login screen from the start. */
    private LoginFragment start() throws Exception {
        server = LearningServer.startLocal();
        return loginScreen();
    }

    /** MainActivity started with nothing stored, once its login screen shows the user name field (its first step, the
     * check of the app's fixed domain, done). */
    public static LoginFragment loginScreen() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignedIn.untilTimed(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof LoginFragment
                && ((LoginFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container)).getBinding().editUsername.isShown());
        return (LoginFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /** Types the user name and password into the shown fields and taps the shown Log in button. */
    public static void logIn(LoginFragment login, String user, String password) {
        assertTrue(login.getBinding().editUsername.isShown() && login.getBinding().editTextPassword.isShown());
        login.getBinding().editUsername.setText(user);
        login.getBinding().editTextPassword.setText(password);
        assertTrue(login.getBinding().buttonLogin.isShown());
        login.getBinding().buttonLogin.performClick();
    }

    private static String tried(LoginFragment login, String password, String expected) throws InterruptedException {
        logIn(login, "tina", password);
        TextView error = login.getBinding().textError;
        SignedIn.untilTimed(() -> error.getVisibility() == View.VISIBLE && expected.equals(error.getText().toString()));
        return error.getText().toString();
    }

    /** A wrong password shows its message, and the user tries again (the login button stayed grown over the whole
     * window, so touches meant for the fields landed on it): a touch at the password field's place focuses it, and the
     * right password typed there with a touch on the shown Log in button opens the main tabs. */
    @Test
    public void afterAWrongPasswordTheRightOneSignsIn() throws Exception {
        LoginFragment login = start();
        FragmentActivity activity = login.requireActivity();
        String wrong = login.getString(R.string.login_error_credentials_invalid);
        assertEquals(wrong, tried(login, "nope", wrong));
        // The login button is back at its place under the fields, the message shown above it.
        assertTrue(login.getBinding().buttonLogin.isShown() && login.getBinding().buttonLogin.getTop() > error(login).getBottom());
        SignedIn.idleFor(Duration.ofSeconds(2));
        assertTrue(error(login).isShown() && wrong.equals(error(login).getText().toString()));
        EditText password = login.getBinding().editTextPassword.getBinding().getEditTextPassword();
        touch(activity, password);
        assertTrue(password.hasFocus());
        password.setText("tina-2024");
        touch(activity, login.getBinding().buttonLogin);
        SignedIn.untilTimed(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof MainTabsFragment);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof MainTabsFragment);
    }

    private static TextView error(LoginFragment login) {
        return login.getBinding().textError;
    }

    /** A finger put down and lifted at the middle of the view's place in the window. */
    public static void touch(FragmentActivity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** An empty password gets no message: the login button stays disabled (LOGIN_VALIDITY) and a tap on it sends nothing. */
    @Test
    public void anEmptyPasswordKeepsTheLoginButtonOff() throws Exception {
        LoginFragment login = start();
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
