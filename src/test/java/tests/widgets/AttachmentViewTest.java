/*
 * Checks AttachmentView: how it trims the name it is given, how an attribute controls the remove
 * button, and how taps on the row and on the remove button come out as two separate observable
 * streams. A view built with attachmentRemoveButtonVisibility 0 (View.VISIBLE) shows the button,
 * while one built without attributes hides it.
 */
package tests.widgets;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.legacy.util.view.AttachmentView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.rxjava3.observers.TestObserver;

/** An attachment row: trimmed name, remove button per attribute, taps on the row and on remove as two streams. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // MainApplication is not in the build yet
public class AttachmentViewTest {

    @Test
    public void nameIsTrimmedAndTapsAreReportedApart() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttachmentView view = new AttachmentView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.attachmentRemoveButtonVisibility, "0").build());
        activity.setContentView(view);
        // Leading spaces and the trailing newline are dropped, but the space before the newline
        // stays, as the next assertion expects.
        view.setName("  notes.pdf \n");
        assertEquals("notes.pdf ", view.getName());
        // An empty name is ignored and the previous name is kept.
        view.setName("");
        assertEquals("notes.pdf ", view.getName());

        View remove = view.findViewById(R.id.attachment_remove_button);
        assertEquals(View.VISIBLE, remove.getVisibility());
        TestObserver<Object> rowTaps = new TestObserver<>();
        TestObserver<Object> removeTaps = new TestObserver<>();
        view.getClickObservable().subscribe(rowTaps);
        view.getRemoveButtonObservable().subscribe(removeTaps);
        // The main looper is drained after subscribing and again after the taps, so any work the
        // view posts to it has run before the counts are read.
        ShadowLooper.idleMainLooper();
        ((View) remove.getParent()).performClick();
        // Two quick taps on remove give two values: this stream does not collapse repeated taps,
        // and remove taps never reach the row stream.
        remove.performClick();
        remove.performClick();
        ShadowLooper.idleMainLooper();
        rowTaps.assertValueCount(1);
        removeTaps.assertValueCount(2);

        AttachmentView plain = new AttachmentView(activity, null);
        assertEquals(View.GONE, plain.findViewById(R.id.attachment_remove_button).getVisibility());
    }
}
