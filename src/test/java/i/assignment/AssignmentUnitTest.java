package i.assignment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.assignment.AssignmentFragment;
import app.navigation3.DialogLambda;
import app.unit.ui.UnitFragment;
import f.SignedIn;

/** The assignment unit opened in the unit player (as course details open it): its page shows the assignment screen
 * with the unit's instructions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AssignmentUnitTest {
    private SignedIn session;

    @Before public void signIn() throws Exception { session = new SignedIn(); }
    @After public void stop() { session.stop(); }

    static AssignmentFragment assignment(UnitFragment player) {
        for (Fragment page : player.getChildFragmentManager().getFragments())
            for (Fragment unit : page.getChildFragmentManager().getFragments())
                if (unit instanceof AssignmentFragment) return (AssignmentFragment) unit;
        return null;
    }

    @Test
    public void theAssignmentUnitShowsItsInstructions() throws Exception {
        UnitFragment player = (UnitFragment) SignedIn.show((UnitFragment) new DialogLambda(102, 2002).f());
        SignedIn.until(() -> assignment(player) != null && SignedIn.texts(assignment(player)).stream().anyMatch(t -> t.contains("Record a two-minute pitch")));
        assertTrue(SignedIn.texts(assignment(player)).stream().anyMatch(t -> t.contains("Record a two-minute pitch and upload it.")));
        assertEquals(2002, assignment(player).getViewModel().getUnit().getId());
    }
}
