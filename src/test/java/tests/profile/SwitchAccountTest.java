package tests.profile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.engineeringacademy.android.R;

import app.ui.login.LoginPopupFragment;
import tests.login.LoginPopupTest;
import tests.SignedIn;
import tests.messages.MessageDeleteTest;
import session3.UserCredentials;
import session3.SessionCredentials;

/** From the start (MainActivity, Profile tab), the switch-account sheet lists the stored accounts (the learner's, signed in, and the admin's). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SwitchAccountTest {
    @Rule public final SignedIn session = SignedIn.eachTest();
    private Fragment profile;
    private String token;

    /** Picking the other account signs in as it. */
    @Test
    public void pickedAccountBecomesTheSession() throws Exception {
        View card = open("admin-2024");
        while (!card.isClickable()) card = (View) card.getParent();
        card.performClick();
        SessionCredentials credentials = (SessionCredentials) SignedIn.get(UserCredentials.class);
        SignedIn.until(() -> !token.equals(credentials.token));
        assertNotEquals(token, credentials.token);
    }

    /** The sheet's Add account opens the login pop-up for a new account. */
    @Test
    public void addAccountOpensTheLoginPopup() throws Exception {
        open("admin-2024");
        sheet().findViewById(R.id.button_add_account).performClick();
        SignedIn.until(() -> LoginPopupTest.find(profile.requireActivity().getSupportFragmentManager(), LoginPopupFragment.class) != null);
        assertTrue(SignedIn.screens(profile.requireActivity()).toString(),
                LoginPopupTest.find(profile.requireActivity().getSupportFragmentManager(), LoginPopupFragment.class) != null);
    }

    /** An account swiped away and its button tapped is no longer stored. */
    @Test
    public void aSwipedAccountIsRemoved() throws Exception {
        View row = open("admin-2024");
        RecyclerView rows = sheet().findViewById(R.id.user_accounts_recycler_view);
        while (row.getParent() != rows) row = (View) row.getParent();
        MessageDeleteTest.swipe(rows, rows.getChildViewHolder(row));
        MessageDeleteTest.tap(profile.requireActivity(), rows, row);
        SignedIn.untilTimed(() -> !accounts().contains("\"admin\"")); // the tap is confirmed once no second one follows
        assertFalse(accounts(), accounts().contains("\"admin\""));
        assertTrue(accounts(), accounts().contains("\"learner\""));
    }

    /** A switch the portal refuses (a changed password) shows why, takes that account off and leaves the signed-in session, which still signs out. */
    @Test
    public void aRefusedSwitchStillSignsOut() throws Exception {
        View card = open("changed");
        while (!card.isClickable()) card = (View) card.getParent();
        card.performClick();
        SignedIn.untilTimed(() -> session.server.asked.stream().filter("GET login"::equals).count() > 0 && !((profile.ProfileFragment) profile).getSheetView().isSheetVisible());
        SessionCredentials credentials = (SessionCredentials) SignedIn.get(UserCredentials.class);
        assertTrue(token.equals(credentials.token));
        // The refusal is shown (handleSwitchAccountLoginResult) and the refused account is taken off the device.
        SignedIn.until(() -> ShadowDialog.getLatestDialog() != null && SignedIn.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Switch account"));
        String shown = SignedIn.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString();
        assertTrue(shown, shown.contains("Wrong user name or password.") && shown.contains("This account was removed from the device."));
        assertFalse(accounts(), accounts().contains("\"admin\""));
        profile.requireView().findViewById(R.id.sign_out_button).performClick();
        SignedIn.until(() -> credentials.token == null);
        assertNull(credentials.token);
    }

    private static String accounts() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("accounts", "");
    }

    /** Stores the two accounts (the admin's with the given password), opens the Profile tab and its switch-account sheet; the admin's row. */
    private View open(String adminPassword) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        token = app.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("session.token", null);
        String account = "{\"domain\":\"" + SignedIn.DOMAIN + "\",\"displayDomain\":\"" + SignedIn.DOMAIN + "\",\"id\":%d,\"isActive\":%b,\"username\":\"%s\",\"password\":\"%s\"%s}";
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("accounts", "[" + String.format(account, 11, true, "learner", "learn-2024", ",\"token\":\"" + token + "\"")
                + "," + String.format(account, 12, false, "admin", adminPassword, "") + "]").commit();
        profile = tests.Portal.tab(R.id.nav_profile_frame_layout, profile.ProfileFragment.class);
        SignedIn.untilShown(profile, "Activity newbie");
        profile.requireView().findViewById(R.id.switch_account_button).performClick();
        View[] row = new View[1];
        SignedIn.until(() -> (row[0] = find(profile.requireActivity().getWindow().getDecorView(), "admin")) != null
                || (ShadowDialog.getLatestDialog() != null && (row[0] = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "admin")) != null));
        return row[0];
    }

    /** The view that holds the sheet's rows and header. */
    private View sheet() {
        View in = profile.requireActivity().getWindow().getDecorView();
        if (in.findViewById(R.id.user_accounts_recycler_view) == null && ShadowDialog.getLatestDialog() != null) in = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        return in;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
