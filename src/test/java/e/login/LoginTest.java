package e.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.login.LoginFragment;
import app.storage.ProfileRepository;
import com.ixnolor.android.core.platform.data.entities.generated.user.UserAccountJson;
import session3.UserAccountsStore;
import app.maintabs.MainTabsFragment;
import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;
import f.SignedIn;
import server.LearningServer;

/** Log in from the start, single-step as the app's config has it (sharingEnabled): the domain, user name and password
 * entered and the login button (its morph to loading ends first, l_2.y) sign in and open the main tabs; the account is
 * remembered (UserAccountsStore) and the server's profile stored in its stored form (ProfileRepository). */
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
        // A returning learner: the domain is kept as the domain step stores it (an empty one is outside the base URL, see README on hidden strings).
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("domain", SignedIn.DOMAIN).putString("display_domain", SignedIn.DOMAIN).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignedIn.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof LoginFragment);
        LoginFragment login = (LoginFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertEquals(View.GONE, login.getBinding().editUsername.getVisibility());
        login.getBinding().editDomain.setText(SignedIn.DOMAIN);
        login.getBinding().editUsername.setText("tina");
        login.getBinding().editTextPassword.setText("tina-2024");
        login.getBinding().buttonLogin.performClick();
        SignedIn.untilTimed(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof MainTabsFragment);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof MainTabsFragment);
        // The account is remembered (the accounts list) and its profile stored.
        UserAccountsStore accounts = (UserAccountsStore) SignedIn.get(pp.AccountStore.class);
        SignedIn.until(() -> !accounts.accounts.isEmpty());
        assertEquals("tina", ((UserAccountJson) accounts.accounts.get(0)).username);
        SignedIn.until(() -> SignedIn.get(ProfileRepository.class).getAllProfiles().size() == 1);
        assertEquals(1, SignedIn.get(ProfileRepository.class).getAllProfiles().size());
    }
}
