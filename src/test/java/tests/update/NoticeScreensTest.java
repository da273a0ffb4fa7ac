/*
 * Checks the screen shown when the app client is too old: its message names the app by its
 * installed label, and its update button opens the app's store page. The screen is built through
 * the Screens helper, which owns the hosting activity, and stop runs after each test to tear it
 * down, so tests don't share a screen.
 */
package tests.update;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.units.screens.ScreenKind;
import com.engineeringacademy.android.R;
import tests.Screens;

/** The client-too-old screen, which calls no server: its store button (forgot domain is PasswordResetTest's, from the login screen). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NoticeScreensTest {
    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void clientTooOldSendsToTheStorePage() {
        // The screen comes from the CLIENT_TOO_OLD kind's factory, so the test covers the fragment
        // that kind really produces.
        Fragment screen = Screens.show(ScreenKind.CLIENT_TOO_OLD::f);
        View view = screen.requireView();
        // The label is read from the installed application info, so the expected message follows
        // whatever label the build gives the app.
        CharSequence label = screen.requireContext().getApplicationInfo().loadLabel(screen.requireContext().getPackageManager());
        assertEquals(screen.getString(R.string.client_too_old_known_appname, label), ((TextView) view.findViewById(R.id.text_message)).getText().toString());
        view.findViewById(R.id.button_update).performClick();
        // Robolectric records the started intent instead of launching it, so the button's target
        // can be read back here.
        Intent store = shadowOf(Screens.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store address is built from the context's own package name, so it fits any
        // application id.
        assertEquals("market://details?id=" + screen.requireContext().getPackageName(), store.getDataString());
    }
}
