package tests.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.ixnolor.android.core.application.ui.MainActivity;
import com.ixnolor.android.core.application.util.view.ReadMoreTextView;

import app.coursedetails.CourseDetailsFragment;
import tests.SignedIn;
import tests.coursedetails.IntroVideoTest;

/** From the start: a course with a long description, opened from the course list, shows it in its header cut to the
 * read-more text's lines with the "Read more" label under it; the header tapped shows the whole description in the
 * course's info sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReadMoreFromStartTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    @Test
    public void aLongDescriptionIsCutWithTheReadMoreLabelAndTheHeaderShowsItWhole() throws Exception {
        String description = "Product basics for new staff, from the first day to the first sale. ".repeat(12).trim();
        for (Map<String, Object> course : session.serverData("courses")) {
            if ("Product basics".equals(course.get("name"))) course.put("description", "<p>" + description + "</p>");
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CourseDetailsFragment details = IntroVideoTest.infoSheet(activity, "Product basics", "Welcome");

        ReadMoreTextView header = details.getBinding().courseHeader.textDescription;
        TextView content = ReadMoreTextView.getContentView(header);
        TextView label = ReadMoreTextView.getReadMoreView(header);
        assertEquals(description, content.getText().toString().trim());
        assertEquals(3, content.getMaxLines()); // the layout's four lines, one left to the label
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals("Read more", label.getText().toString());
        List<String> sheet = SignedIn.texts(details.getUnitSheet());
        assertTrue(sheet.toString(), sheet.stream().anyMatch(text -> text.trim().equals(description)));
    }
}
