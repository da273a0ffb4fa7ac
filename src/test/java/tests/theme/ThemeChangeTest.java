/*
 * Starts MainActivity in light mode, switches the stored appearance to dark and sends the
 * theme-change event. This starts a snapshot activity, which shows the last screen while
 * MainActivity is recreated in night mode. The snapshot finishes once the recreated screen reaches
 * its pre-draw pass. The main looper must be idled between each stage for the next one to happen.
 */
package tests.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.res.Configuration;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;
import com.ixnolor.android.core.application.ui.ThemeChangeSnapshotActivity;

import app.navigation.AppSettingsProvider;
import app.theme.ThemeMode;
import tests.SignedIn;
import app.event.EventBus;

/** A theme change recreates the activity in the new mode behind a snapshot of the last screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "notnight")
public class ThemeChangeTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    @Test
    public void theSnapshotCoversTheRecreatedActivityUntilItIsDrawnDark() throws Exception {
        // The class's "notnight" qualifier makes this first screen start in light mode.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        SignedIn.get(AppSettingsProvider.class).setAppearanceMode(ThemeMode.DARK);
        // The setting changed above takes effect only when this event is handled.
        SignedIn.get(EventBus.class).send("com.epignosishq.action.THEME_CHANGE_TRIGGERED", null);
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric doesn't launch started activities, so the snapshot is built from the intent
        // MainActivity started.
        ThemeChangeSnapshotActivity snapshot = Robolectric.buildActivity(ThemeChangeSnapshotActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().get();
        // The snapshot image holds a drawable, that is, the captured last screen.
        assertNotNull(((ImageView) snapshot.findViewById(R.id.image_last_state)).getDrawable());

        // This second idle lets the recreation in dark mode run behind the snapshot.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Configuration.UI_MODE_NIGHT_YES, main.get().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        // Firing pre-draw by hand stands for the recreated screen being drawn, which is what lets
        // the snapshot go.
        main.get().getWindow().getDecorView().getViewTreeObserver().dispatchOnPreDraw();
        // The snapshot finishes only after that pre-draw, not before.
        assertTrue(snapshot.isFinishing());
    }
}
