package e.passwordreset;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.passwordreset.PasswordResetFragment;
import app.units.screens.ScreenKind;
import f.SignedIn;

/** Forgot password: the name is sent to the stand-in server; an unknown one shows the error, a known one clears it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PasswordResetTest {
    private SignedIn portal;

    @After
    public void stop() {
        portal.stop();
    }

    @Test
    public void sendsTheNameAndShowsTheAnswer() throws Exception {
        portal = new SignedIn();
        PasswordResetFragment screen = (PasswordResetFragment) ScreenKind.PASSWORD_RESET.f();
        SignedIn.show(screen);
        View error = screen.getBinding().textError;
        screen.getBinding().editEmail.setText("nobody");
        screen.getBinding().buttonSend.performClick();
        SignedIn.until(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, error.getVisibility());
        screen.getBinding().editEmail.setText("learner");
        screen.getBinding().buttonSend.performClick();
        SignedIn.until(() -> error.getVisibility() == View.GONE);
        assertEquals(View.GONE, error.getVisibility());
    }
}
