/*
 * Builds an IosMenuSheet from a group of two options followed by one single option, then inspects
 * its views. The group becomes one LinearLayout with a divider between its options, and the single
 * option becomes a TextView after it. The test checks that only Clear all is red and that Cancel's
 * typeface differs from Download all's. It also checks the margins, and that each click runs its
 * action without hiding the sheet.
 */
package tests.sheets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.engineeringacademy.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import app.sheet.IosMenuSheet;
import app.sheet.SheetOption;
import app.sheet.SheetOptionGroup;
import kotlin.Unit;

/** The menu sheet of the course screens: a group of options over dividers, then a single option. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // MainApplication is not in the build yet
public class MenuSheetTest {

    @Test
    public void groupsGetDividersOptionsTheirColourAndFontAndClicksRunTheirAction() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The themed wrapper makes the sheet's views resolve the app theme, so the red colour and
        // fonts are as in the app.
        Context context = new ContextThemeWrapper(activity, R.style.AppTheme);
        // Counters are the only trace of a click, as the actions return Unit.
        AtomicInteger cleared = new AtomicInteger();
        AtomicInteger cancelled = new AtomicInteger();
        // as the course details screen builds it: mask 6 clears both flags, 4 the highlight, 2 the red
        SheetOption download = new SheetOption("Download all", true, true, () -> Unit.INSTANCE, 6);
        SheetOption clear = new SheetOption("Clear all", true, false, () -> { cleared.incrementAndGet(); return Unit.INSTANCE; }, 4);
        SheetOption cancel = new SheetOption("Cancel", true, true, () -> { cancelled.incrementAndGet(); return Unit.INSTANCE; }, 2);
        IosMenuSheet sheet = new IosMenuSheet(context, Arrays.asList(new SheetOptionGroup(download, clear), cancel));

        LinearLayout container = sheet.getView().findViewById(R.id.content_container);
        // Two children, in the list's order: the group's layout, then the single option.
        assertEquals(2, container.getChildCount());
        LinearLayout group = (LinearLayout) container.getChildAt(0);
        assertEquals(3, group.getChildCount()); // option, divider, option
        TextView downloadView = (TextView) group.getChildAt(0);
        TextView clearView = (TextView) group.getChildAt(2);
        TextView cancelView = (TextView) container.getChildAt(1);
        assertEquals("Download all", downloadView.getText().toString());
        // A middle child that is not a TextView is how the divider is told apart from a third
        // option.
        assertTrue(!(group.getChildAt(1) instanceof TextView));

        int red = ContextCompat.getColor(context, R.color.red);
        assertEquals(red, clearView.getCurrentTextColor());
        assertTrue(downloadView.getCurrentTextColor() != red);
        assertTrue(cancelView.getCurrentTextColor() != red);
        Typeface bold = cancelView.getTypeface();
        // Typefaces are compared by reference, so Cancel's must be set and be a different object
        // from Download all's.
        assertTrue(bold != null && bold != downloadView.getTypeface());

        // the single option sits below the group, the first item has no top margin
        assertEquals(0, ((LinearLayout.LayoutParams) group.getLayoutParams()).topMargin);
        assertTrue(((LinearLayout.LayoutParams) cancelView.getLayoutParams()).topMargin > 0);

        // Clear all is clicked once and Cancel twice. The counts 1 and 2 show that each click runs
        // its action, and the visible view shows a click does not hide the sheet.
        clearView.performClick();
        cancelView.performClick();
        cancelView.performClick();
        assertEquals(1, cleared.get());
        assertEquals(2, cancelled.get());
        assertEquals(View.VISIBLE, sheet.getView().getVisibility());
    }
}
