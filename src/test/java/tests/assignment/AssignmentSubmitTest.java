package tests.assignment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import tests.SignedIn;

/** A text answer to the assignment unit (the Text button, the answer typed, the reply button) is submitted to the portal once, and the page shows it accepted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AssignmentSubmitTest {
    private SignedIn session;

    @Before public void signIn() throws Exception { session = new SignedIn(); }
    @After public void stop() { session.stop(); }

    /** A text answer of spaces only: the reply button stays shown but takes no tap (canSubmit reaches its enabled state),
     * and nothing is submitted. */
    @Test
    public void aBlankTextAnswerIsNotSubmitted() throws Exception {
        UnitFragment player = (UnitFragment) SignedIn.show((UnitFragment) new DialogLambda(102, 2002).f());
        SignedIn.until(() -> AssignmentUnitTest.assignment(player) != null);
        AssignmentFragment page = AssignmentUnitTest.assignment(player);
        page.getBinding().buttonText.performClick();
        SignedIn.until(() -> page.getViewModel().unitState.editingState.name().equals("TEXT"));
        page.getBinding().editTextYourAnswer.setText("   ");
        SignedIn.until(() -> page.getViewModel().unitState.textReply.equals("   ") && !page.getReplyButton().isEnabled());
        assertFalse(page.getReplyButton().isEnabled());
        android.view.View reply = page.getReplyButton();
        long now = android.os.SystemClock.uptimeMillis(); // a finger's tap on the button
        reply.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        reply.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        SignedIn.until(() -> session.server.received.stream().anyMatch(r -> r.startsWith("POST submitunits")), java.time.Duration.ofSeconds(10)); // a request would have come by now
        assertTrue(session.server.received.toString(), session.server.received.stream().noneMatch(r -> r.startsWith("POST submitunits")));
        page.getBinding().editTextYourAnswer.setText("  My pitch ");
        SignedIn.until(() -> page.getReplyButton().isEnabled());
        assertTrue(page.getReplyButton().isEnabled());
    }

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
        // The portal keeps the answer on the unit (its reply), as the unit read again gives it.
        Object kept = session.serverData("units").stream().filter(u -> Long.valueOf(2002).equals(u.get("id"))).findFirst().get().get("assignment");
        assertTrue(String.valueOf(kept), String.valueOf(kept).contains("text=My pitch, in words.") && String.valueOf(kept).contains("type=textbox"));
    }
}
