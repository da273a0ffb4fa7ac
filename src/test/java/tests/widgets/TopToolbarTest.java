/*
 * Builds a ToolbarTop from an attribute set carrying only a title. It then checks how the left
 * button's icon drives the button's visibility and the title's padding, and how a subtitle changes
 * the title's line limit. The expected pixel values are read from the same dimension resources, so
 * the asserts follow the resources rather than fixed numbers.
 */
package tests.widgets;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The top toolbar: title and subtitle from the layout's attributes, buttons shown only with an icon. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // MainApplication is not in the build yet
public class TopToolbarTest {

    @Test
    public void attributesSetTitleAndButtonsMovePadding() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Context context = new ContextThemeWrapper(activity, R.style.AppTheme);
        // Only the title attribute is set, with no subtitle or icon, so the toolbar starts in its
        // title-only state.
        ToolbarTop toolbar = new ToolbarTop(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.toolbarTopTitle, "Courses")
                .build());
        TextView title = toolbar.findViewById(R.id.text_title);
        // getDimension gives float pixels; the int casts truncate them to match the int padding
        // getters.
        int buttonWidth = (int) context.getResources().getDimension(R.dimen.button_top_toolbar_width);
        int margin = (int) context.getResources().getDimension(R.dimen.button_top_toolbar_title_horizontal_margin);

        assertEquals("Courses", title.getText().toString());
        assertEquals(View.GONE, toolbar.getLeftButton().getVisibility());
        // Without a subtitle, the title's line limit comes from the title-only integer resource.
        assertEquals(context.getResources().getInteger(R.integer.toolbar_top_max_lines_title_only), title.getMaxLines());

        // Any drawable counts as an icon; the colour plays no part.
        toolbar.setLeftButtonDrawable(new ColorDrawable(0xFF1565C0));
        assertEquals(View.VISIBLE, toolbar.getLeftButton().getVisibility());
        assertEquals(buttonWidth, title.getPaddingLeft());
        // The right padding also equals the button width, although only the left button was given
        // an icon.
        assertEquals(buttonWidth, title.getPaddingRight());

        // Null removes the icon, and the left padding returns to the plain title margin.
        toolbar.setLeftButtonDrawable(null);
        assertEquals(margin, title.getPaddingLeft());

        toolbar.setSubtitle("Unit 1");
        // Once a subtitle is set, the title is held to a single line.
        assertEquals(1, title.getMaxLines());
        assertEquals("Unit 1", ((TextView) toolbar.findViewById(R.id.text_subtitle)).getText().toString());
    }
}
