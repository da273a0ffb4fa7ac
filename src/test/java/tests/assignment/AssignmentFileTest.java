package tests.assignment;

import static tests.tests.TakeTestTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import app.assignment.AssignmentFragment;
import app.ui.base.BaseViewModel.LifeCycleEvent;
import app.unit.ui.UnitContainerFragment;
import tests.upload.UploadProgressTest;
import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;
import com.ixnolor.android.core.application.util.impl.RecorderAndroidService;
import com.ixnolor.android.core.application.util.impl.RecorderBinder;
import com.ixnolor.android.core.application.util.view.PlayerRecorderView;
import tests.SignedIn;

/** From the start (a link to the assignment unit): the File button opens the document picker, and the picked file is
 * uploaded to the portal and submitted as the reply; the page shows it accepted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AssignmentFileTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    /** The app opened on a link to the assignment unit, once its page shows the unit for good: a page displayed before
     * its first load ends loads the unit again (UnitContainerViewModel.onLifecycleChanged) and shows it on a new page,
     * so the page is taken once displayed and the same for 20 looks. */
    public static AssignmentFragment open() throws InterruptedException {
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit().putString("display_domain", SignedIn.DOMAIN).commit();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + SignedIn.DOMAIN + "/course/102/unit/2002"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        AssignmentFragment[] page = {null};
        int[] same = {0};
        SignedIn.until(() -> {
            AssignmentFragment now = find(fm, AssignmentFragment.class);
            boolean shown = now != null && now.isResumed() && now.getViewModel().unitState.unitInfo != null
                    && ((UnitContainerFragment) now.getParentFragment()).getViewModel().lifeCycleEvent == LifeCycleEvent.DISPLAYED;
            same[0] = shown && now == page[0] ? same[0] + 1 : 0;
            page[0] = now;
            return same[0] >= 20;
        });
        return page[0];
    }

    @Test
    public void aPickedFileIsUploadedAndSubmitted() throws Exception {
        AssignmentFragment page = open();
        Activity activity = page.requireActivity();

        page.getBinding().buttonFile.performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());

        Uri picked = Uri.parse("content://files.test/pitch.pdf");
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[20000]));
        Robolectric.setupContentProvider(UploadProgressTest.SizeProvider.class, "files.test");
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));

        String accepted = page.getString(R.string.assignments_status_completed);
        SignedIn.until(() -> accepted.contentEquals(page.getBinding().statusText.getText()));
        assertEquals(session.server.asked.toString(), accepted, page.getBinding().statusText.getText().toString());
        List<String> uploads = session.server.received.stream().filter(r -> r.startsWith("POST attachments")).collect(Collectors.toList());
        assertEquals(1, uploads.size());
        assertTrue(uploads.get(0).contains("assignment"));
        List<String> posts = session.server.received.stream().filter(r -> r.startsWith("POST submitunits")).collect(Collectors.toList());
        assertEquals(posts.toString(), 1, posts.size());
        assertTrue(posts.toString(), posts.get(0).contains("2002") && posts.get(0).contains("\"attachment_id\":1000"));
    }

    /** The Camera button's menu, Photo: the camera is asked to write into the app's file, whose photo is uploaded and
     * submitted as the reply. */
    @Test
    public void aTakenPhotoIsUploadedAndSubmitted() throws Exception {
        AssignmentFragment page = open();
        Activity activity = page.requireActivity();
        page.getBinding().buttonCamera.performClick();
        SignedIn.until(() -> activity.findViewById(R.id.button_photo) != null);
        activity.findViewById(R.id.button_photo).performClick();
        SignedIn.untilTimed(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera's photo, as the app's file provider hands it on (its name and size from the file written).
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        java.nio.file.Files.write(new java.io.File(activity.getFilesDir(), page.getViewModel().cameraAttachmentHelper.photoPath).toPath(), new byte[5000]);
        shadowOf(activity.getContentResolver()).registerInputStream(output, new ByteArrayInputStream(new byte[5000]));
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);

        String accepted = page.getString(R.string.assignments_status_completed);
        SignedIn.until(() -> accepted.contentEquals(page.getBinding().statusText.getText()));
        List<String> uploads = session.server.received.stream().filter(r -> r.startsWith("POST attachments")).collect(Collectors.toList());
        assertEquals(1, uploads.size());
        assertTrue(uploads.get(0).contains(".jpg"));
        List<String> posts = session.server.received.stream().filter(r -> r.startsWith("POST submitunits")).collect(Collectors.toList());
        assertEquals(posts.toString(), 1, posts.size());
        assertTrue(posts.toString(), posts.get(0).contains("\"attachment_id\":1000"));
        assertEquals("the camera is asked once", null, shadowOf(activity).getNextStartedActivityForResult());
    }

    /** The Audio button sets the recorder up; a recording made on it (the card tapped to start and, past the shortest
     * answer, to stop) is uploaded and submitted as the reply. */
    @Test
    public void aRecordedAudioAnswerIsUploadedAndSubmitted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AssignmentFragment page = open();
        java.io.File recording = record(page, new byte[3000]);
        // The microphone's recording, as the app's file provider hands it on.
        shadowOf(app.getContentResolver()).registerInputStream(page.getViewModel().uriForFile(recording), new ByteArrayInputStream(new byte[3000]));
        page.getReplyButton().performClick();

        String accepted = page.getString(R.string.assignments_status_completed);
        SignedIn.until(() -> accepted.contentEquals(page.getBinding().statusText.getText()));
        List<String> uploads = session.server.received.stream().filter(r -> r.startsWith("POST attachments")).collect(Collectors.toList());
        assertEquals(session.server.asked.toString(), 1, uploads.size());
        assertTrue(uploads.get(0).contains(recording.getName()));
        List<String> posts = session.server.received.stream().filter(r -> r.startsWith("POST submitunits")).collect(Collectors.toList());
        assertEquals(posts.toString(), 1, posts.size());
        assertTrue(posts.toString(), posts.get(0).contains("\"attachment_id\":1000"));
    }

    /** The Camera button's menu, Video: the camera is asked to record into the app's file, whose video is uploaded and
     * submitted as the reply. */
    @Test
    public void aRecordedVideoIsUploadedAndSubmitted() throws Exception {
        AssignmentFragment page = open();
        Activity activity = page.requireActivity();
        page.getBinding().buttonCamera.performClick();
        SignedIn.until(() -> activity.findViewById(R.id.button_video) != null);
        activity.findViewById(R.id.button_video).performClick();
        SignedIn.untilTimed(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        java.nio.file.Files.write(new java.io.File(activity.getFilesDir(), page.getViewModel().cameraAttachmentHelper.videoPath).toPath(), new byte[8000]);
        shadowOf(activity.getContentResolver()).registerInputStream(output, new ByteArrayInputStream(new byte[8000]));
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);

        String accepted = page.getString(R.string.assignments_status_completed);
        SignedIn.until(() -> accepted.contentEquals(page.getBinding().statusText.getText()));
        List<String> uploads = session.server.received.stream().filter(r -> r.startsWith("POST attachments")).collect(Collectors.toList());
        assertEquals(1, uploads.size());
        assertTrue(uploads.get(0).contains(".mp4"));
        List<String> posts = session.server.received.stream().filter(r -> r.startsWith("POST submitunits")).collect(Collectors.toList());
        assertEquals(posts.toString(), 1, posts.size());
        assertTrue(posts.toString(), posts.get(0).contains("\"attachment_id\":1000"));
    }

    /** The system binds the recorder's service; the page's Audio button sets the recorder up; a recording made on it (the card tapped to start and, past the shortest answer, to stop), the
     * microphone having written the sound into its file, leaves the recorder playing it: the recording's file. */
    public static java.io.File record(AssignmentFragment page, byte[] sound) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        IBinder binder = Robolectric.buildService(RecorderAndroidService.class).create().get().onBind(new Intent(app, RecorderAndroidService.class));
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RecorderAndroidService.class), binder);
        page.getBinding().buttonAudio.performClick();
        PlayerRecorderView recorder = page.getBinding().playerRecorderView;
        SignedIn.until(() -> recorder.getMode() == PlayerRecorderView.Mode.RECORDER);
        assertTrue(page.getBinding().groupPlayerRecorder.isShown());
        View card = recorder.findViewById(R.id.button_action);
        card.performClick();
        SignedIn.until(() -> ((RecorderBinder) binder).outputFile != null);
        java.nio.file.Files.write(((RecorderBinder) binder).outputFile.toPath(), sound);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        SignedIn.until(() -> page.getViewModel().unitState.audioFileAndState.ready);
        card.performClick();
        SignedIn.until(() -> recorder.getMode() == PlayerRecorderView.Mode.PLAYER);
        return ((RecorderBinder) binder).outputFile;
    }
}
