package tests.unit;

import static tests.tests.TakeTestTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.ixnolor.android.core.application.ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.unit5.YoutubeUnitFragment;
import tests.SignedIn;

/** From the start (the first course, its YouTube unit's row tapped): the unit's page shows the YouTube player on the
 * video that the unit's data links to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class YoutubeUnitTest {
    @Rule public SignedIn session = SignedIn.eachTest();

    @Test
    public void aYoutubeUnitShowsItsPlayer() throws Exception {
        MainActivity activity = WebUnitTest.openUnit(0, "Customer story", 5);
        FragmentManager fm = activity.getSupportFragmentManager();
        SignedIn.until(() -> find(fm, YoutubeUnitFragment.class) != null && find(fm, YoutubeUnitFragment.class).getView() != null);
        YoutubeUnitFragment player = find(fm, YoutubeUnitFragment.class);
        assertEquals("Unit fragment 1006", player.getTag());
        assertEquals("cStory01", player.getUrl());
    }
}
