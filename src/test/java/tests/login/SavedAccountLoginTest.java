package tests.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.login.LoginFragment;
import app.maintabs.MainTabsFragment;
import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;
import com.ixnolor.android.core.platform.data.entities.generated.user.UserAccountJson;
import tests.SignedIn;
import server.LearningServer;
import session3.UserAccountsStore;

/** Picking a saved account on the login screen, from the start (signed out, one account saved): after the fixed
 * domain's step the select-account button opens the saved accounts (LoginFragment.showBranchSheet), and a tap on one signs in
 * with it (LoginActions 8, SessionManager.refreshAccount): the main tabs open with it the active account. */
@RunWith(RobolectricTestRunner.class)
public class SavedAccountLoginTest {
    private LearningServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aPickedSavedAccountSignsIn() throws Exception {
        server = LearningServer.startLocal();
        AccountSwitchTest.savedTina();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignedIn.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof LoginFragment);
        LoginFragment login = (LoginFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // The form shows the button once the app's fixed domain is checked (its first step).
        SignedIn.untilTimed(() -> login.getBinding().buttonSelectAccount.isShown());
        login.getBinding().buttonSelectAccount.performClick();
        SignedIn.untilTimed(() -> activity.findViewById(R.id.user_accounts_recycler_view) != null
                && ((RecyclerView) activity.findViewById(R.id.user_accounts_recycler_view)).findViewHolderForAdapterPosition(0) != null);
        ((RecyclerView) activity.findViewById(R.id.user_accounts_recycler_view)).findViewHolderForAdapterPosition(0).itemView.performClick();
        UserAccountsStore accounts = (UserAccountsStore) SignedIn.get(session3.AccountStore.class);
        SignedIn.untilTimed(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof MainTabsFragment
                && ((UserAccountJson) accounts.accounts.get(0)).isActive);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof MainTabsFragment);
        UserAccountJson active = (UserAccountJson) accounts.accounts.get(0);
        assertEquals(1, accounts.accounts.size());
        assertTrue(active.username + " " + active.token, active.isActive && "tina".equals(active.username) && active.token != null);
    }
}
