/*
 * Robolectric test that registers a RecorderAndroidService binder with the shadow application, so
 * that binding to that component hands this binder to RecorderServiceConnection. The test then
 * drives the connection from stop to start to stop. It collects state emissions, checks that a
 * stop before any start returns null, and runs the main looper so the bind callback lands. Finally
 * it checks the connected service and the file that stop returns.
 */
package tests.recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;


import com.ixnolor.android.core.application.util.impl.RecorderAndroidService;
import com.ixnolor.android.core.application.util.impl.RecorderServiceConnection;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The voice recorder: starting binds the recorder service, which records into the given file and reports it; stopping hands the file back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // MainApplication is not in the build yet
public class VoiceRecorderTest {

    @Test
    public void startRecordsIntoTheFileReportsItAndStopHandsTheFileBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName name = new ComponentName(app, RecorderAndroidService.class);
        // The service is created through Robolectric and onBind is called directly; its binder is
        // what the connection should later receive.
        IBinder binder = Robolectric.buildService(RecorderAndroidService.class).create().get().onBind(new Intent(app, RecorderAndroidService.class));
        // Without this mapping the shadow has no binder to deliver when the connection binds to
        // this component name.
        shadowOf(app).setComponentNameAndServiceForBindService(name, binder);

        RecorderServiceConnection recorder = new RecorderServiceConnection(app);
        List<Boolean> states = new ArrayList<>();
        // Subscribing before start ensures the true emission is caught.
        recorder.getStateObservable().subscribe(states::add);
        assertNull(recorder.stopRecording()); // nothing recording yet

        File file = File.createTempFile("voice", ".mp3", app.getFilesDir());
        recorder.start(file, 100L);
        // The service-connected callback is queued on the main looper, so the assertions below
        // would run before it without this idle.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(true), states);
        assertTrue(recorder.isRecording());
        // assertSame proves the connection kept the exact binder registered above, not a copy or
        // another instance.
        assertSame(binder, recorder.getService());
        assertEquals(file, recorder.stopRecording());
        assertTrue(!recorder.isRecording());
    }
}
