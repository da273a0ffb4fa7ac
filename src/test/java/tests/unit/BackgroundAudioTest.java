package tests.unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.units.video.PlaybackController;
import com.ixnolor.android.core.application.util.impl.AudioAndroidService;
import tests.SignedIn;

/** An audio unit playing as the app leaves the foreground goes on playing in the background service, with its
 * notification. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackgroundAudioTest {
    private SignedIn session;

    @Before public void signIn() throws Exception {
        // The system installs the app's providers as it starts; Robolectric only when asked: lifecycle-process's start.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.engineeringacademy.android.androidx-startup");
        session = new SignedIn();
    }
    @After public void stop() { session.stop(); }

    @Test
    @SuppressWarnings("unchecked")
    public void aPlayingAudioUnitGoesOnInTheBackgroundWithItsNotification() throws Exception {
        // The audio unit's own file is missing on the stand-in portal (FailedDownloadTest): it plays the tour's sound.
        for (Map<String, Object> unit : session.serverData("units")) {
            if (String.valueOf(unit.get("id")).equals("1003")) unit.put("file", "/media/tour-low.mp4");
        }
        for (Map<String, Object> course : session.serverData("courses")) {
            for (Map<String, Object> unit : (List<Map<String, Object>>) course.get("units")) {
                if (String.valueOf(unit.get("id")).equals("1003")) unit.put("file", "/media/tour-low.mp4");
            }
        }
        PlaybackController audio = (PlaybackController) UnitFileTest.unitScreen(1003);
        SignedIn.untilTimed(() -> audio.isPlayerReady() || audio.getPlayer().getPlayerError() != null);
        assertTrue(String.valueOf(audio.getPlayer().getPlayerError()), audio.isPlayerReady());
        // Robolectric's audio output takes the sound at once: the player's thread holds still, so it is playing
        // when the app leaves the foreground.
        shadowOf(audio.getPlayer().getPlaybackLooper()).pause();
        audio.play();
        android.app.Activity activity = audio.requireActivity();
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnStop(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(audio.getPlayer().getPlaybackLooper()).unPause();
        assertFalse(audio.getPlayer().getPlayWhenReady());

        Application app = (Application) audio.requireContext().getApplicationContext();
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(AudioAndroidService.class.getName(), started.getComponent().getClassName());
        assertEquals(audio.getViewModel().state.unitInfo.mediaUri, started.getData());
        // The system starts the service.
        AudioAndroidService service = Robolectric.buildService(AudioAndroidService.class, started).create().startCommand(0, 1).get();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        SignedIn.until(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Founder's talk", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertTrue(service.player.player.getPlayWhenReady());
        assertNotNull(shadowOf(service).getLastForegroundNotification());
    }
}
