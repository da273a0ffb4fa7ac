package tests.unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import app.units.video.PlaybackController;
import tests.SignedIn;

/** The video unit plays its downloaded file (the stand-in portal's tour-low.mp4, two seconds of silence). The player's
 * own thread schedules its next steps on Robolectric's clock, which moves only as a test moves it, so the waits for the
 * player move it on (untilTimed): where its media came later than its first steps (a loaded machine), it stayed
 * buffering. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoUnitTest {
    private SignedIn session;

    /** The store is cleared (it is process-wide): the unit an earlier test downloaded stayed downloaded there, its file
     * in that test's folder, so the player here had no source and the wait for it took its full time. */
    @Before public void signIn() throws Exception { session = new SignedIn(); SignedIn.clearStore(); }
    @After public void stop() { session.stop(); }

    /** The player gets ready; as the unit's completion counts the time watched, the controls' fast forward may not
     * pass the part watched (none yet): the player goes back to its start. */
    @Test
    public void aSeekPastThePartWatchedGoesBackToIt() throws Exception {
        PlaybackController video = (PlaybackController) UnitFileTest.unitScreen(1002);
        SignedIn.untilTimed(() -> video.isPlayerReady() || video.getPlayer().getPlayerError() != null);
        assertNull(video.getPlayer().getPlayerError());
        assertTrue(video.isPlayerReady());
        assertEquals(2000, video.getPlayer().getDuration());

        video.getBinding().playerView.findViewById(androidx.media3.ui.R.id.exo_ffwd_with_amount).performClick();
        assertEquals(0, video.getPlayer().getCurrentPosition());
        SignedIn.untilTimed(() -> video.isPlayerReady() || video.getPlayer().getPlayerError() != null);
        assertTrue(video.isPlayerReady());
        assertEquals(0, video.getPlayer().getCurrentPosition());
    }

    /** The controls' full-screen button turns the screen to landscape and hides the system bars; tapped again, it leaves. */
    @Test
    public void theControlsFullScreenButtonEntersAndLeavesFullScreen() throws Exception {
        PlaybackController video = (PlaybackController) UnitFileTest.unitScreen(1002);
        SignedIn.untilTimed(video::isPlayerReady);
        View button = video.getBinding().playerView.findViewById(androidx.media3.ui.R.id.exo_fullscreen);
        assertEquals(View.VISIBLE, button.getVisibility());
        Activity activity = video.requireActivity();
        button.performClick();
        assertTrue(video.isFullscreen());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ViewCompat.getRootWindowInsets(activity.getWindow().getDecorView()).isVisible(WindowInsetsCompat.Type.statusBars()));
        button.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(video.isFullscreen());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
        assertTrue(ViewCompat.getRootWindowInsets(activity.getWindow().getDecorView()).isVisible(WindowInsetsCompat.Type.statusBars()));
    }
}
