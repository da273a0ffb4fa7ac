package tests.discussions;

import static tests.discussions.DiscussionSingleTest.openTopic;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.dialog.MessageDialog;
import app.discussion.comment.DiscussionCommentFragment;
import app.discussion.list.DiscussionPostAdapter;
import app.discussion.list.PostListRow;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;

import tests.SignedIn;
import tests.messages.MessageSendTest;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiscussionReplyTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    /** A reply written under the topic goes to the server, and the reply screen closes back to the topic, which shows it. */
    @Test
    public void aReplyIsPostedToTheServer() throws Exception {
        MainActivity activity = openTopic();
        reply(activity, "Thanks, will do.");
        assertEquals(List.of("POST replies\n{\"discussion_id\":301,\"parent_id\":0,\"reply_text\":\"Thanks, will do.\"}"), session.server.received);
        SignedIn.until(() -> bodies(activity).contains("Thanks, will do."));
        assertTrue(bodies(activity).toString(), bodies(activity).containsAll(List.of("Read the price list first.", "Thanks, will do.")));
    }

    /** A reply's own Reply button opens the reply screen for that reply, and the answer is sent as its child. */
    @Test
    public void aReplysReplyButtonAnswersThatReply() throws Exception {
        MainActivity activity = openTopic();
        RecyclerView list = activity.findViewById(R.id.replies_recycler_view);
        int row = bodies(activity).indexOf("Read the price list first.");
        list.scrollToPosition(row);
        SignedIn.until(() -> list.findViewHolderForAdapterPosition(row) != null);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.reply_text_view).performClick();
        SignedIn.until(() -> activity.findViewById(R.id.edit_reply) != null);
        ((EditText) activity.findViewById(R.id.edit_reply)).setText("Which one?");
        activity.findViewById(R.id.button_send).performClick();
        SignedIn.until(() -> activity.findViewById(R.id.edit_reply) == null);
        assertEquals(List.of("POST replies\n{\"discussion_id\":301,\"parent_id\":401,\"reply_text\":\"Which one?\"}"), session.server.received);
        // The topic shows the answer under the reply it answers: in its group, nested.
        SignedIn.until(() -> bodies(activity).contains("Which one?"));
        PostListRow answered = row(activity, "Read the price list first."), answer = row(activity, "Which one?");
        assertEquals(answered.itemId, answer.itemId);
        assertEquals(401, answer.item.depth);
    }

    /** The reply screen's back button, with a reply written, asks to discard it; Discard leaves for the topic, nothing is posted. */
    @Test
    public void leavingAWrittenReplyAsksToDiscardIt() throws Exception {
        MainActivity activity = openTopic();
        activity.findViewById(R.id.comment_trigger_edit_text).performClick();
        SignedIn.until(() -> activity.findViewById(R.id.edit_reply) != null);
        ((EditText) activity.findViewById(R.id.edit_reply)).setText("Half a thought");
        MessageSendTest.find(activity.getSupportFragmentManager(), DiscussionCommentFragment.class).getBinding().toolbar.getLeftButton().performClick();
        MessageDialog dialog = discardPrompt(activity, "Discard comment?");
        assertTrue(activity.findViewById(R.id.edit_reply) != null);
        button(dialog.requireView(), "Discard").performClick();
        SignedIn.until(() -> activity.findViewById(R.id.edit_reply) == null);
        assertTrue(session.server.received + " " + bodies(activity), activity.findViewById(R.id.edit_reply) == null && session.server.received.isEmpty()
                && !bodies(activity).contains("Half a thought"));
    }

    /** The discard prompt shown, with that title. */
    static MessageDialog discardPrompt(MainActivity activity, String title) throws InterruptedException {
        FragmentManager fm = activity.getSupportFragmentManager();
        SignedIn.untilTimed(() -> MessageSendTest.find(fm, MessageDialog.class) != null && MessageSendTest.find(fm, MessageDialog.class).getView() != null);
        MessageDialog dialog = MessageSendTest.find(fm, MessageDialog.class);
        assertTrue(String.valueOf(dialog), dialog != null && SignedIn.texts(dialog).containsAll(List.of(title, "Cancel", "Discard")));
        return dialog;
    }

    /** The innermost view in there that listens for clicks and shows that text. */
    public static View button(View view, String text) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = button(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return view.hasOnClickListeners() && SignedIn.texts(view).contains(text) ? view : null;
    }

    /** A reply written under the topic and sent; the reply screen has closed. */
    static void reply(MainActivity activity, String text) throws InterruptedException {
        activity.findViewById(R.id.comment_trigger_edit_text).performClick();
        SignedIn.until(() -> activity.findViewById(R.id.edit_reply) != null);
        ((EditText) activity.findViewById(R.id.edit_reply)).setText(text);
        activity.findViewById(R.id.button_send).performClick();
        SignedIn.until(() -> activity.findViewById(R.id.edit_reply) == null);
    }

    /** The topic's list row of the post with that text. */
    static PostListRow row(MainActivity activity, String body) {
        return (PostListRow) ((DiscussionPostAdapter) ((RecyclerView) activity.findViewById(R.id.replies_recycler_view)).getAdapter()).items
                .get(bodies(activity).indexOf(body));
    }

    /** The posts the topic's list holds, by their text. */
    static List<String> bodies(MainActivity activity) {
        List<String> bodies = new ArrayList<>();
        for (Object row : ((DiscussionPostAdapter) ((RecyclerView) activity.findViewById(R.id.replies_recycler_view)).getAdapter()).items) {
            bodies.add(((PostListRow) row).item.body);
        }
        return bodies;
    }
}
