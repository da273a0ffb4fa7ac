package l.profile;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.fragment.app.Fragment;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.units.screens.ScreenKind;
import f.SignedIn;

/** The profile tab of the signed-in learner: the server's badges and the app version. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProfileTabTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    @Test
    public void showsBadgesAndVersion() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.4";
        Fragment profile = SignedIn.show(ScreenKind.PROFILE.createFragment());
        // The badge rows read the server's gamification badges (as BadgeItemViewModel).
        List<String> shown = SignedIn.untilShown(profile, "Activity newbie");
        assertTrue(shown.toString(), shown.contains("Version 2.4"));
    }
}
