package l.profile;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.units.screens.ScreenKind;
import f.SignedIn;
import pp.UserCredentials;
import session3.SessionCredentials;

/** The profile's sign-out: the session's token is dropped and the activity restarts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignOutTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    @Test
    public void signOutDropsTheSessionAndRestarts() throws Exception {
        Fragment profile = SignedIn.show(ScreenKind.PROFILE.createFragment());
        FragmentActivity before = profile.requireActivity();
        SignedIn.untilShown(profile, "Activity newbie");
        profile.requireView().findViewById(com.engineeringacademy.android.R.id.sign_out_button).performClick();
        SignedIn.until(() -> profile.getActivity() != before || profile.isDetached());
        assertNull(((SessionCredentials) SignedIn.get(UserCredentials.class)).token);
        assertNotSame(before, profile.getActivity());
    }
}
