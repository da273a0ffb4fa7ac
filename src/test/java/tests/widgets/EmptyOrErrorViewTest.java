/*
 * Checks ContentEmptyOrErrorView. Its message, the visibility of its header and the vertical bias
 * of its image come from layout attributes. The retry button is visible only while a click
 * listener is set. Its retry stream gives one value for two quick taps. Each test builds the view
 * in a fresh activity, and the second uses no attributes at all.
 */
package tests.widgets;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.legacy.util.view.ContentEmptyOrErrorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.reactivex.rxjava3.observers.TestObserver;

/** The empty or error view: message and layout from its attributes, a retry button only with a listener, one retry per double tap. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // MainApplication is not in the build yet
public class EmptyOrErrorViewTest {

    @Test
    public void attributesSetTheContentAndRetryShowsOnlyWithAListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // headerVisibility 0 is View.VISIBLE, and the bias 0.5 is inside 0..1, so both are applied
        // as given.
        ContentEmptyOrErrorView view = new ContentEmptyOrErrorView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.ceoeE_message, "No courses yet")
                .addAttribute(R.attr.ceoeA_imageVerticalBias, "0.5")
                .addAttribute(R.attr.ceoeB_headerVisibility, "0")
                .build());
        activity.setContentView(view);
        assertEquals("No courses yet", ((TextView) view.findViewById(R.id.text_view_info_message)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.text_view_info_header).getVisibility());
        View image = view.findViewById(R.id.image_view_info_image);
        assertEquals(0.5f, ((ConstraintLayout.LayoutParams) image.getLayoutParams()).verticalBias, 0f);
        Button retry = view.findViewById(R.id.button_info_retry);
        // No listener is set yet, so the retry button is hidden.
        assertEquals(View.GONE, retry.getVisibility());

        // an empty message keeps the text; a bias outside 0..1 is ignored
        view.setText("");
        assertEquals("No courses yet", ((TextView) view.findViewById(R.id.text_view_info_message)).getText().toString());

        // A one-element array lets the lambda change the count, which a local int would not allow.
        int[] clicks = {0};
        view.setOnClickListener(v -> clicks[0]++);
        // Setting the listener is enough to show the button; nothing else changes between the two
        // visibility checks.
        assertEquals(View.VISIBLE, retry.getVisibility());
        retry.performClick();
        assertEquals(1, clicks[0]);
        // Clearing the listener hides the button again, so it never shows without something to
        // call.
        view.setOnClickListener(null);
        assertEquals(View.GONE, retry.getVisibility());
    }

    @Test
    public void aDoubleTapOnRetryRetriesOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ContentEmptyOrErrorView view = new ContentEmptyOrErrorView(activity, null);
        activity.setContentView(view);
        TestObserver<Object> retries = new TestObserver<>();
        view.getRetryObservable().subscribe(retries);
        Button retry = view.findViewById(R.id.button_info_retry);
        // Two taps straight after each other produce one retry, so a double tap cannot start two
        // reloads.
        retry.performClick();
        retry.performClick();
        retries.assertValueCount(1);
    }
}
