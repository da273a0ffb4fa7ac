package b.start;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;

import app.maintabs.MainTabsFragment;
import f.SignedIn;

/** Issue #4: with an account stored, the first screen is the main tabs (SessionCoordinator), not the login screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StoredAccountStartTest {

    @Test
    public void storedAccountOpensTheMainTabs() throws Exception {
        SignedIn session = new SignedIn();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            SignedIn.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof MainTabsFragment);
            Fragment first = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
            assertTrue(String.valueOf(first), first instanceof MainTabsFragment);
        } finally {
            session.stop();
        }
    }
}
