package tests.tests;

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

import app.navigation3.DialogLambda;
import app.ui.base.BaseViewModel;
import app.unit.ui.UnitFragment;
import tests.SignedIn;
import test.unit.UnitTestBeginEndFragment;

/** A test unit opened in the unit player (as course details open it): its access is checked against the stand-in
 * portal, its page finishes loading and shows the test's begin screen for that unit, with its title and its time limit
 * (the unit's options) and its number of questions. The unit requires initialization: it is initiated when its start is
 * pressed, not when its page loads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TestUnitPageTest {
    private SignedIn session;

    @Before public void signIn() throws Exception { session = new SignedIn(); }
    @After public void stop() { session.stop(); }

    private static UnitTestBeginEndFragment beginScreen(UnitFragment player) {
        for (Fragment page : player.getChildFragmentManager().getFragments())
            for (Fragment unit : page.getChildFragmentManager().getFragments())
                if (unit instanceof UnitTestBeginEndFragment) return (UnitTestBeginEndFragment) unit;
        return null;
    }

    @Test
    public void theTestUnitsPageShowsItsBeginScreen() throws Exception {
        UnitFragment player = (UnitFragment) SignedIn.show((UnitFragment) new DialogLambda(101, 1007).f());
        SignedIn.until(() -> beginScreen(player) != null);
        assertEquals(1007, beginScreen(player).getViewModel().unit.getId());
        assertEquals(6, player.getBinding().viewPagerUnit.getCurrentItem());
        SignedIn.until(() -> beginScreen(player).getView() != null && beginScreen(player).getBinding().textInfo.getText().toString().startsWith("2 "));
        assertEquals("Product quiz", beginScreen(player).getBinding().textTitle.getText().toString());
        // The pager's current page is displayed (UnitPagerStateCallback), and the stored unit keeps the questions the
        // portal sent with it.
        assertEquals(BaseViewModel.LifeCycleEvent.DISPLAYED, beginScreen(player).getViewModel().lifeCycleEvent);
        assertEquals("2 questions Time to complete: 10 minutes", beginScreen(player).getBinding().textInfo.getText().toString());
        assertTrue(session.server.received.toString(), session.server.received.stream().noneMatch(r -> r.startsWith("PATCH initiatetestunits")));
    }
}
