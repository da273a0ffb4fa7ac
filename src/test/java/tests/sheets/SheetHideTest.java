/*
 * SheetHelper.hide is run twice. With mask 0 and no animation, the sheet leaves its container
 * within the call, and the follow-up runs once and sees no parent. With mask 3, the sheet is still
 * attached right after the call. Once the main looper has idled 500 ms it is gone, and the
 * follow-up count is unchanged.
 */
package tests.sheets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.ixnolor.android.core.application.util.impl.DefaultSheetView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kotlin.Unit;
import runtime.SheetHelper;

/** Hiding a bottom sheet: it leaves its container, then the follow-up runs; the default mask drops the follow-up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // MainApplication is not in the build yet
public class SheetHideTest {

    @Test
    public void hiddenSheetLeavesItsContainerBeforeTheFollowUpRuns() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        DefaultSheetView sheet = new DefaultSheetView(activity);
        container.addView(sheet);
        int[] runs = {0};
        // Starts as the container, so the null check proves the follow-up overwrote it after the
        // removal.
        Object[] parentSeen = {container};
        // Mask 0 uses false and the follow-up as given, so the removal and then the follow-up
        // happen before the call returns.
        SheetHelper.hide(sheet, false, () -> { runs[0]++; parentSeen[0] = sheet.getParent(); return Unit.INSTANCE; }, 0);
        assertEquals(0, container.getChildCount());
        assertEquals(1, runs[0]);
        assertNull(parentSeen[0]);

        // Both defaults: animated, and no follow-up even when one is handed over.
        DefaultSheetView shown = new DefaultSheetView(activity);
        activity.setContentView(container);
        container.addView(shown);
        SheetHelper.hide(shown, false, () -> { runs[0]++; return Unit.INSTANCE; }, 3);
        // Right after the call the sheet is still in its container, since this hide is animated.
        assertSame(container, shown.getParent());
        // Idling the main looper 500 ms lets the hide complete. runs staying at 1 shows the
        // follow-up handed over was not run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0, container.getChildCount());
        assertEquals(1, runs[0]);
    }
}
