/*
 * Sends a reply on an opened inbox message while the fake portal is held back, and reads the
 * spinner's state in that window. Holding the lock on session.server keeps the portal from
 * answering, so the spinner and its message can be captured before the answer arrives. After the
 * lock is released, the test waits for the screen to go. openTheInboxMessage is public and static
 * so other tests can open the first message the same way.
 */
package tests.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;
import com.ixnolor.android.core.application.util.view.SpinnerWithMessage;

import app.message.single.MessageSingleFragment;
import app.messages2.MessageListFragment;
import tests.SignedIn;
import tests.messages.MessageSendTest;
import tests.Portal;

/** The 'sending / slow connection' spinner over a reply being sent: shown while the portal has not answered, it tells of
 * a slow connection after four seconds, and goes when the answer comes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SendingSpinnerTest {
    /**
     * eachTest gives a fresh signed-in session per test; its server doubles as the lock below.
     */
    @Rule public final SignedIn session = SignedIn.eachTest();

    @Test
    public void aReplyWaitingForThePortalShowsTheSlowConnectionMessage() throws Exception {
        MessageSingleFragment screen = openTheInboxMessage();
        SpinnerWithMessage spinner = screen.requireView().findViewById(R.id.progress_spinner);
        TextView message = spinner.findViewById(R.id.text_spinner);
        screen.getBinding().editTextReply.setText("On my way");
        String shown;
        synchronized (session.server) { // the portal answers once this ends
            screen.getBinding().toolbarAttachment.getButtonSend().performClick();
            // The message text is empty until the slow-connection notice is set, so waiting on its
            // length waits for that notice.
            SignedIn.until(() -> message.getText().length() > 0);
            // Captured inside the lock, so visibility and text both describe the moment before the
            // portal can answer.
            shown = spinner.isShown() + " " + message.getText();
        }
        // One string covers both checks: "true" is isShown(), followed by the text.
        assertEquals("true Slow connection, please wait…", shown);
        SignedIn.untilTimed(() -> screen.getView() == null);
        // Passes when the spinner has left VISIBLE or when the whole fragment view is gone.
        assertTrue(spinner.getVisibility() != View.VISIBLE || screen.getView() == null);
    }

    /** From the start, the Messages tab's first message opened. */
    public static MessageSingleFragment openTheInboxMessage() throws InterruptedException {
        MessageListFragment list = Portal.tab(R.id.nav_messages_frame_layout, MessageListFragment.class);
        MainActivity activity = Portal.started.get();
        // The click below needs a view holder at position 0, so this waits until the recycler
        // exists and that row is laid out.
        SignedIn.until(() -> {
            RecyclerView rows = activity.findViewById(R.id.recycler_view);
            return rows != null && rows.findViewHolderForAdapterPosition(0) != null;
        });
        ((RecyclerView) activity.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Waits for the fragment's view too, since the caller's requireView() throws while the
        // view is null.
        SignedIn.until(() -> MessageSendTest.find(activity.getSupportFragmentManager(), MessageSingleFragment.class) != null
                && MessageSendTest.find(activity.getSupportFragmentManager(), MessageSingleFragment.class).getView() != null);
        return MessageSendTest.find(activity.getSupportFragmentManager(), MessageSingleFragment.class);
    }
}
