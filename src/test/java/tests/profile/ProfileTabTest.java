package tests.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;

import tests.SignedIn;
import tests.messages.MessageSendTest;
import profile.ProfileFragment;

/** From the start, the Profile tab of the signed-in learner: the server's badges, points and the app version; a pull to
 * refresh brings the course progress; the mobile-data switch is stored; "Go to the web portal" loads the portal's page in the web view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProfileTabTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    @Test
    public void showsBadgesVersionAndProgress() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.4";
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignedIn.until(() -> activity.findViewById(R.id.nav_profile_frame_layout) != null);
        activity.findViewById(R.id.nav_profile_frame_layout).performClick();
        SignedIn.until(() -> MessageSendTest.find(activity.getSupportFragmentManager(), ProfileFragment.class) != null);
        ProfileFragment profile = MessageSendTest.find(activity.getSupportFragmentManager(), ProfileFragment.class);
        // The badge rows read the server's gamification badges (as BadgeItemViewModel).
        List<String> shown = SignedIn.untilShown(profile, "Activity newbie");
        assertTrue(shown.toString(), shown.contains("Version 2.4"));
        // The points of the server's profile are counted up on the achievements row.
        SignedIn.untilTimed(() -> "120".contentEquals(profile.getBinding().profilePointsNumber.getText()));
        assertEquals("120", profile.getBinding().profilePointsNumber.getText().toString());
        // A pull to refresh asks the server for the profile: one course of three in each state but failed.
        pull(profile);
        shown = SignedIn.untilShown(profile, "Completed");
        assertEquals(shown.toString(), "33%", shown.get(shown.indexOf("Completed") + 1));
        assertEquals(33, profile.getBinding().profileStatsCompletedProgressBar.getProgress());
        profile.getBinding().mobileDataView.performClick();
        assertEquals(false, app.getSharedPreferences("settings", 0).getAll().get("downloader.notify_about_mobile_data"));
        profile.getBinding().profileSettingsGoToWebPortalButton.performClick();
        SignedIn.until(() -> SignedIn.screens(activity).contains("SELF_CONTAINED_WEBVIEW"));
        assertTrue(SignedIn.screens(activity).toString(), SignedIn.screens(activity).contains("SELF_CONTAINED_WEBVIEW"));
        // The web portal's address (the profile's login_key) is loaded in the screen's web view.
        android.webkit.WebView portal = MessageSendTest.find(activity.getSupportFragmentManager(), app.selfcontained.SelfContainedWebviewFragment.class).getViewModel().state.webView;
        SignedIn.until(() -> (session.server.address() + "/media/portal.html").equals(shadowOf(portal).getLastLoadedUrl()));
        assertEquals(session.server.address() + "/media/portal.html", shadowOf(portal).getLastLoadedUrl());
    }

    /** A pull to refresh that fails (the portal refuses it) keeps the stored progress; the next pull loads it again. */
    @Test
    public void aPullAfterAFailedOneLoadsTheProgress() throws Exception {
        ProfileFragment profile = tests.Portal.tab(R.id.nav_profile_frame_layout, ProfileFragment.class);
        SignedIn.untilShown(profile, "Activity newbie");
        long asked = profileCalls();
        session.server.refusal = "statistics_unavailable";
        pull(profile);
        SignedIn.until(() -> profileCalls() > asked);
        session.server.refusal = null;
        assertTrue(!SignedIn.texts(profile).contains("Completed"));
        pull(profile);
        List<String> shown = SignedIn.untilShown(profile, "Completed");
        assertEquals(shown.toString(), "33%", shown.get(shown.indexOf("Completed") + 1));
    }

    private long profileCalls() {
        synchronized (session.server) {
            return session.server.asked.stream().filter("GET profile"::equals).count();
        }
    }

    private static void pull(ProfileFragment profile) throws Exception {
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(profile.getBinding().refreshLayout)).onRefresh();
    }

    /** Clear the database empties the store (the courses the course list kept) and the cache, keeps the signed-in profile and hides the badges. */
    @Test
    public void clearTheDatabaseKeepsTheProfileOnly() throws Exception {
        SignedIn.clearStore();
        ProfileFragment profile = tests.Portal.tab(R.id.nav_profile_frame_layout, ProfileFragment.class);
        SignedIn.untilShown(profile, "Activity newbie");
        SignedIn.until(() -> courses() > 0 && !SignedIn.get(app.storage.ProfileRepository.class).getAllProfiles().isEmpty());
        assertTrue(courses() > 0);
        java.io.File cached = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "cached");
        assertTrue(cached.createNewFile());
        profile.getBinding().profileSettingsClearDatabaseButton.performClick();
        SignedIn.until(() -> !cached.exists()); // the cache goes last, once the profile is written back after the clear
        assertEquals(0, courses());
        assertEquals(1, SignedIn.get(app.storage.ProfileRepository.class).getAllProfiles().size());
        assertTrue(!SignedIn.texts(profile).contains("Activity newbie"));
    }

    private static int courses() {
        return (int) app.support.util.SupportHelpers.useRealm(realm -> ((io.realm.v_2) realm).b0(course.db.CourseRealm.class).d().size());
    }
}
