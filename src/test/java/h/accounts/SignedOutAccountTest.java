package h.accounts;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.login.LoginFragment;
import app.maintabs.MainTabsFragment;
import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;
import e.login.SsoSignInTest;
import f.ForgetSdk;
import f.SignedIn;
import k.messages.MessageSendTest;
import profile.ProfileFragment;
import server.LearningServer;

/** From the start: tina signs in by single sign-on, signs out on the Profile tab (her one account), and the login
 * screen's saved account signs her in again: the sign-out keeps her account stored, no longer the active one
 * (UserSession.signOut, AccountsUpdateRunnable 1), so its sign-in is no switch to the account signed in already. */
@RunWith(RobolectricTestRunner.class)
public class SignedOutAccountTest {
    @Rule public final ForgetSdk forget = new ForgetSdk();
    private LearningServer server;

    @After
    public void stop() {
        server.stop();
        org.koin.core.context.DefaultContextExtKt.stopKoin();
    }

    @Test
    public void aSignedOutAccountSignsInAgainFromTheLoginScreen() throws Exception {
        server = LearningServer.startLocal();
        MainActivity before = SsoSignInTest.tinaSignsIn(server);
        SignedIn.untilTimed(() -> before.findViewById(R.id.nav_profile_frame_layout) != null);
        before.findViewById(R.id.nav_profile_frame_layout).performClick();
        SignedIn.until(() -> MessageSendTest.find(before.getSupportFragmentManager(), ProfileFragment.class) != null
                && MessageSendTest.find(before.getSupportFragmentManager(), ProfileFragment.class).getView() != null);
        ProfileFragment profile = MessageSendTest.find(before.getSupportFragmentManager(), ProfileFragment.class);
        profile.requireView().findViewById(R.id.sign_out_button).performClick();
        SignedIn.until(() -> profile.getActivity() != before || profile.isDetached());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignedIn.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof LoginFragment);
        LoginFragment login = (LoginFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        SignedIn.untilTimed(() -> login.getBinding().buttonSelectAccount.isShown());
        login.getBinding().buttonSelectAccount.performClick();
        android.view.View row = f.coursedetails.DownloadAllTest.first(activity.getWindow().getDecorView(), R.id.user_accounts_recycler_view);
        assertTrue(SignedIn.texts(row).toString(), SignedIn.texts(row).contains("tina"));
        row.performClick();
        SignedIn.untilTimed(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof MainTabsFragment);
        assertTrue(SignedIn.screens(activity).toString(), activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof MainTabsFragment);
    }
}
