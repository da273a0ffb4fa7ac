package l.admin;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainUserJson;

import app.flow.store.FlowTask;
import f.SignedIn;

/** A domain user's profile (the screen FlowTask 17 builds for the admin's users list): its badge row is filled. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DomainUserProfileTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    @Test
    public void badgeRowShowsTheProfilesBadges() throws Exception {
        DomainUserJson user = new DomainUserJson();
        user.setUserId(11);
        user.setNameFormatted("Lena L.");
        Fragment profile = SignedIn.show((Fragment) new FlowTask(17, user).createFragment());
        List<String> shown = SignedIn.untilShown(profile, "Activity newbie");
        assertTrue(shown.toString(), shown.contains("Activity newbie"));
    }
}
