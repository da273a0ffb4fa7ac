/*
 * Checks the morphing login button against a local learning server. The button shrinks to a circle
 * while the sign-in request is pending and returns to its full width once the wrong password is
 * refused. Holding the server's lock keeps the portal from answering, so the test can see the
 * circle before the reply comes. After each test the server and the Koin context are stopped, so
 * the next test can start its own.
 */
package tests.widgets;

import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.login.CredentialsEntry;
import app.login.LoginFragment;
import tests.login.LoginFailuresTest;
import tests.ForgetSdk;
import tests.SignedIn;
import server.LearningServer;

/** The morphing button: the login button becomes the loading circle while the portal is asked, and morphs back to
 * its rectangle when the sign-in is refused. */
@RunWith(RobolectricTestRunner.class)
public class MorphButtonTest {
    @Rule public final ForgetSdk forget = new ForgetSdk();
    private LearningServer server;

    @After
    public void stop() {
        server.stop();
        org.koin.core.context.DefaultContextExtKt.stopKoin();
    }

    @Test
    public void theLoginButtonIsACircleWhileSigningIn() throws Exception {
        server = LearningServer.startLocal();
        LoginFragment login = LoginFailuresTest.loginScreen();
        // Credentials can only be typed once the login screen has reached its credentials entry
        // step.
        SignedIn.untilTimed(() -> login.pendingAction instanceof CredentialsEntry);
        login.getBinding().editUsername.setText("learner");
        login.getBinding().editTextPassword.setText("wrong-password");
        View button = login.getBinding().buttonLogin;
        // A width of more than twice the height shows that the button has been laid out as its
        // wide rectangle before it is tapped.
        SignedIn.untilTimed(() -> button.getWidth() > button.getHeight() * 2);
        int wide = button.getWidth();
        String loading;
        synchronized (server) { // the portal answers once this ends
            button.performClick();
            // Equal width and height marks the circle; the lock is still held, so the refusal
            // cannot have come yet.
            SignedIn.untilTimed(() -> button.getWidth() == button.getHeight());
            loading = button.getWidth() + "x" + button.getHeight();
        }
        // Waiting for the recorded wide width shows that the refusal turned the circle back into
        // the rectangle.
        SignedIn.untilTimed(() -> button.getWidth() == wide);
        // The circle must be as wide as the button is tall, so loading has to read height x
        // height; the message shows all the sizes if it fails.
        assertTrue(loading + " then " + button.getWidth() + " (was " + wide + ")", loading.equals(button.getHeight() + "x" + button.getHeight()) && button.getWidth() == wide);
    }
}
