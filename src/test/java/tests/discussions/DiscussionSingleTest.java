package tests.discussions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.discussion3.DiscussionSingleFragment;
import app.fileviewer.UnifiedFileViewerFragment;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;

import tests.SignedIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiscussionSingleTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    /** A like stays in the store (the list's fetch keeps a stored topic's replies): each test starts from an empty one. */
    @Before
    public void clearStore() throws InterruptedException {
        SignedIn.clearStore();
    }

    /** From the start: the Discussions tab, a topic tapped in its list shows the topic and its reply, their authors, the reply's likes and attachment. */
    @Test
    public void aTopicOpenedFromTheListShowsItsReplies() throws Exception {
        MainActivity activity = openTopic();
        assertTrue(texts(activity).toString(), texts(activity).containsAll(List.of("Tips for the product quiz", "Tina T.", "Read the price list first.", "Adam A.", "2", "Price list 2024.pdf ")));
    }

    /** The reply's attachment, tapped, opens in the file viewer under its name. */
    @Test
    public void aRepliesAttachmentOpensInTheFileViewer() throws Exception {
        MainActivity activity = openTopic();
        RecyclerView list = activity.findViewById(R.id.replies_recycler_view);
        ViewGroup attachment = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.discussion_attachment_view);
        attachment.getChildAt(0).performClick();
        SignedIn.until(() -> texts(activity).contains("Price list 2024.pdf") && shown(activity.getSupportFragmentManager(), UnifiedFileViewerFragment.class) != null);
        assertTrue(SignedIn.texts(shown(activity.getSupportFragmentManager(), UnifiedFileViewerFragment.class)).toString(), SignedIn.texts(shown(activity.getSupportFragmentManager(), UnifiedFileViewerFragment.class)).contains("Price list 2024.pdf"));
    }

    /** The reply's like button, tapped, likes it on the server and the reply shows one like more. */
    @Test
    public void aLikedReplyCountsOneMore() throws Exception {
        MainActivity activity = openTopic();
        RecyclerView list = activity.findViewById(R.id.replies_recycler_view);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.likes_icon_button).performClick();
        SignedIn.until(() -> session.server.asked.contains("PATCH replies") && texts(activity).contains("3"));
        assertTrue(session.server.asked.toString(), session.server.asked.contains("PATCH replies"));
        assertTrue(texts(activity).toString(), texts(activity).contains("3") && !texts(activity).contains("2"));
    }

    /** A reply liked with no likes counted, its like tapped again: the stored count stays at none, not one. */
    @Test
    @SuppressWarnings("unchecked")
    public void anUnlikedReplyAtNoLikesStaysAtNone() throws Exception {
        java.util.Map<String, Object> reply = ((List<java.util.Map<String, Object>>) session.serverData("discussions").get(0).get("replies")).get(0);
        reply.put("voted", true);
        reply.put("votes_count", 0L);
        MainActivity activity = openTopic();
        RecyclerView list = activity.findViewById(R.id.replies_recycler_view);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.likes_icon_button).performClick();
        SignedIn.until(() -> Boolean.FALSE.equals(storedReply(r -> r.getCompleted())));
        assertEquals(Integer.valueOf(0), storedReply(r -> r.getPosition()));
    }

    /** What the stored reply of the first topic gives (its votes are position and completed). */
    private static <T> T storedReply(java.util.function.Function<app.storage.model.CachedItem, T> read) {
        return app.support.util.SupportHelpers.useRealm(realm -> {
            app.storage.model.CachedItem stored = (app.storage.model.CachedItem) ((io.realm.v_2) realm).where(app.storage.model.CachedItem.class).equalTo("id", 401).findFirst();
            return stored == null ? null : read.apply(stored);
        });
    }

    /** The sort menu's Most likes puts the most liked reply first; Recent, the first order, the newest. */
    @Test
    public void mostLikesPutsTheMostLikedReplyFirst() throws Exception {
        MainActivity activity = openTopic("Welcome to the academy", "Hello all!");
        assertEquals(List.of("Welcome, Lena.", "Hello all!"), replies(activity));
        DiscussionSingleFragment topic = shown(activity.getSupportFragmentManager(), DiscussionSingleFragment.class);
        topic.getBinding().toolbarTop.getRightButton().performClick();
        topic.getBinding().menuSortPosts.tertiaryView.performClick();
        SignedIn.until(() -> replies(activity).equals(List.of("Hello all!", "Welcome, Lena.")));
        assertEquals(List.of("Hello all!", "Welcome, Lena."), replies(activity));
    }

    private static List<String> replies(MainActivity activity) {
        List<String> bodies = DiscussionReplyTest.bodies(activity);
        return bodies.subList(1, bodies.size());
    }

    /** The shown fragment of that class, at any depth. */
    static <T extends Fragment> T shown(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.isVisible()) return type.cast(f);
            T inner = shown(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** From the start, the first topic of the Discussions tab opened. */
    static MainActivity openTopic() throws InterruptedException {
        return openTopic("Tips for the product quiz", "Read the price list first.");
    }

    /** From the start, the Discussions tab's topic of that title opened, showing the reply's text. */
    static MainActivity openTopic(String title, String reply) throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignedIn.tapTab(activity, R.id.nav_discussions_frame_layout);
        tapTopic(activity, title);
        SignedIn.until(() -> texts(activity).contains(reply), java.time.Duration.ofSeconds(10));
        return activity;
    }

    /** The list's topic of that title, once shown, tapped. */
    static void tapTopic(MainActivity activity, String title) throws InterruptedException {
        SignedIn.until(() -> texts(activity).contains(title));
        RecyclerView list = activity.findViewById(R.id.discussions_recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (SignedIn.texts(list.getChildAt(i)).contains(title)) list.getChildAt(i).findViewById(R.id.container).performClick();
        }
    }

    /** The texts of the shown fragments, at any depth. */
    static List<String> texts(MainActivity activity) {
        return texts(activity.getSupportFragmentManager(), new ArrayList<>());
    }

    private static List<String> texts(FragmentManager manager, List<String> into) {
        for (Fragment f : manager.getFragments()) {
            if (f.getView() != null && f.isVisible()) into.addAll(SignedIn.texts(f));
            texts(f.getChildFragmentManager(), into);
        }
        return into;
    }
}
