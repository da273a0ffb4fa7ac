/*
 * Checks what happens when the portal refuses a test start with attempts_exceeded_error, in two
 * ways. In the first, the start is pressed on the test unit's begin screen. In the second, the
 * start comes after an evidence photo is taken. In both, the portal data is changed before the
 * unit is opened, the start button is clicked, and the test waits for the message dialog. The
 * tests then check the dialog's texts, that no question screen was opened, and which initiate
 * requests the server received.
 */
package tests.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import app.dialog.MessageDialog;
import app.question2.MultipleChoiceQuestionFragment;
import tests.SignedIn;
import test.unit.UnitTestBeginEndFragment;

/** From the start (a link to the course's test): a start the portal refuses for a reason other than the password
 * tells that the test cannot be started, and the test screen stays closed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TestStartRefusedTest {
    /**
     * Each test gets its own signed-in session, so the changes to the served units don't carry
     * over from one test to the next.
     */
    @Rule public final SignedIn session = SignedIn.eachTest();

    @Test
    public void aRefusedStartSaysTheTestCannotStart() throws Exception {
        // The unit data is changed before the unit is opened, so the data the app loads already
        // carries the refusal.
        for (Map<String, Object> unit : session.serverData("units")) {
            if (((Number) unit.get("id")).intValue() == 1007) unit.put("stand_in_refusal", "attempts_exceeded_error");
        }
        FragmentManager fm = TakeTestTest.openTestUnit().getSupportFragmentManager();
        // The info text starting with "2 " (as in "2 questions …") shows that the unit's data has
        // loaded, so the start button is ready to act.
        SignedIn.until(() -> TakeTestTest.find(fm, UnitTestBeginEndFragment.class) != null && TakeTestTest.find(fm, UnitTestBeginEndFragment.class).getView() != null
                && TakeTestTest.find(fm, UnitTestBeginEndFragment.class).getBinding().textInfo.getText().toString().startsWith("2 "));
        TakeTestTest.find(fm, UnitTestBeginEndFragment.class).getActiveUnitController().getActionButton().performClick();
        // The timed wait leaves room for the initiate request to reach the server and its refusal
        // to come back before the dialog appears.
        SignedIn.untilTimed(() -> TakeTestTest.find(fm, MessageDialog.class) != null && TakeTestTest.find(fm, MessageDialog.class).getView() != null);
        List<String> told = SignedIn.texts(TakeTestTest.find(fm, MessageDialog.class));
        // Both the dialog's title and its message must be among the shown texts; the full list is
        // the failure message.
        assertTrue(told.toString(), told.containsAll(List.of("Cannot start the test", "The test could not be started.")));
        assertTrue(TakeTestTest.find(fm, MultipleChoiceQuestionFragment.class) == null);
        // Exactly one initiate request was sent: the refused start was tried once and not
        // repeated.
        assertEquals(session.server.received.toString(), 1, session.server.received.stream().filter(r -> r.startsWith("PATCH initiatetestunits")).count());
    }

    /** A test with an evidence photo is initiated by the test screen: refused, it tells so, naming the photo. */
    @Test
    public void aRefusedStartWithItsEvidenceSaysTheTestCannotStart() throws Exception {
        for (Map<String, Object> unit : session.serverData("units")) {
            if (((Number) unit.get("id")).intValue() == 1007) unit.put("stand_in_refusal", "attempts_exceeded_error");
        }
        // photoTaken returns the begin screen once its evidence photo is taken, so the start below
        // is sent with that photo.
        UnitTestBeginEndFragment begin = TestEvidenceTest.photoTaken(session);
        FragmentManager fm = begin.requireActivity().getSupportFragmentManager();
        begin.getActiveUnitController().getActionButton().performClick();
        SignedIn.untilTimed(() -> TakeTestTest.find(fm, MessageDialog.class) != null && TakeTestTest.find(fm, MessageDialog.class).getView() != null);
        List<String> told = SignedIn.texts(TakeTestTest.find(fm, MessageDialog.class));
        // The message names the photo upload rather than the general start failure seen in the
        // first test.
        assertTrue(told.toString(), told.containsAll(List.of("Cannot start the test", "The evidence photo could not be uploaded.")));
        assertTrue(TakeTestTest.find(fm, MultipleChoiceQuestionFragment.class) == null);
        // The initiate request carried the photo's evidence id 1000, so the refusal answered a
        // start that included the photo.
        assertTrue(session.server.received.stream().anyMatch(r -> r.startsWith("PATCH initiatetestunits") && r.contains("\"test_evidence_id\":1000")));
    }
}
