package tests.admin;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import admin.AdminViewFragment;
import com.engineeringacademy.android.R;
import app.domain.users.DomainUsersFragment;
import com.ixnolor.android.core.application.ui.administrator.domain_user_profile.DomainUserProfileFragment;

import tests.SignedIn;
import tests.messages.MessageSendTest;
import tests.Portal;
import tests.search.UnifiedSearchTest;

/** The admin's domain users: from the start (Profile tab, admin button, View users) the list shows the portal's
 * users (past a page, the next one as its end is scrolled to), a search the matching ones (none: the empty view); a tapped user's row opens that user's profile with their course progress, badges and event history. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DomainUserProfileTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    private static DomainUsersFragment users() throws Exception {
        AdminViewFragment admin = Portal.admin();
        FragmentManager fm = admin.requireActivity().getSupportFragmentManager();
        // The container shows while the statistics load, and a tap before they (or the profile) came is dropped.
        SignedIn.until(() -> admin.getBinding().statisticsContainer.isShown() && SignedIn.texts(admin).contains("Active users"));
        admin.getBinding().viewUsersButton.performClick();
        SignedIn.until(() -> MessageSendTest.find(fm, DomainUsersFragment.class) != null && MessageSendTest.find(fm, DomainUsersFragment.class).getView() != null);
        DomainUsersFragment users = MessageSendTest.find(fm, DomainUsersFragment.class);
        SignedIn.untilShown(users, "Lena L.");
        return users;
    }

    @Test
    public void usersListShowsThePortalsUsers() throws Exception {
        List<String> shown = SignedIn.texts(users());
        assertTrue(shown.toString(), shown.containsAll(List.of("Lena L.", "Adam A.")));
    }

    /** Past a page (100 users) the list loads the next page as its end is scrolled to. */
    @Test
    public void scrolledToItsEndTheListLoadsTheNextPage() throws Exception {
        for (int i = 1; i <= 110; i++) {
            session.serverData("users").add(java.util.Map.of("domain", SignedIn.DOMAIN, "profile",
                    java.util.Map.of("id", 1000 + i, "name", "User", "surname", "N" + i, "name_formatted", "User " + i)));
        }
        DomainUsersFragment users = users();
        androidx.recyclerview.widget.RecyclerView list = users.getBinding().usersRecyclerView;
        SignedIn.until(() -> list.getAdapter().getItemCount() >= 100);
        int firstPage = list.getAdapter().getItemCount();
        list.scrollToPosition(firstPage - 1);
        SignedIn.until(() -> list.getAdapter().getItemCount() > firstPage, java.time.Duration.ofSeconds(10));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        SignedIn.until(() -> SignedIn.texts(users).contains("User 110"));
        assertTrue(SignedIn.texts(users).toString(), SignedIn.texts(users).contains("User 110"));
    }

    /** A user whose name is empty (after Otto's "O" section) gets a section row of its own and shows in the list. */
    @Test
    public void aUserWithAnEmptyNameIsListed() throws Exception {
        session.serverData("users").add(java.util.Map.of("domain", SignedIn.DOMAIN, "profile",
                java.util.Map.of("id", 1001, "name", "", "surname", "Nameless", "name_formatted", "Nameless N.")));
        DomainUsersFragment users = users();
        androidx.recyclerview.widget.RecyclerView list = users.getBinding().usersRecyclerView;
        SignedIn.until(() -> list.getAdapter().getItemCount() >= 10);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        SignedIn.untilShown(users, "Nameless N.");
        assertTrue(SignedIn.texts(users).toString(), SignedIn.texts(users).contains("Nameless N."));
    }

    @Test
    public void aSearchListsTheMatchingUsers() throws Exception {
        DomainUsersFragment users = users();
        users.getBinding().searchBar.setText("tina");
        users.getBinding().searchBar.findViewById(R.id.image_view_search).performClick();
        SignedIn.untilTimed(() -> !SignedIn.texts(users).contains("Lena L."));
        List<String> shown = SignedIn.texts(users);
        assertTrue(shown.toString(), shown.contains("Tina T.") && !shown.contains("Lena L.") && !shown.contains("Adam A."));
        // A term that no user's name holds shows the empty view.
        users.getBinding().searchBar.setText("nobody");
        users.getBinding().searchBar.findViewById(R.id.image_view_search).performClick();
        SignedIn.untilTimed(() -> SignedIn.texts(users).contains(users.getString(R.string.no_users_found)));
        shown = SignedIn.texts(users);
        assertTrue(shown.toString(), shown.contains(users.getString(R.string.no_users_found)) && !shown.contains("Tina T."));
    }

    @Test
    public void aTappedUserOpensTheirProfileWithTheirEvents() throws Exception {
        DomainUsersFragment users = users();
        // The screen opens a tapped user once it has read the admin's right to (its own profile request, answered
        // apart from the list's; a tap before it is dropped): on a busy machine the list can come first.
        SignedIn.until(() -> Boolean.TRUE.equals(users.initialized));
        UnifiedSearchTest.find(users.getBinding().usersRecyclerView, "Lena L.").performClick();
        FragmentManager fm = users.requireActivity().getSupportFragmentManager();
        SignedIn.until(() -> MessageSendTest.find(fm, DomainUserProfileFragment.class) != null && MessageSendTest.find(fm, DomainUserProfileFragment.class).getView() != null);
        DomainUserProfileFragment profile = MessageSendTest.find(fm, DomainUserProfileFragment.class);
        SignedIn.until(() -> SignedIn.texts(profile).stream().anyMatch(t -> t.startsWith("completed the course Product basics")) && SignedIn.texts(profile).contains("Activity newbie"));
        List<String> shown = SignedIn.texts(profile);
        assertTrue(shown.toString(), shown.contains("Lena L.") && shown.stream().anyMatch(t -> t.startsWith("completed the course Product basics")));
        // Her own course progress (one course of three in each state but failed) and badges, not the signed-in admin's.
        assertTrue(shown.toString(), shown.get(shown.indexOf("Completed") + 1).equals("33%") && shown.contains("Activity newbie"));
        // And her points (120).
        assertTrue(shown.toString(), shown.indexOf("points") > 0 && shown.get(shown.indexOf("points") - 1).equals("120"));
    }

    /** Tina has no course progress: a tap on the progress section leaves her profile shown. */
    @Test
    public void theProgressSectionTappedWithoutProgressKeepsTheProfile() throws Exception {
        DomainUsersFragment users = users();
        SignedIn.until(() -> Boolean.TRUE.equals(users.initialized));
        UnifiedSearchTest.find(users.getBinding().usersRecyclerView, "Tina T.").performClick();
        FragmentManager fm = users.requireActivity().getSupportFragmentManager();
        SignedIn.until(() -> MessageSendTest.find(fm, DomainUserProfileFragment.class) != null && MessageSendTest.find(fm, DomainUserProfileFragment.class).getView() != null);
        DomainUserProfileFragment profile = MessageSendTest.find(fm, DomainUserProfileFragment.class);
        SignedIn.until(() -> !profile.getBinding().refreshLayout.isRefreshing());
        profile.getBinding().courseProgressSection.performClick();
        assertTrue(SignedIn.texts(profile).toString(), SignedIn.texts(profile).contains("Tina T."));
    }
}
