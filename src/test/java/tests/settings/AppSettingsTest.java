/*
 * Shows the course list for a signed-in user, flips its layout with the toolbar's right button and
 * sets a dark appearance. It then posts the sign-out action on the app's event bus. The layout
 * must fall back to LIST while the appearance stays DARK.
 */
package tests.settings;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.ixnolor.android.core.application.app.settings.LayoutType;

import app.courselist.CourseListFragment;
import app.navigation.AppSettingsProvider;
import app.theme.ThemeMode;
import app.units.screens.ScreenKind;
import tests.SignedIn;
import app.event.EventBus;

/** The app's settings (AppSettingsStore): the course list's layout toggle is kept; signing out drops the list settings, not the appearance. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppSettingsTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    @Test
    public void theLayoutToggleIsKeptUntilSignOutWhichKeepsTheAppearance() throws Exception {
        CourseListFragment list = (CourseListFragment) SignedIn.show(ScreenKind.COURSE_LIST.createFragment());
        AppSettingsProvider settings = SignedIn.get(AppSettingsProvider.class);
        // LIST before the click makes the GRID after it the toggle's doing.
        assertEquals(LayoutType.LIST, settings.getCourseLayoutType());
        list.getBinding().toolbar.getRightButton().performClick();
        assertEquals(LayoutType.GRID, settings.getCourseLayoutType());

        settings.setAppearanceMode(ThemeMode.DARK);
        // The sign-out goes out as a bus event with no payload. The reset is waited for rather
        // than asserted at once.
        SignedIn.get(EventBus.class).send("com.epignosishq.action.USER_SESSION.SIGN_OUT", null);
        SignedIn.until(() -> settings.getCourseLayoutType() == LayoutType.LIST);
        assertEquals(LayoutType.LIST, settings.getCourseLayoutType());
        assertEquals(ThemeMode.DARK, settings.getAppearanceMode());
    }
}
