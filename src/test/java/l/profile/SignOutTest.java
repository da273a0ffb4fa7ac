package l.profile;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;

import f.SignedIn;
import k.messages.MessageSendTest;
import pp.UserCredentials;
import profile.ProfileFragment;
import session3.SessionCredentials;

/** From the start (Profile tab), with two accounts stored, sign-out (of all, UserSession.signOut's removeAll): the
 * session's token is dropped, the activity restarts, and the app started again shows the login screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignOutTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    @Test
    public void signOutDropsTheSessionAndRestarts() throws Exception {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        String token = app.getSharedPreferences("settings", 0).getString("session.token", null);
        String account = "{\"domain\":\"" + SignedIn.DOMAIN + "\",\"displayDomain\":\"" + SignedIn.DOMAIN + "\",\"id\":%d,\"isActive\":%b,\"username\":\"%s\",\"password\":\"%s\"%s}";
        app.getSharedPreferences("settings", 0).edit().putString("accounts", "[" + String.format(account, 11, true, "learner", "learn-2024", ",\"token\":\"" + token + "\"")
                + "," + String.format(account, 12, false, "admin", "admin-2024", "") + "]").commit();
        MainActivity before = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignedIn.until(() -> before.findViewById(R.id.nav_profile_frame_layout) != null);
        before.findViewById(R.id.nav_profile_frame_layout).performClick();
        SignedIn.until(() -> MessageSendTest.find(before.getSupportFragmentManager(), ProfileFragment.class) != null);
        ProfileFragment profile = MessageSendTest.find(before.getSupportFragmentManager(), ProfileFragment.class);
        SignedIn.untilShown(profile, "Activity newbie");
        profile.requireView().findViewById(R.id.sign_out_button).performClick();
        SignedIn.until(() -> profile.getActivity() != before || profile.isDetached());
        assertNull(((SessionCredentials) SignedIn.get(UserCredentials.class)).token);
        assertNotSame(before, profile.getActivity());
        MainActivity after = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignedIn.until(() -> SignedIn.screens(after).contains("LOGIN"));
        assertTrue(SignedIn.screens(after).toString(), SignedIn.screens(after).contains("LOGIN"));
    }
}
