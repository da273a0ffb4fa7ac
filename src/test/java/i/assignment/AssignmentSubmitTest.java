package i.assignment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.assignment.AssignmentFragment;
import app.navigation3.DialogLambda;
import app.unit.ui.UnitFragment;
import com.engineeringacademy.android.R;
import f.SignedIn;

/** A text answer to the assignment unit (the Text button, the answer typed, the reply button) is submitted to the portal once, and the page shows it accepted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AssignmentSubmitTest {
    private SignedIn session;

    @Before public void signIn() throws Exception { session = new SignedIn(); }
    @After public void stop() { session.stop(); }

    @Test
    public void aTextAnswerIsSubmitted() throws Exception {
        UnitFragment player = (UnitFragment) SignedIn.show((UnitFragment) new DialogLambda(102, 2002).f());
        SignedIn.until(() -> AssignmentUnitTest.assignment(player) != null);
        AssignmentFragment page = AssignmentUnitTest.assignment(player);
        page.getBinding().buttonText.performClick();
        SignedIn.until(() -> page.getViewModel().unitState.editingState.name().equals("TEXT"));
        page.getBinding().editTextYourAnswer.setText("My pitch, in words.");
        SignedIn.until(() -> page.getViewModel().unitState.textReply.equals("My pitch, in words."));
        page.getReplyButton().performClick();
        String accepted = page.getString(R.string.assignments_status_completed);
        SignedIn.until(() -> accepted.contentEquals(page.getBinding().statusText.getText()));
        assertEquals(accepted, page.getBinding().statusText.getText().toString());
        List<String> posts = session.server.received.stream().filter(r -> r.startsWith("POST submitunits")).collect(Collectors.toList());
        assertEquals(posts.toString(), 1, posts.size());
        assertTrue(posts.toString(), posts.get(0).contains("2002") && posts.get(0).contains("My pitch, in words."));
    }
}
