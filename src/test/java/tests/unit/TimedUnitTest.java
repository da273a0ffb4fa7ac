package tests.unit;

import static tests.tests.TakeTestTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.unit.ui.UnitFragment;
import tests.SignedIn;

/** From the start (MainActivity, the second course, its unit completed by time, Safety briefing, 2009: 3 s on the
 * portal): the bar counts the unit's time down and sends nothing; once the time has passed on the player's clock, the
 * unit's completion is sent, once, and the bar shows Continue. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimedUnitTest {
    @Rule public SignedIn session = SignedIn.eachTest();

    private List<String> completions() {
        return session.server.received.stream().filter(r -> r.startsWith("POST submitunits") && r.contains("\"id\":2009"))
                .collect(Collectors.toList());
    }

    @Test
    public void aTimedUnitCompletesOnceItsTimeHasPassed() throws Exception {
        FragmentManager fm = WebUnitTest.openUnit(1, "Safety briefing", 8).getSupportFragmentManager();
        SignedIn.until(() -> find(fm, UnitFragment.class) != null && find(fm, UnitFragment.class).pagerController != null
                && find(fm, UnitFragment.class).pagerController.getActionButton().getText().toString().startsWith("Completes in"));
        UnitFragment player = find(fm, UnitFragment.class);
        assertEquals(2009, player.pagerController.unit.getId());
        // Its time has not passed on the player's clock: nothing is sent (a completion would have come by now).
        SignedIn.until(() -> !completions().isEmpty(), Duration.ofSeconds(5));
        assertTrue(completions().toString(), completions().isEmpty());
        assertTrue(player.pagerController.getActionButton().getText().toString().startsWith("Completes in"));
        // The countdown ticks on the main looper's clock.
        SignedIn.idleFor(Duration.ofSeconds(4));
        SignedIn.until(() -> !completions().isEmpty() && "Continue".equals(player.pagerController.getActionButton().getText().toString()));
        assertTrue(completions().toString(), completions().get(0).contains("\"status\":\"completed\"") && completions().get(0).contains("\"course_id\":102,"));
        assertEquals("Continue", player.pagerController.getActionButton().getText().toString());
        // Once: the units are read again after the completion, by when a second copy would have been sent.
        SignedIn.until(() -> session.server.asked.lastIndexOf("GET zenrelia") > session.server.asked.indexOf("POST submitunits"));
        assertEquals(completions().toString(), 1, completions().size());
    }
}
