package tests.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.login.LoginFragment;
import app.ui.login.LoginPopupFragment;
import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;
import com.ixnolor.android.core.application.ui.login.LoginViewModel;
import tests.SignedIn;
import profile.ProfileFragment;

/** The login pop-up from the start (signed in, Profile tab): the account switcher's "add account" opens it with the
 * login form for a new account (AddAccount), and its exit button closes it (LoginPopupViewModel's child router back). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginPopupTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    @Test
    public void addAccountOpensThePopupAndItsExitClosesIt() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager screens = activity.getSupportFragmentManager();
        SignedIn.until(() -> find(screens, ProfileFragment.class) == null && activity.findViewById(R.id.nav_profile_frame_layout) != null);
        activity.findViewById(R.id.nav_profile_frame_layout).performClick();
        SignedIn.until(() -> find(screens, ProfileFragment.class) != null);
        // The switcher sheet's "add account" row feeds this subject.
        find(screens, ProfileFragment.class).getAddAccountSubject().onNext(kotlin.Unit.INSTANCE);
        SignedIn.until(() -> find(screens, LoginFragment.class) != null);
        LoginPopupFragment popup = find(screens, LoginPopupFragment.class);
        assertEquals(LoginViewModel.LoginType.AddAccount, find(screens, LoginFragment.class).getViewModel().uiState.loginType);
        View exit = popup.requireView().findViewById(R.id.button_exit);
        exit.performClick();
        SignedIn.until(() -> find(screens, LoginPopupFragment.class) == null);
        assertNull(find(screens, LoginPopupFragment.class));
    }

    /** The first shown fragment of the type, at any depth. */
    public static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }
}
