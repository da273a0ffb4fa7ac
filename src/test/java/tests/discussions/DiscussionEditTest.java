package tests.discussions;

import static tests.discussions.DiscussionReplyTest.bodies;
import static tests.discussions.DiscussionReplyTest.reply;
import static tests.discussions.DiscussionSingleTest.openTopic;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.dialog.MessageDialog;
import app.discussion.DiscussionEditFragment;
import app.recipients.SelectRecipientsFragment;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;
import com.ixnolor.android.core.application.util.view.SearchBar;

import tests.SignedIn;
import tests.messages.MessageReplyTest;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiscussionEditTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    /** The user's own reply, edited from its menu: the edit goes to the server and the topic shows the new text. */
    @Test
    public void anEditedReplyShowsInTheTopic() throws Exception {
        MainActivity activity = openTopic();
        reply(activity, "Thanks, will do.");
        menu(activity, "Thanks, will do.").findViewById(R.id.button_edit).performClick();
        SignedIn.until(() -> editor(activity) != null);
        DiscussionEditFragment editor = editor(activity);
        editor.getBinding().editBody.setText("Thanks, done.");
        editor.getBinding().toolbarAttachment.getButtonSend().performClick();
        SignedIn.until(() -> editor(activity) == null);
        assertEquals("PUT replies\n{\"discussion_id\":301,\"parent_id\":0,\"reply_text\":\"Thanks, done.\"}", session.server.received.get(1));
        SignedIn.until(() -> bodies(activity).contains("Thanks, done."));
        assertTrue(bodies(activity).toString(), bodies(activity).contains("Thanks, done.") && !bodies(activity).contains("Thanks, will do."));
    }

    /** The user's own reply, deleted from its menu: the delete goes to the server and the topic no longer shows it. */
    @Test
    public void aDeletedReplyLeavesTheTopic() throws Exception {
        MainActivity activity = openTopic();
        reply(activity, "Thanks, will do.");
        menu(activity, "Thanks, will do.").findViewById(R.id.button_delete).performClick();
        SignedIn.until(() -> !bodies(activity).contains("Thanks, will do."));
        assertTrue(session.server.asked.toString(), session.server.asked.contains("DELETE replies"));
        assertEquals(List.of("Read the price list first."), bodies(activity).subList(1, bodies(activity).size()));
    }

    /** The user's own topic, edited from its menu: the edit goes to the server and the topic shows the new title. */
    @Test
    public void anEditedTopicShowsItsNewTitle() throws Exception {
        MainActivity activity = DiscussionListTest.openNewTopic();
        createAndEdit(activity);
        assertTrue(session.server.received.toString(), session.server.received.get(session.server.received.size() - 1).startsWith("PUT discussions"));
        assertTrue(DiscussionSingleTest.texts(activity).toString(), DiscussionSingleTest.texts(activity).contains("Quiz dates 2025"));
    }

    /** From the start: a listed topic keeps the portal's two times once the list reloads (a topic created and edited), and the edited topic, opened again, shows its own time. */
    @Test
    public void reloadedAndEditedTopicsKeepTheirOwnTimes() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignedIn.tapTab(activity, R.id.nav_discussions_frame_layout);
        List<String> times = List.of("5 days ago by Omar O.", "Latest reply 2 days ago");
        assertTrue(row(activity, "Route planning for field visits").toString(), row(activity, "Route planning for field visits").containsAll(times));
        createAndEdit(DiscussionListTest.openNewTopic(activity));
        // Back on the topic, its post menu shows again (seen, left as it is): back closes it, and back again goes to the list.
        activity.getOnBackPressedDispatcher().onBackPressed();
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(row(activity, "Route planning for field visits").toString(), row(activity, "Route planning for field visits").containsAll(times));
        // The list's row keeps the title it had (seen, left as it is); the topic opened shows the new one.
        DiscussionSingleTest.tapTopic(activity, "Quiz dates");
        SignedIn.until(() -> activity.findViewById(R.id.replies_recycler_view) != null && bodies(activity).contains("When is the next quiz?"));
        RecyclerView posts = activity.findViewById(R.id.replies_recycler_view);
        List<String> header = SignedIn.texts(posts.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(header.toString(), header.contains("Just now") || header.stream().anyMatch(t -> t.matches("\\d+ minutes? ago")));
    }

    /** The texts of the list's row of that title. */
    private static List<String> row(MainActivity activity, String title) throws InterruptedException {
        SignedIn.until(() -> DiscussionSingleTest.texts(activity).contains(title));
        RecyclerView list = activity.findViewById(R.id.discussions_recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (SignedIn.texts(list.getChildAt(i)).contains(title)) return SignedIn.texts(list.getChildAt(i));
        }
        return List.of();
    }

    /** From the open editor of a new topic: "Quiz dates" sent to all, opened from the list, its title edited from its post menu to "Quiz dates 2025"; the topic shows it. */
    private static void createAndEdit(MainActivity activity) throws InterruptedException {
        editor(activity).getBinding().editSubject.setText("Quiz dates");
        editor(activity).getBinding().editBody.setText("When is the next quiz?");
        editor(activity).getBinding().toolbarAttachment.getButtonSend().performClick();
        SignedIn.until(() -> editor(activity).audienceSheet != null && editor(activity).audienceSheet.findViewById(R.id.button_public) != null);
        editor(activity).audienceSheet.findViewById(R.id.button_public).performClick();
        SignedIn.untilTimed(() -> activity.findViewById(R.id.button_public) == null);
        editor(activity).getBinding().toolbarAttachment.getButtonSend().performClick();
        SignedIn.until(() -> editor(activity) == null);
        DiscussionSingleTest.tapTopic(activity, "Quiz dates");
        SignedIn.until(() -> activity.findViewById(R.id.replies_recycler_view) != null);
        menu(activity, "When is the next quiz?").findViewById(R.id.button_edit).performClick();
        SignedIn.until(() -> editor(activity) != null);
        editor(activity).getBinding().editSubject.setText("Quiz dates 2025");
        editor(activity).getBinding().toolbarAttachment.getButtonSend().performClick();
        SignedIn.until(() -> editor(activity) == null && DiscussionSingleTest.texts(activity).contains("Quiz dates 2025"));
    }

    /** A file picked with the editor's attach button is uploaded, and the new topic sent names it. */
    @Test
    public void aNewTopicCarriesItsPickedFile() throws Exception {
        MainActivity activity = DiscussionListTest.openNewTopic();
        DiscussionEditFragment editor = editor(activity);
        MessageReplyTest.pickAFile(activity, editor.getBinding().toolbarAttachment);
        editor.getBinding().editSubject.setText("Quiz dates");
        editor.getBinding().editBody.setText("The dates attached");
        editor.getBinding().toolbarAttachment.getButtonSend().performClick();
        SignedIn.until(() -> editor.audienceSheet != null && editor.audienceSheet.findViewById(R.id.button_public) != null);
        editor.audienceSheet.findViewById(R.id.button_public).performClick();
        SignedIn.untilTimed(() -> activity.findViewById(R.id.button_public) == null);
        editor.getBinding().toolbarAttachment.getButtonSend().performClick();
        SignedIn.untilTimed(() -> session.server.received.stream().anyMatch(r -> r.startsWith("POST discussions")));
        String sent = String.join("|", session.server.received);
        assertTrue(sent, sent.contains("Quiz dates") && sent.contains("\"attachment_id\":1000"));
    }

    /** A new topic written and left by the editor's back button asks to be discarded; Discard goes back to the list, nothing is posted. */
    @Test
    public void leavingAWrittenTopicAsksToDiscardIt() throws Exception {
        MainActivity activity = DiscussionListTest.openNewTopic();
        editor(activity).getBinding().editSubject.setText("Quiz dates");
        editor(activity).getBinding().toolbarTop.getLeftButton().performClick();
        MessageDialog dialog = DiscussionReplyTest.discardPrompt(activity, "Discard topic?");
        DiscussionReplyTest.button(dialog.requireView(), "Discard").performClick();
        SignedIn.until(() -> editor(activity) == null);
        assertTrue(session.server.received + " " + DiscussionSingleTest.texts(activity), editor(activity) == null && session.server.received.isEmpty()
                && DiscussionSingleTest.texts(activity).contains("Tips for the product quiz"));
    }

    /** From the start: a new topic's visibility sheet's Audience opens the audience picker, a search lists the portal's audiences, the one picked goes with the topic. */
    @Test
    public void aNewTopicGoesToThePickedAudience() throws Exception {
        MainActivity activity = DiscussionListTest.openNewTopic();
        DiscussionEditFragment editor = editor(activity);
        editor.getBinding().editSubject.setText("Welcome lunch");
        editor.getBinding().editBody.setText("Friday at noon.");
        editor.getBinding().toolbarAttachment.getButtonSend().performClick();
        SignedIn.until(() -> editor.audienceSheet != null && editor.audienceSheet.findViewById(R.id.button_audience) != null);
        editor.audienceSheet.findViewById(R.id.button_audience).performClick();
        SignedIn.untilTimed(() -> DiscussionSingleTest.shown(activity.getSupportFragmentManager(), SelectRecipientsFragment.class) != null);
        SelectRecipientsFragment pick = DiscussionSingleTest.shown(activity.getSupportFragmentManager(), SelectRecipientsFragment.class);
        ((SearchBar) pick.requireView().findViewById(R.id.search_bar)).getEditText().setText("hires");
        pick.requireView().findViewById(R.id.image_view_search).performClick();
        SignedIn.untilTimed(() -> SignedIn.texts(pick).contains("New hires"));
        assertTrue(session.server.asked.toString(), session.server.asked.contains("GET searchaudience"));
        RecyclerView rows = pick.requireView().findViewById(R.id.recycler_view_results);
        View row = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            row = SignedIn.texts(rows.getChildAt(i)).contains("New hires") ? rows.getChildAt(i) : row;
        }
        row.performClick();
        SignedIn.until(() -> editor.getView() != null && SignedIn.texts(editor).contains("New hires"));
        editor.getBinding().toolbarAttachment.getButtonSend().performClick();
        SignedIn.until(() -> editor(activity) == null && !session.server.received.isEmpty());
        assertTrue(session.server.received.toString(), session.server.received.get(0).startsWith("POST discussions") && session.server.received.get(0).contains("21"));
    }

    /** The post menu of the user's reply with that text, opened from its row. */
    private static View menu(MainActivity activity, String body) throws InterruptedException {
        SignedIn.until(() -> bodies(activity).contains(body));
        RecyclerView list = activity.findViewById(R.id.replies_recycler_view);
        int row = bodies(activity).indexOf(body);
        list.scrollToPosition(row);
        SignedIn.until(() -> list.findViewHolderForAdapterPosition(row) != null);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.button_more_actions).performClick();
        SignedIn.until(() -> activity.findViewById(R.id.button_edit) != null);
        return activity.findViewById(R.id.button_edit).getRootView();
    }

    static DiscussionEditFragment editor(MainActivity activity) {
        return DiscussionSingleTest.shown(activity.getSupportFragmentManager(), DiscussionEditFragment.class);
    }
}
