package tests.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.login.LoginFragment;
import app.storage.ProfileRepository;
import com.ixnolor.android.core.platform.data.entities.generated.user.UserAccountJson;
import session3.UserAccountsStore;
import app.maintabs.MainTabsFragment;
import com.engineeringacademy.android.R;
import tests.SignedIn;
import server.LearningServer;

/** Log in from the start, nothing stored: the app's domain is fixed (CourseListConfig.sharingEnabled), so the first step
 * checks it and shows the user name and password fields (no domain field); those typed and the login button (its morph
 * to loading ends first, l_2.y) sign in and open the main tabs; the account is remembered (UserAccountsStore) and the
 * server's profile stored in its stored form (ProfileRepository). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private LearningServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void signInFromTheLoginScreenOpensTheMainTabs() throws Exception {
        server = LearningServer.startLocal();
        LoginFragment login = LoginFailuresTest.loginScreen();
        androidx.fragment.app.FragmentActivity activity = login.requireActivity();
        assertEquals(List.of("GET domaininfo"), server.asked);
        assertFalse(login.getBinding().editDomain.isShown());
        LoginFailuresTest.logIn(login, "tina", "tina-2024");
        SignedIn.untilTimed(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof MainTabsFragment);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof MainTabsFragment);
        // The account is remembered (the accounts list) and its profile stored.
        UserAccountsStore accounts = (UserAccountsStore) SignedIn.get(session3.AccountStore.class);
        SignedIn.until(() -> !accounts.accounts.isEmpty());
        assertEquals("tina", ((UserAccountJson) accounts.accounts.get(0)).username);
        SignedIn.until(() -> SignedIn.get(ProfileRepository.class).getAllProfiles().size() == 1);
        assertEquals(1, SignedIn.get(ProfileRepository.class).getAllProfiles().size());
    }
}
