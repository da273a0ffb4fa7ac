package tests.terms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static tests.login.LoginPopupTest.find;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.terms.TermsFragment;
import com.engineeringacademy.android.R;
import tests.login.LoginFailuresTest;
import tests.ForgetSdk;
import tests.SignedIn;
import server.LearningServer;

/** Terms from a sign-in: the learner, whose terms the portal holds not accepted, signs in on the login screen; the session's
 * profile check (SessionEventConsumer 1) sends the TERMS event and the terms screen opens; rejected, the learner is signed
 * out to the login screen with the rejection's message (TermsRequestHandler 2, ForceSignOutReason.TermsOfServiceRejected). */
@RunWith(RobolectricTestRunner.class)
public class TermsRejectTest {
    @Rule public final ForgetSdk forget = new ForgetSdk();
    private LearningServer server;

    @After
    public void stop() {
        server.stop();
        org.koin.core.context.DefaultContextExtKt.stopKoin();
    }

    /** From the start, the learner signed in on the login screen, once the terms screen shows. */
    static TermsFragment termsAfterSignIn() throws InterruptedException {
        FragmentActivity activity = LoginFailuresTest.loginScreen().requireActivity();
        LoginFailuresTest.logIn((app.login.LoginFragment) screen(activity), "learner", "learn-2024");
        SignedIn.untilTimed(() -> find(activity.getSupportFragmentManager(), TermsFragment.class) != null
                && find(activity.getSupportFragmentManager(), TermsFragment.class).getView() != null);
        return find(activity.getSupportFragmentManager(), TermsFragment.class);
    }

    @Test
    public void rejectedTermsSignOutWithTheirMessage() throws Exception {
        server = LearningServer.startLocal();
        TermsFragment terms = termsAfterSignIn();
        FragmentActivity activity = terms.requireActivity();
        assertTrue(server.asked.contains("GET getterms"));
        terms.getBinding().buttonReject.performClick();
        String message = activity.getString(R.string.force_sign_out_tos_rejected);
        SignedIn.untilTimed(() -> SignedIn.texts(activity.getWindow().getDecorView()).contains(message));
        assertEquals("LOGIN", screen(activity).getTag());
        assertFalse(activity.isFinishing());
        assertTrue(SignedIn.texts(activity.getWindow().getDecorView()).contains(message));
    }

    private static Fragment screen(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }
}
