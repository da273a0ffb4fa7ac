/*
 * After the course list first shows, changes a served course's name and starts the screen's own
 * refresh, then checks the new name shows and the refresh indicator is off.
 */
package tests.courselist;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;

import tests.SignedIn;

/** From the start: the course list pulled to refresh asks the portal again and shows what it now has, and the
 * refresh indicator goes when the list has come. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseListRefreshTest {
    @Rule public SignedIn session = SignedIn.eachTest();

    @Test
    public void pullToRefreshShowsTheServersCoursesAgain() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignedIn.until(() -> SignedIn.texts(activity.getWindow().getDecorView()).contains("Product basics"));
        // The name changes only after the first list shows, so Product basics II can only come
        // from the second request.
        session.serverData("courses").get(0).put("name", "Product basics II");
        SwipeRefreshLayout pull = activity.findViewById(R.id.swipe_refresh_layout);
        // No swipe is performed; the listener the screen registered is read from
        // SwipeRefreshLayout's private mListener field and called directly.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Turning the indicator on first, as a pull would, lets the wait below see the screen
        // itself turn it off once the list has come.
        pull.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        SignedIn.until(() -> SignedIn.texts(activity.getWindow().getDecorView()).contains("Product basics II") && !pull.isRefreshing());
        List<String> texts = SignedIn.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Product basics II"));
        assertFalse(pull.isRefreshing());
    }
}
