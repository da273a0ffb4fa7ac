package tests.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.Network;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;

import app.dialog.MessageDialog;
import app.instances.Instances;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import tests.SignedIn;
import tests.discussions.DiscussionReplyTest;
import tests.messages.MessageSendTest;
import session3.UserCredentials;
import profile.ProfileFragment;
import session3.SessionCredentials;

/** From the start (Profile tab), with two accounts stored, sign-out (of all, UserSession.signOut's removeAll), confirmed in
 * its dialog: the session's token and the stored accounts are dropped, the activity restarts, and the app started again shows the login screen. */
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
        // The switch-account sheet opened and closed first (its closing empties the sheet's list of accounts).
        profile.requireView().findViewById(R.id.switch_account_button).performClick();
        SignedIn.until(() -> profile.getSheetView() != null && profile.getSheetView().isSheetVisible());
        profile.handleBackPress();
        SignedIn.untilTimed(() -> profile.getViewModel().state.userAccounts.isEmpty()); // the sheet slid away
        profile.requireView().findViewById(R.id.sign_out_button).performClick();
        // Of all the accounts, the sign-out dialog tells it first; its Sign out goes on.
        DiscussionReplyTest.button(dialog(before, "You will be signed out of all 2 accounts.").requireView(), "Sign out").performClick();
        SignedIn.until(() -> profile.getActivity() != before || profile.isDetached());
        assertNull(((SessionCredentials) SignedIn.get(UserCredentials.class)).token);
        // None of the accounts stays stored on the device (with its password); the refused requests' sign-outs that follow may store the empty list.
        String stored = app.getSharedPreferences("settings", 0).getString("accounts", null);
        assertTrue(stored, stored == null || stored.equals("[]"));
        assertNotSame(before, profile.getActivity());
        MainActivity after = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignedIn.until(() -> SignedIn.screens(after).contains("LOGIN"));
        assertTrue(SignedIn.screens(after).toString(), SignedIn.screens(after).contains("LOGIN"));
    }

    /** Offline, the sign-out tells first that it can't be done while offline and keeps the session; the dialog's Sign out forces it. */
    @Test
    public void offlineTheSignOutAsksFirstAndItsSignOutForcesIt() throws Exception {
        ProfileFragment profile = tests.Portal.tab(R.id.nav_profile_frame_layout, ProfileFragment.class);
        SignedIn.untilShown(profile, "Activity newbie");
        ConnectivityManager connectivity = profile.requireActivity().getSystemService(ConnectivityManager.class);
        Network network = connectivity.getActiveNetwork();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(connectivity).getNetworkCallbacks().forEach(c -> c.onLost(network));
        profile.requireView().findViewById(R.id.sign_out_button).performClick();
        MessageDialog dialog = dialog(profile.requireActivity(), "You can't sign out while offline. Connect to the internet and try again.");
        assertTrue(SignedIn.texts(dialog).toString(), SignedIn.texts(dialog).contains("You are currently offline"));
        SessionCredentials credentials = (SessionCredentials) SignedIn.get(UserCredentials.class);
        assertNotNull(credentials.token);
        DiscussionReplyTest.button(dialog.requireView(), "Sign out").performClick();
        SignedIn.until(() -> credentials.token == null);
        assertNull(credentials.token);
    }

    /** From the start, the learner signs out of the one account (online, at once): the activity restarts on the
     * login screen, and the restarted Profile screen's badges request, refused with the token gone, ends no subscriber
     * (before, an OnErrorNotImplementedException reached the thread: the app would end). */
    @Test
    public void signingOutOfTheOneAccountShowsTheLoginScreenAndNoErrorEscapes() throws Exception {
        List<Throwable> escaped = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setErrorHandler(e -> { if (e instanceof OnErrorNotImplementedException) escaped.add(e); });
        try {
            ProfileFragment profile = tests.Portal.tab(R.id.nav_profile_frame_layout, ProfileFragment.class);
            SignedIn.untilShown(profile, "Activity newbie");
            android.app.Activity before = profile.requireActivity();
            profile.requireView().findViewById(R.id.sign_out_button).performClick();
            SignedIn.until(() -> Instances.helper.activityRef.get() != before
                    && SignedIn.screens((MainActivity) Instances.helper.activityRef.get()).contains("LOGIN"));
            assertTrue(SignedIn.screens((MainActivity) Instances.helper.activityRef.get()).toString(),
                    SignedIn.screens((MainActivity) Instances.helper.activityRef.get()).contains("LOGIN"));
            SignedIn.until(() -> !escaped.isEmpty(), java.time.Duration.ofSeconds(5)); // the refused requests answer by now
            assertEquals(List.of(), escaped);
        } finally {
            RxJavaPlugins.reset();
        }
    }

    /** The message dialog shown with that message. */
    private static MessageDialog dialog(androidx.fragment.app.FragmentActivity activity, String message) throws InterruptedException {
        SignedIn.until(() -> MessageSendTest.find(activity.getSupportFragmentManager(), MessageDialog.class) != null
                && SignedIn.texts(MessageSendTest.find(activity.getSupportFragmentManager(), MessageDialog.class)).contains(message));
        return MessageSendTest.find(activity.getSupportFragmentManager(), MessageDialog.class);
    }
}
