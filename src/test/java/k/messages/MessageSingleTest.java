package k.messages;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.engineeringacademy.android.R;

import com.ixnolor.android.core.application.ui.MainActivity;
import org.robolectric.Robolectric;
import f.SignedIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageSingleTest {
    private SignedIn session;

    @Before
    public void signIn() throws Exception {
        session = new SignedIn();
    }

    @After
    public void signOut() {
        session.stop();
    }

    /** From the start: the Messages tab, then a tap on the inbox's message opens it (title, sender, the Reply button). */
    @Test
    public void aTappedMessageOpensWithItsBody() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignedIn.until(() -> activity.findViewById(R.id.nav_messages_frame_layout) != null);
        activity.findViewById(R.id.nav_messages_frame_layout).performClick();
        SignedIn.until(() -> texts(activity).contains("Welcome aboard"));
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        SignedIn.until(() -> texts(activity).contains("Reply"));
        List<String> shown = texts(activity);
        assertTrue(shown.toString(), shown.containsAll(List.of("Reply", "Welcome aboard", "Adam Admin")));
    }

    static List<String> texts(MainActivity activity) {
        List<String> all = new java.util.ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f.getView() != null) all.addAll(SignedIn.texts(f));
        return all;
    }
}
