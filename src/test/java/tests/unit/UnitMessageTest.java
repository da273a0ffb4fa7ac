package tests.unit;

import static tests.tests.TakeTestTest.find;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.messagestate.UnitInfoMessageFragment;
import tests.SignedIn;

/** From the start (the second course, its Vimeo unit's row tapped): the unit's video can't be had (its host answers
 * nothing here), so the unit's page shows the info message with the download error in its place. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UnitMessageTest {
    @Rule public SignedIn session = SignedIn.eachTest();

    @Test
    public void aUnitThatCantBeDownloadedShowsItsInfoMessage() throws Exception {
        MainActivity activity = WebUnitTest.openUnit(1, "Demo call", 6);
        FragmentManager fm = activity.getSupportFragmentManager();
        String error = activity.getString(R.string.unit_error_could_not_download);
        SignedIn.until(() -> find(fm, UnitInfoMessageFragment.class) != null && find(fm, UnitInfoMessageFragment.class).getView() != null
                && SignedIn.texts(find(fm, UnitInfoMessageFragment.class)).contains(error));
        UnitInfoMessageFragment message = find(fm, UnitInfoMessageFragment.class);
        assertTrue(String.valueOf(message), message != null && "Unit fragment 2007".equals(message.getTag()));
        assertTrue(SignedIn.texts(message).toString(), SignedIn.texts(message).contains(error));
    }
}
