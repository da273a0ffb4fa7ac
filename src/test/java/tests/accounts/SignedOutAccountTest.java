package tests.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.fragment.app.FragmentManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.login.LoginFragment;
import app.maintabs.MainTabsFragment;
import app.profile.Profile;
import app.storage.ProfileRepository;
import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;
import tests.login.LoginFailuresTest;
import tests.login.SsoSignInTest;
import tests.ForgetSdk;
import tests.SignedIn;
import tests.messages.MessageSendTest;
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
    public void stop() throws ReflectiveOperationException {
        server.stop();
        org.koin.core.context.DefaultContextExtKt.stopKoin();
        // The image loader sets Picasso's process-wide instance once; the next test's Koin builds its own.
        java.lang.reflect.Field picasso = com.squareup.picasso.Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        picasso.set(null, null);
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
        android.view.View row = tests.coursedetails.DownloadAllTest.first(activity.getWindow().getDecorView(), R.id.user_accounts_recycler_view);
        assertTrue(SignedIn.texts(row).toString(), SignedIn.texts(row).contains("tina"));
        row.performClick();
        SignedIn.untilTimed(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof MainTabsFragment);
        assertTrue(SignedIn.screens(activity).toString(), activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof MainTabsFragment);
    }

    /** From the start, tina signs in (her one account) and adds the admin's on the Profile tab (Switch account, Add
     * account, the login pop-up's fields and Log in): the switch to it stores the admin's profile, and from her tabs on no thread fails
     * (the profile's write, SwitchAccountCoroutine's, could end in a ConcurrentModificationException on its thread: the
     * stand-in Realm began its transaction while another thread wrote the same store). */
    @Test
    public void anAddedAccountsProfileIsStored() throws Exception {
        List<Throwable> failed = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler was = Thread.getDefaultUncaughtExceptionHandler();
        try {
            server = LearningServer.startLocal();
            LoginFragment start = LoginFailuresTest.loginScreen();
            MainActivity activity = (MainActivity) start.requireActivity();
            FragmentManager screens = activity.getSupportFragmentManager();
            LoginFailuresTest.logIn(start, "tina", "tina-2024");
            SignedIn.tapTab(activity, R.id.nav_profile_frame_layout);
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> failed.add(e));
            SignedIn.until(() -> MessageSendTest.find(screens, ProfileFragment.class) != null
                    && MessageSendTest.find(screens, ProfileFragment.class).getView() != null);
            MessageSendTest.find(screens, ProfileFragment.class).requireView().findViewById(R.id.switch_account_button).performClick();
            View[] add = new View[1];
            SignedIn.until(() -> (add[0] = activity.findViewById(R.id.button_add_account)) != null
                    || ShadowDialog.getLatestDialog() != null && (add[0] = ShadowDialog.getLatestDialog().findViewById(R.id.button_add_account)) != null);
            add[0].performClick();
            SignedIn.untilTimed(() -> MessageSendTest.find(screens, LoginFragment.class) != null
                    && MessageSendTest.find(screens, LoginFragment.class).getBinding().editUsername.isShown());
            LoginFailuresTest.logIn(MessageSendTest.find(screens, LoginFragment.class), "admin", "admin-2024");
            ProfileRepository profiles = SignedIn.get(ProfileRepository.class);
            SignedIn.untilTimed(() -> profiles.getAllProfiles().stream().anyMatch(p -> ((Profile) p).getId() == 12) || !failed.isEmpty());
            assertEquals(List.of(), failed);
            assertEquals(12, ((Profile) profiles.getAllProfiles().get(0)).getId());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(was);
        }
    }
}
