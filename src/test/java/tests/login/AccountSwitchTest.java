package tests.login;

import static tests.login.LoginPopupTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;
import com.ixnolor.android.core.platform.data.entities.generated.user.UserAccountJson;
import tests.SignedIn;
import profile.ProfileFragment;
import session3.UserAccountsStore;

/** Switching to another saved account from the start (signed in, Profile tab, the account switcher's pick): the app
 * signs in with it (SessionManager.refreshAccount) and opens the main tabs with the switch-account banner. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountSwitchTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    @Test
    public void pickingAnotherSavedAccountSwitchesToIt() throws Exception {
        UserAccountJson tina = savedTina();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager screens = activity.getSupportFragmentManager();
        SignedIn.until(() -> activity.findViewById(R.id.nav_profile_frame_layout) != null);
        activity.findViewById(R.id.nav_profile_frame_layout).performClick();
        SignedIn.until(() -> find(screens, ProfileFragment.class) != null);
        find(screens, ProfileFragment.class).getAccountSelectedSubject().onNext(tina);
        String banner = "Switched to " + SignedIn.DOMAIN + " as tina";
        SignedIn.untilTimed(() -> SignedIn.texts(activity.getWindow().getDecorView()).contains(banner));
        assertTrue(SignedIn.texts(activity.getWindow().getDecorView()).contains(banner));
        assertEquals("MAIN_TABS", screens.findFragmentById(R.id.main_container).getTag());
    }

    /** The stand-in portal's tina, saved as a further account (her id, user name and password, on the portal's domain). */
    static UserAccountJson savedTina() {
        UserAccountJson tina = new UserAccountJson();
        tina.id = 13;
        tina.username = "tina";
        tina.password = "tina-2024";
        tina.domain = SignedIn.DOMAIN;
        tina.displayDomain = SignedIn.DOMAIN;
        ((UserAccountsStore) SignedIn.get(session3.AccountStore.class)).saveAccounts(List.of(tina));
        return tina;
    }
}
