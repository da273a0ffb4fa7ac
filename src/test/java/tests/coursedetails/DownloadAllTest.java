package tests.coursedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitDeletionTask;

import app.course.CourseUnitListFragment;
import app.unit.UnitViewState;

import tests.SignedIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadAllTest {
    /** From the start: a course opened from the list; on mobile data (the host's network), Download all asks first.
     * Confirmed, the course's units are downloaded one after another (the web page's saved under the downloader's
     * folder, the document and image units' data kept) and the rows' states are downloaded; a downloaded unit's content is cleared from its row. */
    @Test
    public void downloadAllOnMobileDataAsksFirstThenDownloadsTheUnits() throws Exception {
        // as under load: the downloader's thread lags behind the downloads (each of its steps 60 ms late), and a cleared
        // unit's deletion ends after the screen took its result (which still reaches the row on the main thread)
        RxJavaPlugins.setScheduleHandler(run -> () -> {
            sleep(run instanceof UnitDeletionTask ? 300 : Thread.currentThread().getName().startsWith("RxSingleScheduler") ? 60 : 0);
            run.run();
        });
        SignedIn session = new SignedIn();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            SignedIn.until(() -> texts(activity).contains("Product basics"));
            first(activity.getWindow().getDecorView(), R.id.recycler_view_courses).performClick();
            SignedIn.until(() -> texts(activity).contains("Product tour"));
            activity.findViewById(R.id.container_download_all).performClick();
            String warning = activity.getString(R.string.warning_download_on_mobile_data);
            SignedIn.until(() -> texts(activity).contains(warning));
            assertTrue(texts(activity).toString(), texts(activity).containsAll(List.of(warning, "Cancel", "Download")));
            button(activity, "Download").performClick();
            File page = new File(RuntimeEnvironment.getApplication().getFilesDir(), SignedIn.get(UnitContentDownloader.class).folderName + "/101/1001/index.html");
            CourseUnitListFragment list = find(activity.getSupportFragmentManager().getFragments());
            SignedIn.until(() -> downloaded(list, 1001) && downloaded(list, 1004) && downloaded(list, 1005));
            assertTrue(page.exists());
            assertTrue(downloaded(list, 1001) && downloaded(list, 1004) && downloaded(list, 1005));
            // the web page's row, on screen since the course opened: held, it offers to clear its content; cleared,
            // the row is drawn again without its offline badge
            SignedIn.until(() -> offlineBadge(list, 0));
            list.getBinding().recyclerViewUnits.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.unit_row).performLongClick();
            String clear = activity.getString(R.string.clear_content);
            SignedIn.until(() -> button(activity, clear) != null);
            button(activity, clear).performClick();
            SignedIn.until(() -> !downloaded(list, 1001) && !offlineBadge(list, 0));
            assertTrue(!downloaded(list, 1001) && !offlineBadge(list, 0));
            // one task a unit: each file was asked for once, the audio unit's too, which the portal doesn't have (its download
            // fails for good; a second task's status writes made it queued again, and it was asked again and again); a task
            // whose end had not reached the downloader's thread yet was dropped with the finished ones and started again
            List<String> asked = new ArrayList<>(session.server.asked);
            for (String file : List.of("talk.mp3", "tour-low.mp4", "prices.pdf")) assertEquals(asked.toString(), 1, Collections.frequency(asked, "GET /media/" + file));
        } finally {
            RxJavaPlugins.setScheduleHandler(null);
            session.stop();
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    static boolean downloaded(CourseUnitListFragment list, int unitId) {
        for (UnitViewState unit : list.getAdapter2().getUnits()) if (unit.id == unitId) return Boolean.TRUE.equals(unit.downloaded);
        return false;
    }

    static boolean offlineBadge(CourseUnitListFragment list, int position) {
        RecyclerView.ViewHolder row = list.getBinding().recyclerViewUnits.findViewHolderForAdapterPosition(position);
        return row != null && row.itemView.findViewById(R.id.image_unit_offline).getVisibility() == View.VISIBLE;
    }

    static CourseUnitListFragment find(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof CourseUnitListFragment) return (CourseUnitListFragment) f;
            CourseUnitListFragment inner = find(f.getChildFragmentManager().getFragments());
            if (inner != null) return inner;
        }
        return null;
    }

    /** The clickable view (a dialog's or sheet's button) that shows the text. */
    public static View button(MainActivity activity, String text) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            View found = f.getView() == null ? null : button(f.getView(), text);
            if (found != null) return found;
        }
        return button(activity.getWindow().getDecorView(), text);
    }

    private static View button(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            View clickable = view;
            while (clickable != null && !clickable.hasOnClickListeners()) clickable = clickable.getParent() instanceof View ? (View) clickable.getParent() : null;
            if (clickable != null) return clickable;
        }
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = button(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The first row of a shown list once the list has laid it out: its text may show first, while an update is pending. */
    public static View first(View screen, int list) throws InterruptedException {
        java.util.function.Supplier<RecyclerView.ViewHolder> row = () -> screen.findViewById(list) == null ? null : ((RecyclerView) screen.findViewById(list)).findViewHolderForAdapterPosition(0);
        SignedIn.until(() -> row.get() != null);
        return row.get().itemView;
    }

    static List<String> texts(MainActivity activity) {
        List<String> all = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f.getView() != null) all.addAll(SignedIn.texts(f));
        return all;
    }
}
