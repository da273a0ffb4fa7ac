package f.coursedetails;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;

import f.SignedIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadAllTest {
    /** From the start: a course opened from the list; on mobile data (the host's network), Download all asks first. */
    @Test
    public void downloadAllOnMobileDataAsksFirst() throws Exception {
        SignedIn session = new SignedIn();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            SignedIn.until(() -> texts(activity).contains("Product basics"));
            ((RecyclerView) activity.findViewById(R.id.recycler_view_courses)).findViewHolderForAdapterPosition(0).itemView.performClick();
            SignedIn.until(() -> texts(activity).contains("Product tour"));
            activity.findViewById(R.id.container_download_all).performClick();
            String warning = activity.getString(R.string.warning_download_on_mobile_data);
            SignedIn.until(() -> texts(activity).contains(warning));
            assertTrue(texts(activity).toString(), texts(activity).containsAll(List.of(warning, "Cancel", "Download")));
        } finally {
            session.stop();
        }
    }

    private static List<String> texts(MainActivity activity) {
        List<String> all = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f.getView() != null) all.addAll(SignedIn.texts(f));
        return all;
    }
}
