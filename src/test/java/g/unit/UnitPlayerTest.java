package g.unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.navigation3.DialogLambda;
import app.unit.ui.UnitFragment;
import f.SignedIn;

/** The unit player, opened as course details open it (course id, unit id): its bottom bar shows, the full-screen exit button is hidden for a unit not full screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UnitPlayerTest {
    private SignedIn session;

    @Before public void signIn() throws Exception { session = new SignedIn(); }
    @After public void stop() { session.stop(); }

    @Test
    public void opensWithItsBarAndNoExitButton() throws Exception {
        UnitFragment player = (UnitFragment) SignedIn.show((UnitFragment) new DialogLambda(101, 1001).f());
        List<String> texts = SignedIn.untilShown(player, "Welcome");
        assertTrue(texts.toString(), texts.contains(player.getString(com.engineeringacademy.android.R.string.unit_continue)));
        assertEquals(View.GONE, player.getBinding().buttonExitFullScreen.getVisibility());
    }
}
