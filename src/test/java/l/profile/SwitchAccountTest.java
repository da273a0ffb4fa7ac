package l.profile;

import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import f.SignedIn;
import pp.UserCredentials;
import session3.SessionCredentials;

/** From the start (MainActivity, Profile tab), the switch-account sheet lists the stored accounts; picking the other one signs in as it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SwitchAccountTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    @Test
    public void pickedAccountBecomesTheSession() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String token = app.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("session.token", null);
        String account = "{\"domain\":\"" + SignedIn.DOMAIN + "\",\"displayDomain\":\"" + SignedIn.DOMAIN + "\",\"id\":%d,\"isActive\":%b,\"username\":\"%s\",\"password\":\"%s\"%s}";
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("accounts", "[" + String.format(account, 11, true, "learner", "learn-2024", ",\"token\":\"" + token + "\"")
                + "," + String.format(account, 12, false, "admin", "admin-2024", "") + "]").commit();
        com.ixnolor.android.core.application.ui.MainActivity activity = org.robolectric.Robolectric.buildActivity(com.ixnolor.android.core.application.ui.MainActivity.class).setup().get();
        SignedIn.until(() -> activity.findViewById(com.engineeringacademy.android.R.id.nav_profile_frame_layout) != null);
        activity.findViewById(com.engineeringacademy.android.R.id.nav_profile_frame_layout).performClick();
        SignedIn.until(() -> k.messages.MessageSendTest.find(activity.getSupportFragmentManager(), profile.ProfileFragment.class) != null);
        Fragment profile = k.messages.MessageSendTest.find(activity.getSupportFragmentManager(), profile.ProfileFragment.class);
        SignedIn.untilShown(profile, "Activity newbie");
        profile.requireView().findViewById(com.engineeringacademy.android.R.id.switch_account_button).performClick();
        View[] row = new View[1];
        SignedIn.until(() -> (row[0] = find(profile.requireActivity().getWindow().getDecorView(), "admin")) != null
                || (org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && (row[0] = find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "admin")) != null));
        View card = row[0]; // the admin's row (its card takes the click)
        while (!card.isClickable()) card = (View) card.getParent();
        card.performClick();
        SessionCredentials credentials = (SessionCredentials) SignedIn.get(UserCredentials.class);
        SignedIn.until(() -> !token.equals(credentials.token));
        assertNotEquals(token, credentials.token);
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
