package e.terms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static e.login.LoginPopupTest.find;

import android.app.Application;

import androidx.fragment.app.Fragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.terms.TermsFragment;
import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;
import f.SignedIn;
import gq.EventBus;

/** Terms from the start: the server asks for them (the TERMS session event), the learner rejects them and is signed out
 * to the login screen with the rejection's message (TermsRequestHandler 2, ForceSignOutReason.TermsOfServiceRejected). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TermsRejectTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    @Test
    public void rejectedTermsSignOutWithTheirMessage() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignedIn.get(EventBus.class).send("com.epignosishq.action.USER_SESSION.TERMS", null);
        SignedIn.untilTimed(() -> find(activity.getSupportFragmentManager(), TermsFragment.class) != null
                && find(activity.getSupportFragmentManager(), TermsFragment.class).getView() != null);
        find(activity.getSupportFragmentManager(), TermsFragment.class).getBinding().buttonReject.performClick();
        String message = activity.getString(R.string.force_sign_out_tos_rejected);
        SignedIn.untilTimed(() -> SignedIn.texts(activity.getWindow().getDecorView()).contains(message));
        assertEquals("LOGIN", screen(activity).getTag());
        assertTrue(SignedIn.texts(activity.getWindow().getDecorView()).contains(message));
    }

    private static Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }
}
