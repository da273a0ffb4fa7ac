package tests.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import app.question2.MultipleChoiceQuestionFragment;
import tests.SignedIn;
import test.unit.UnitTestBeginEndFragment;

/** From the start (a link to the course's test, which asks for an evidence photo): the begin screen's camera button
 * asks the front camera for a photo, which is uploaded as the test's evidence; only then may the test start, and its
 * start names the photo. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TestEvidenceTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    /** The quiz set to ask for evidence, opened from a link, its photo taken and uploaded: the begin screen, its start on. */
    static UnitTestBeginEndFragment photoTaken(SignedIn session) throws Exception {
        for (Map<String, Object> unit : session.serverData("units")) {
            if (((Number) unit.get("id")).intValue() == 1007) ((Map<String, Object>) unit.get("options")).put("locked", true);
        }
        Activity activity = TakeTestTest.openTestUnit();
        FragmentManager fm = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager();
        SignedIn.until(() -> TakeTestTest.find(fm, UnitTestBeginEndFragment.class) != null && TakeTestTest.find(fm, UnitTestBeginEndFragment.class).getView() != null
                && TakeTestTest.find(fm, UnitTestBeginEndFragment.class).getBinding().groupSnapshot.getVisibility() == View.VISIBLE
                && TakeTestTest.find(fm, UnitTestBeginEndFragment.class).getActiveUnitController() != null);
        UnitTestBeginEndFragment begin = TakeTestTest.find(fm, UnitTestBeginEndFragment.class);
        View start = begin.getActiveUnitController().getActionButton();
        assertFalse("no photo, no start", start.isEnabled());

        begin.getBinding().buttonTakeSnapshot.performClick();
        SignedIn.untilTimed(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertTrue(camera.getBooleanExtra("android.intent.extra.USE_FRONT_CAMERA", false));
        // The camera's photo as the app's file provider hands it on (no file on disk: the preview's decode of one
        // closes a file descriptor, which Robolectric can't do on this JVM).
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        shadowOf(activity.getContentResolver()).registerInputStream(output, new ByteArrayInputStream(new byte[5000]));
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        SignedIn.until(() -> start.isEnabled() && begin.getBinding().imageSnapshotCheck.getVisibility() == View.VISIBLE);
        return begin;
    }

    @Test
    public void theEvidencePhotoIsTakenUploadedAndNamedByTheStart() throws Exception {
        UnitTestBeginEndFragment begin = photoTaken(session);
        FragmentManager fm = begin.requireActivity().getSupportFragmentManager();
        List<String> uploads = session.server.received.stream().filter(r -> r.startsWith("POST attachments")).collect(Collectors.toList());
        assertEquals(uploads.toString(), 1, uploads.size());
        assertTrue(uploads.get(0), uploads.get(0).contains("testevidence"));
        begin.getActiveUnitController().getActionButton().performClick();
        SignedIn.until(() -> TakeTestTest.find(fm, MultipleChoiceQuestionFragment.class) != null && TakeTestTest.find(fm, MultipleChoiceQuestionFragment.class).isResumed());
        List<String> starts = session.server.received.stream().filter(r -> r.startsWith("PATCH initiatetestunits")).collect(Collectors.toList());
        assertEquals(starts.toString(), 1, starts.size());
        assertTrue(starts.get(0), starts.get(0).contains("\"test_evidence_id\":1000"));
    }
}
