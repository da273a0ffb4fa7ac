package l.admin;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import admin.AdminViewFragment;
import app.domain.users.DomainUsersFragment;
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainUserJson;

import app.flow.store.FlowTask;
import f.SignedIn;
import k.messages.MessageSendTest;
import l.Portal;

/** The admin's domain users: from the start (Profile tab, admin button, View users) the list shows the portal's
 * users; a domain user's profile (the screen FlowTask 17 builds for the list's tapped row) fills its badge row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DomainUserProfileTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    @Test
    public void usersListShowsThePortalsUsers() throws Exception {
        AdminViewFragment admin = Portal.admin();
        FragmentManager fm = admin.requireActivity().getSupportFragmentManager();
        SignedIn.until(() -> admin.getBinding().statisticsContainer.isShown());
        admin.getBinding().viewUsersButton.performClick();
        SignedIn.until(() -> MessageSendTest.find(fm, DomainUsersFragment.class) != null && MessageSendTest.find(fm, DomainUsersFragment.class).getView() != null);
        List<String> shown = SignedIn.untilShown(MessageSendTest.find(fm, DomainUsersFragment.class), "Lena L.");
        assertTrue(shown.toString(), shown.containsAll(List.of("Lena L.", "Adam A.")));
    }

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
