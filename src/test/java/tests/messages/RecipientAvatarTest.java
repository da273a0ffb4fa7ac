package tests.messages;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.widget.ImageView;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;

import app.messages4.MessageSendFragment;
import tests.SignedIn;
import server.LearningServer;

/** A recipient whose avatar the portal sends as null shows the local avatar in the compose screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecipientAvatarTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    /** From the Messages tab: compose, pick Tina (no avatar on the portal) by search; her chip shows with the user's avatar. */
    @Test
    @SuppressWarnings("unchecked")
    public void aUserWithNoAvatarGetsTheLocalOne() throws Exception {
        java.lang.reflect.Field data = LearningServer.class.getDeclaredField("data");
        data.setAccessible(true);
        Map<String, Object> recipients = (Map<String, Object>) ((Map<String, Object>) data.get(session.server)).get("recipients");
        for (Map<String, Object> user : (List<Map<String, Object>>) recipients.get("users")) user.put("avatar", null);
        MainActivity activity = MessageSingleTest.openTheInbox();
        MessageSendFragment compose = MessageSendTest.compose(activity);
        MessageSendTest.toTina(activity, compose);
        ImageView avatar = compose.requireView().findViewById(R.id.image_view_recipient);
        assertNotNull(avatar.getDrawable());
    }
}
