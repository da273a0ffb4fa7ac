/*
 * Checks RoundedProgressBar: its maximum and progress come from attributes, and the filled view is
 * shifted left in proportion to the missing progress. Values outside 0 to max are refused with
 * IllegalArgumentException and leave the bar unchanged. The bar is measured, laid out and drawn on
 * a bitmap canvas at a fixed 200 by 8 pixels, so the expected translation can be worked out by
 * hand.
 */
package tests.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.legacy.util.view.RoundedProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rounded progress bar: the filled part shows progress of max, out-of-range values are refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // MainApplication is not in the build yet
public class RoundedProgressBarTest {

    @Test
    public void theFilledPartFollowsProgressAndValuesOutOfRangeAreRefused() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RoundedProgressBar bar = new RoundedProgressBar(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.rpbC_maxProgress, "50")
                .addAttribute(R.attr.rpbD_progress, "10")
                .build());
        assertEquals(50, bar.getMaxProgress());
        assertEquals(10, bar.getProgress());

        // Exact measure specs fix the width at 200 px, the width the translation arithmetic below
        // is based on.
        bar.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 200, 8);
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 8, Bitmap.Config.ARGB_8888));
        // The bar is drawn after each change before its translation is read, the order the test
        // follows both times.
        bar.draw(canvas);
        View filled = bar.findViewById(R.id.view_progress);
        // 10 of 50 on 200 px: 40 px shown, the rest shifted out to the start
        assertEquals(-160f, filled.getTranslationX(), 0.01f);

        bar.setProgress(50, false);
        bar.draw(canvas);
        // At 50 of 50 the whole width is filled, so nothing is shifted out and the translation is
        // 0.
        assertEquals(0f, filled.getTranslationX(), 0.01f);

        // 51 is just above the maximum of 50, and -1 is just below zero for both the progress and
        // the maximum.
        assertThrows(IllegalArgumentException.class, () -> bar.setProgress(51, false));
        assertThrows(IllegalArgumentException.class, () -> bar.setProgress(-1, false));
        assertThrows(IllegalArgumentException.class, () -> bar.setMaxProgress(-1));
        // Progress is still 50 after the three refused calls, so a refused value changes nothing.
        assertEquals(50, bar.getProgress());
    }
}
