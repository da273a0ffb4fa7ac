/*
 * Checks that an answer the instructor has already graded shows as accepted, and that the
 * instructor's reply shows both the comments and the score. The test changes unit 2002 in the
 * session's server data before opening the page, so the page's first read already sees the graded
 * unit. Each assertion comes after a SignedIn.until wait, because the views fill in after the page
 * opens.
 */
package tests.assignment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.assignment.AssignmentFragment;
import com.engineeringacademy.android.R;
import tests.SignedIn;

/** From the start (a link to the assignment unit), an answer the instructor graded: the page shows it accepted, and the
 * instructor's reply button shows the grade and the instructor's comments. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AssignmentGradeTest {
    /**
     * The rule gives each test its own signed-in session, and this test changes that session's
     * server data in place.
     */
    @Rule public final SignedIn session = SignedIn.eachTest();

    @Test
    public void aGradedAnswerShowsItsStatusAndTheInstructorsReply() throws Exception {
        for (Map<String, Object> unit : session.serverData("units")) {
            // Long.valueOf(2002).equals only matches a Long id, so an id stored as an Integer
            // would be skipped.
            if (Long.valueOf(2002).equals(unit.get("id"))) {
                unit.put("completion_status", "completed");
                unit.put("completion_score", 85L);
                // Map.of builds immutable maps holding the text reply, the instructor's comments
                // and a graded timestamp.
                unit.put("assignment", Map.of("reply", Map.of("type", "textbox", "text", "My pitch, in words."),
                        "comments", "Clear and well paced.", "graded_timestamp", 1700000000L));
            }
        }
        AssignmentFragment page = AssignmentFileTest.open();
        String accepted = page.getString(R.string.assignments_status_completed);
        SignedIn.until(() -> accepted.contentEquals(page.getBinding().statusText.getText()));
        assertEquals(accepted, page.getBinding().statusText.getText().toString());
        assertTrue(page.getBinding().buttonInstructor.isShown());

        page.getBinding().buttonInstructor.performClick();
        // The reply is searched for across the activity window's decor view, so text shown outside
        // the fragment's own views is found too.
        View screen = page.requireActivity().getWindow().getDecorView();
        SignedIn.until(() -> SignedIn.texts(screen).stream().anyMatch(t -> t.contains("Clear and well paced.")));
        // The failure message lists the window's texts shorter than 200 characters. The check
        // passes only when a single text holds both the comment and the score 85.
        assertTrue(SignedIn.texts(screen).stream().filter(t -> t.length() < 200).collect(java.util.stream.Collectors.toList()).toString(), SignedIn.texts(screen).stream().anyMatch(t -> t.contains("Clear and well paced.") && t.contains("85")));
    }
}
