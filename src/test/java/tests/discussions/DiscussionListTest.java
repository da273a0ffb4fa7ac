package tests.discussions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.FragmentDiscussionListBinding;
import app.units.screens.ScreenKind;
import tests.SignedIn;
import app.discussion.DiscussionEditFragment;
import app.discussions.DiscussionListFragment;
import app.maintabs.MainTabsFragment;
import app.maintabs.MainTabsViewModel;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import tests.messages.MessageSendTest;
import com.ixnolor.android.core.application.ui.MainActivity;
import com.engineeringacademy.android.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiscussionListTest {
    @Test
    public void theScreensLayoutBindsAsTheScreenReadsIt() {
        Application app = RuntimeEnvironment.getApplication();
        app.setTheme(R.style.AppTheme);
        View root = LayoutInflater.from(app).inflate(R.layout.fragment_discussion_list, null);
        FragmentDiscussionListBinding binding = FragmentDiscussionListBinding.bind(root);
        assertEquals(root, binding.getRoot());
    }

    /** From the start: a topic started from the Discussions tab's toolbar goes to the server and the list shows it. */
    @Test
    public void aNewTopicIsPostedAndListed() throws Exception {
        SignedIn session = new SignedIn();
        try {
            MainActivity activity = openNewTopic();
            DiscussionEditFragment editor = DiscussionEditTest.editor(activity);
            editor.getBinding().editSubject.setText("Quiz dates");
            editor.getBinding().editBody.setText("When is the next quiz?");
            editor.getBinding().toolbarAttachment.getButtonSend().performClick();
            // With no visibility chosen yet, send asks for it first.
            SignedIn.until(() -> activity.findViewById(R.id.button_public) != null);
            activity.findViewById(R.id.button_public).performClick();
            SignedIn.until(() -> activity.findViewById(R.id.button_public) == null);
            editor.getBinding().toolbarAttachment.getButtonSend().performClick();
            SignedIn.until(() -> DiscussionEditTest.editor(activity) == null && DiscussionSingleTest.texts(activity).contains("Quiz dates"));
            assertTrue(session.server.received.toString(), session.server.received.size() == 1 && session.server.received.get(0).startsWith("POST discussions"));
            assertTrue(session.server.asked + " " + DiscussionSingleTest.texts(activity).toString(), DiscussionSingleTest.texts(activity).containsAll(java.util.List.of("Quiz dates", "Tips for the product quiz")));
        } finally {
            session.stop();
        }
    }

    /** Pulled to refresh, the list follows the portal: a topic deleted there since then leaves it. */
    @Test
    public void aPulledListFollowsThePortal() throws Exception {
        SignedIn session = new SignedIn();
        try {
            // The store keeps a topic that an earlier test posted: a fourth row would leave Welcome's below the fold.
            SignedIn.clearStore();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            SignedIn.tapTab(activity, R.id.nav_discussions_frame_layout);
            SignedIn.until(() -> DiscussionSingleTest.texts(activity).contains("Welcome to the academy"));
            deleteWelcomeOnThePortal(session);
            SwipeRefreshLayout pull = DiscussionSingleTest.shown(activity.getSupportFragmentManager(), DiscussionListFragment.class).getBinding().swipeRefresh;
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
            SignedIn.until(() -> !DiscussionSingleTest.texts(activity).contains("Welcome to the academy"));
            assertTrue(session.server.asked + " " + DiscussionSingleTest.texts(activity), DiscussionSingleTest.texts(activity).contains("Tips for the product quiz")
                    && !DiscussionSingleTest.texts(activity).contains("Welcome to the academy"));
        } finally {
            session.stop();
        }
    }

    /** Back on the list from a topic more than two seconds after it loaded, the list loads again and follows the portal
     * (before, the initial load's reload was overwritten with no reload, and the stored list stayed). */
    @Test
    public void aListShownAgainAfterAWhileFollowsThePortal() throws Exception {
        SignedIn session = new SignedIn();
        try {
            SignedIn.clearStore();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            SignedIn.tapTab(activity, R.id.nav_discussions_frame_layout);
            DiscussionSingleTest.tapTopic(activity, "Welcome to the academy");
            SignedIn.until(() -> activity.findViewById(R.id.replies_recycler_view) != null);
            deleteWelcomeOnThePortal(session);
            SignedIn.idleFor(java.time.Duration.ofMillis(2100));
            activity.getOnBackPressedDispatcher().onBackPressed();
            java.util.function.BooleanSupplier followsThePortal = () -> DiscussionSingleTest.texts(activity).contains("Tips for the product quiz")
                    && !DiscussionSingleTest.texts(activity).contains("Welcome to the academy");
            SignedIn.until(followsThePortal);
            assertTrue(session.server.asked + " " + DiscussionSingleTest.texts(activity), followsThePortal.getAsBoolean());
        } finally {
            session.stop();
        }
    }

    /** Deletes the topic "Welcome to the academy" (302) on the portal, as another device would. */
    private static void deleteWelcomeOnThePortal(SignedIn session) throws java.io.IOException {
        HttpURLConnection delete = (HttpURLConnection) new URL(session.server.address() + "/" + SignedIn.DOMAIN + "/api/v2mobile/discussions/id:302").openConnection();
        delete.setRequestMethod("DELETE");
        String token = RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).getString("session.token", "");
        delete.setRequestProperty("Authorization", "Basic " + java.util.Base64.getEncoder().encodeToString((token + ":").getBytes()));
        assertEquals(200, delete.getResponseCode());
    }

    /** From the start, the portal out of reach once the tabs are set, the Discussions tab: the list shows, and its
     * toolbar's profile request, refused, ends no subscriber (before, an OnErrorNotImplementedException reached the main
     * thread: the app would end). */
    @Test
    public void openedWithThePortalOutOfReachTheListShowsAndNoErrorEscapes() throws Exception {
        SignedIn session = new SignedIn();
        List<Throwable> escaped = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setErrorHandler(e -> { if (e instanceof OnErrorNotImplementedException) escaped.add(e); });
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            SignedIn.until(() -> MessageSendTest.find(activity.getSupportFragmentManager(), MainTabsFragment.class) != null
                    && MessageSendTest.find(activity.getSupportFragmentManager(), MainTabsFragment.class).getViewModel().permissions != MainTabsViewModel.DEFAULT_PERMISSIONS);
            session.server.stop();
            SignedIn.tapTab(activity, R.id.nav_discussions_frame_layout);
            SignedIn.until(() -> DiscussionSingleTest.texts(activity).contains("There are no topics yet."));
            assertTrue(DiscussionSingleTest.texts(activity).toString(), DiscussionSingleTest.texts(activity).contains("There are no topics yet."));
            SignedIn.until(() -> !escaped.isEmpty(), java.time.Duration.ofSeconds(5)); // the refused request fails by now
            assertEquals(List.of(), escaped);
        } finally {
            RxJavaPlugins.reset();
            session.stop();
        }
    }

    /** From the start, the Discussions tab's create button: the editor of a new topic. */
    static MainActivity openNewTopic() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignedIn.tapTab(activity, R.id.nav_discussions_frame_layout);
        return openNewTopic(activity);
    }

    /** The shown Discussions tab's create button: the editor of a new topic. */
    static MainActivity openNewTopic(MainActivity activity) throws InterruptedException {
        SignedIn.until(() -> DiscussionSingleTest.texts(activity).contains("Tips for the product quiz"));
        View create = DiscussionSingleTest.shown(activity.getSupportFragmentManager(), DiscussionListFragment.class).getBinding().toolbarTop.getRightButton();
        SignedIn.until(create::isShown);
        create.performClick();
        SignedIn.until(() -> DiscussionEditTest.editor(activity) != null);
        return activity;
    }

    @Test
    public void theListShowsTheServersTopics() throws Exception {
        SignedIn session = new SignedIn();
        try {
            Fragment list = SignedIn.show(new ScreenKind(7).createFragment());
            java.util.List<String> texts = SignedIn.untilShown(list, "Tips for the product quiz");
            assertTrue(texts.toString(), texts.containsAll(java.util.List.of("Discussions", "Tips for the product quiz")));
        } finally {
            session.stop();
        }
    }
}
