/*
 * Checks ReadMoreTextView: its maxLines, readMoreText and text attributes reach the inner content
 * and label views, and setTextAndExpanded replaces the content. The view is built with the app
 * theme and attached to an activity, then read through its text_content and text_read_more
 * children.
 */
package tests.widgets;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.TextView;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.util.view.ReadMoreTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The read-more text: content, label and collapsed line limit from the layout's attributes; new text replaces the content. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // MainApplication is not in the build yet
public class ReadMoreTextTest {

    @Test
    public void attributesAndTextReachTheContentAndLabel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Context context = new ContextThemeWrapper(activity, R.style.AppTheme);
        ReadMoreTextView view = new ReadMoreTextView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.rmtvA_maxLines, "2")
                .addAttribute(R.attr.rmtvC_readMoreText, "More")
                .addAttribute(R.attr.rmtvD_text, "Course description")
                .build());
        activity.setContentView(view);
        TextView content = view.findViewById(R.id.text_content);
        TextView label = view.findViewById(R.id.text_read_more);

        assertEquals("Course description", content.getText().toString());
        assertEquals("More", label.getText().toString());
        // The collapsed line limit from the attribute is applied to the content view's maxLines.
        assertEquals(2, content.getMaxLines());
        // without a size attribute both texts take text_small
        assertEquals(context.getResources().getDimensionPixelSize(R.dimen.text_small), content.getTextSize(), 0.5f);
        // The label always takes the content's text size, so the two never differ by more than
        // float rounding.
        assertEquals(content.getTextSize(), label.getTextSize(), 0.01f);

        // Passing true for expanded still replaces the content, so the new text does not depend on
        // the collapsed state.
        view.setTextAndExpanded("Unit overview", true);
        assertEquals("Unit overview", content.getText().toString());
    }
}
