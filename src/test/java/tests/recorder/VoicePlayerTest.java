package tests.recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.util.view.PlayerRecorderView;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import app.assignment.AssignmentFragment;
import tests.SignedIn;
import tests.assignment.AssignmentFileTest;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/** From the start (a link to the assignment unit), an audio answer just recorded (AssignmentFileTest.record): the
 * recorder's card shows it as the player, with its waveform. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VoicePlayerTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    private final List<Throwable> failures = new ArrayList<>();

    @Before
    public void watch() {
        RxJavaPlugins.setErrorHandler(failures::add); // the recorder's streams must not fail (on the waveform's thread)
    }

    @After
    public void release() {
        RxJavaPlugins.reset();
    }

    /** The card tapped once more plays the answer: as the player plays, the card shows it playing (its last playing
     * state seen, the stop icon); the waveform is shown without error. */
    @Test
    public void aRecordedAnswerPlaysOnTheCardTapped() throws Exception {
        AssignmentFragment page = AssignmentFileTest.open();
        AssignmentFileTest.record(page, wav(2));
        PlayerRecorderView recorder = page.getBinding().playerRecorderView;
        // Robolectric's audio output plays a sound at once: what the card shows is taken as the player says it plays.
        List<Boolean> shown = new ArrayList<>();
        recorder.getViewModel$android().mediaHolder.player.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean playing) {
                if (playing) shown.add(recorder.isAttached);
            }
        });
        recorder.findViewById(R.id.button_action).performClick();
        SignedIn.untilTimed(() -> !shown.isEmpty());

        assertEquals(List.of(true), shown);
        assertEquals(List.of(), failures);
    }

    /** Released on the waveform at a quarter of its width, the player goes to a quarter of the answer; the delete
     * button removes the recording: its file is gone, the card records again and the page has no answer to send. */
    @Test
    public void theWaveformSeeksAndDeleteRemovesTheRecording() throws Exception {
        AssignmentFragment page = AssignmentFileTest.open();
        File recording = AssignmentFileTest.record(page, wav(4));
        PlayerRecorderView recorder = page.getBinding().playerRecorderView;
        ExoPlayer player = recorder.getViewModel$android().mediaHolder.player;
        View delete = recorder.findViewById(R.id.button_delete);
        SignedIn.untilTimed(delete::isShown); // the player holds the answer

        View waveform = recorder.findViewById(R.id.seek_view);
        long now = SystemClock.uptimeMillis();
        waveform.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, waveform.getWidth() / 4f, 1, 0));
        waveform.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, waveform.getWidth() / 4f, 1, 0));
        SignedIn.until(() -> player.getCurrentPosition() == 1000);
        assertEquals(1000, player.getCurrentPosition());

        delete.performClick();
        SignedIn.until(() -> !page.getViewModel().unitState.audioFileAndState.ready);
        assertFalse(recording.exists());
        assertEquals(PlayerRecorderView.Mode.RECORDER, recorder.getMode());
        assertNull(page.getViewModel().unitState.audioFileAndState.file);
    }

    /** Seconds of silence as a WAV file (16-bit mono, 8 kHz). */
    static byte[] wav(int seconds) {
        int data = seconds * 16000;
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + data).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(header.array());
        out.writeBytes(new byte[data]);
        return out.toByteArray();
    }
}

