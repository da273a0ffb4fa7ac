package tests.messages;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;

import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;
import com.ixnolor.android.core.application.util.view.SearchBar;

import app.dialog.MessageDialog;
import app.messages2.MessageListFragment;
import app.messages2.SentFragment;
import app.messages4.MessageSendFragment;
import app.recipients2.SelectRecipientsFragment;
import tests.SignedIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageSendTest {
    @Rule public final SignedIn session = SignedIn.eachTest();
    private MainActivity activity;

    /** From the Messages tab: compose, pick a recipient by search, send; the server gets the message for that user. */
    @Test
    public void aComposedMessageGoesToTheChosenRecipient() throws Exception {
        MessageSendFragment compose = sendToTina();
        String sent = String.join("|", session.server.received);
        assertTrue(sent, compose.getView() == null && sent.contains("Parking") && sent.contains("Where do we park?") && sent.contains("\"user_ids\":\"13\""));
    }

    /** Once sent, the message list's Sent tab shows the new message first and tells that it was sent. */
    @Test
    public void aSentMessageIsShownFirstInTheSentTab() throws Exception {
        sendToTina();
        MessageListFragment list = find(MessageListFragment.class);
        list.getBinding().tabs.getTabAt(1).select();
        SignedIn.until(() -> find(SentFragment.class) != null && find(SentFragment.class).getView() != null && SignedIn.texts(activity.getWindow().getDecorView()).contains("Message sent"));
        List<String> shown = SignedIn.texts(activity.getWindow().getDecorView()); // the notice's 5 s may end before the list's answer
        RecyclerView rows = find(SentFragment.class).getRecyclerView();
        SignedIn.untilTimed(() -> rows.findViewHolderForAdapterPosition(0) != null && SignedIn.texts(rows.findViewHolderForAdapterPosition(0).itemView).contains("Parking"));
        List<String> first = SignedIn.texts(rows.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(first + " " + shown, first.contains("Parking") && shown.contains("Message sent"));
    }

    /** A file picked with the compose screen's attach button is uploaded, and the message sent with it names it. */
    @Test
    public void aNewMessageCarriesItsPickedFile() throws Exception {
        MessageSendFragment compose = compose();
        MessageReplyTest.pickAFile(activity, compose.getBinding().toolbarAttachment);
        sendToTina(compose);
        String sent = String.join("|", session.server.received);
        assertTrue(sent, compose.getView() == null && sent.contains("Parking") && sent.contains("\"attachment_id\":1000"));
        // The portal keeps it as sent (its recipient and file): the Sent folder gives it to the learner, Tina's inbox to her.
        java.util.Map<String, Object> kept = session.serverData("messages").get(0);
        assertTrue(kept.toString(), "Parking".equals(kept.get("title")) && kept.toString().contains("user_ids=13") && kept.toString().contains("users=[Tina T.]") && kept.toString().contains("attachment={id=1000, title=signed.pdf"));
    }

    /** Sent to Tina with no subject: the A subject is required dialog tells so and the subject field takes the focus; nothing goes to the portal. */
    @Test
    public void aMessageWithNoSubjectAsksForOne() throws Exception {
        MessageSendFragment compose = compose();
        toTina(activity, compose);
        compose.getBinding().editSubject.setText("");
        compose.getBinding().toolbarAttachment.getButtonSend().performClick();
        SignedIn.untilTimed(() -> find(MessageDialog.class) != null && find(MessageDialog.class).getView() != null);
        List<String> shown = SignedIn.texts(find(MessageDialog.class));
        assertTrue(shown + " " + session.server.received, shown.containsAll(List.of("A subject is required", "Write a subject for your message."))
                && compose.getBinding().editSubject.hasFocus() && session.server.received.stream().noneMatch(r -> r.startsWith("POST messages")));
    }

    /** From the Messages tab: composes "Parking" to Tina (picked by search) and sends it; the compose screen, closed. */
    private MessageSendFragment sendToTina() throws Exception {
        return sendToTina(compose());
    }

    private MessageSendFragment sendToTina(MessageSendFragment compose) throws Exception {
        toTina(activity, compose);
        compose.getBinding().toolbarAttachment.getButtonSend().performClick();
        SignedIn.untilTimed(() -> session.server.received.stream().anyMatch(r -> r.startsWith("POST messages")));
        SignedIn.untilTimed(() -> compose.getView() == null); // sent: the screen closes
        return compose;
    }

    /** Writes "Parking" in the compose screen and picks Tina (by search) as its recipient, not yet sent. */
    public static void toTina(MainActivity activity, MessageSendFragment compose) throws Exception {
        to(activity, compose, 2, "Tina T."); // below "System administrators" and "Users (1)"
    }

    /** Writes "Parking" in the compose screen and picks the search for Tina's row at the given position, whose text the compose screen then shows. */
    public static void to(MainActivity activity, MessageSendFragment compose, int row, String chip) throws Exception {
        FragmentManager fm = activity.getSupportFragmentManager();
        compose.getBinding().editSubject.setText("Parking");
        compose.getBinding().editText.setText("Where do we park?");
        compose.getBinding().buttonSend.performClick(); // the "To:" button
        SignedIn.until(() -> find(fm, SelectRecipientsFragment.class) != null && find(fm, SelectRecipientsFragment.class).getView() != null);
        SelectRecipientsFragment pick = find(fm, SelectRecipientsFragment.class);
        ((SearchBar) pick.requireView().findViewById(R.id.search_bar)).getEditText().setText("Tina");
        pick.requireView().findViewById(R.id.image_view_search).performClick();
        SignedIn.untilTimed(() -> SignedIn.texts(pick).contains("Tina T."));
        RecyclerView rows = pick.requireView().findViewById(R.id.recycler_view_results);
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        SignedIn.untilTimed(() -> compose.getView() != null && SignedIn.texts(compose).contains(chip));
    }

    private MessageSendFragment compose() throws Exception {
        activity = MessageSingleTest.openTheInbox();
        return compose(activity);
    }

    /** The compose screen, opened by the message list's compose button. */
    public static MessageSendFragment compose(MainActivity activity) throws InterruptedException {
        FragmentManager fm = activity.getSupportFragmentManager();
        SignedIn.until(() -> find(fm, MessageListFragment.class) != null && find(fm, MessageListFragment.class).getView() != null);
        find(fm, MessageListFragment.class).getBinding().header.getRightButton().performClick();
        SignedIn.until(() -> find(fm, MessageSendFragment.class) != null && find(fm, MessageSendFragment.class).getView() != null);
        return find(fm, MessageSendFragment.class);
    }

    private <T> T find(Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    public static <T> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }
}
