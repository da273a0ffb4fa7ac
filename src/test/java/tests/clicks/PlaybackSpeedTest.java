/*
 * Signs in before each test and stops the session after it, then opens the screen of video unit
 * 1002 through UnitFileTest.unitScreen and drives its speed controls with clicks. A tap on the
 * card opens the speed options. A tap on the 1.5 option must set the player's playback speed,
 * change the button's label and close the options.
 */
package tests.clicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.engineeringacademy.android.R;

import app.units.video.PlaybackController;
import tests.SignedIn;
import tests.unit.UnitFileTest;

/** The video unit's speeds, a click dispatched by kind (ActionClickListener 14). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlaybackSpeedTest {
    /**
     * Created anew in signIn and stopped in stop, so each test runs with its own session.
     */
    private SignedIn session;

    @Before public void signIn() throws Exception { session = new SignedIn(); }
    @After public void stop() { session.stop(); }

    /** The speed button opens the speeds; 1.5 tapped, the player plays at 1.5, the button reads 1.5x and the speeds
     * close. */
    @Test
    public void aSpeedTappedSetsThePlayersSpeed() throws Exception {
        // The cast holds only if unit 1002 opens as a PlaybackController.
        PlaybackController video = (PlaybackController) UnitFileTest.unitScreen(1002);
        video.getBinding().innerBinding.cardView.performClick();
        assertTrue(video.isSpeedOptionsShown());

        video.requireView().findViewById(R.id.speed_option_1_50).performClick();
        // A delta of 0 demands an exact match, which works because 1.5 is exactly representable as
        // a float.
        assertEquals(1.5f, video.getPlayer().getPlaybackParameters().speed, 0f);
        assertEquals("1.5x", ((TextView) video.getBinding().innerBinding.label).getText().toString());
        assertFalse(video.isSpeedOptionsShown());
    }
}
