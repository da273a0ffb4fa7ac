/*
 * Holds two tests. A TitleSheetView shows its title in text_title. Built with 0 it hides the
 * divider and has no bottom padding; with 4 it shows the divider and pads by spacing_large. A
 * FragmentSheetView adds the fragment from its factory under the tag FragmentContentTag once host
 * callbacks are set. A second sheet on the same activity reuses that fragment without calling its
 * factory and moves the fragment's view into its own container.
 */
package tests.sheets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.util.impl.DefaultSheetView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.sheet.FragmentSheetView;
import app.sheet.TitleSheetView;

/** What sheets show: a title header (divider on request) and a fragment hosted in the sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // MainApplication is not in the build yet
public class SheetContentTest {

    /**
     * Public and static so the fragment manager can make it with the no-argument constructor. Its
     * single TextView lets the hosted view be checked by identity.
     */
    public static class PageFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle state) {
            TextView view = new TextView(inflater.getContext());
            view.setText("page");
            return view;
        }
    }

    @Test
    public void titleHeaderShowsItsTitleAndTheDividerOnlyWhenAsked() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TitleSheetView plain = new TitleSheetView("Units", activity, 0);
        TitleSheetView divided = new TitleSheetView("Units", activity, 4);
        assertEquals("Units", ((TextView) plain.getView().findViewById(R.id.text_title)).getText().toString());
        assertEquals(View.GONE, plain.getView().findViewById(R.id.divider).getVisibility());
        assertEquals(0, plain.getView().getPaddingBottom());
        assertEquals(View.VISIBLE, divided.getView().findViewById(R.id.divider).getVisibility());
        assertEquals((int) activity.getResources().getDimension(R.dimen.spacing_large), divided.getView().getPaddingBottom());
    }

    @Test
    public void fragmentSheetAddsTheFragmentOnceAndReusesItByTag() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // An array so both factory lambdas can count their calls.
        int[] made = {0};
        FragmentSheetView sheet = new FragmentSheetView(activity, () -> { made[0]++; return new PageFragment(); });
        activity.setContentView(sheet.getView());
        DefaultSheetView host = new DefaultSheetView(activity);
        sheet.setCallbacks(host);
        // Runs the pending transactions now, so the fragment and its view exist before the lookup
        // by tag.
        activity.getSupportFragmentManager().executePendingTransactions();
        Fragment added = activity.getSupportFragmentManager().findFragmentByTag("FragmentContentTag");
        FrameLayout container = (FrameLayout) sheet.getView();
        assertEquals(1, container.getChildCount());
        assertSame(added.getView(), container.getChildAt(0));

        // shown again (for example in a new sheet): the same fragment's view moves into the new container
        FragmentSheetView again = new FragmentSheetView(activity, () -> { made[0]++; return new PageFragment(); });
        FrameLayout other = new FrameLayout(activity);
        // The second sheet's view is placed in a fresh layout before its callbacks are set.
        other.addView(again.getView());
        again.setCallbacks(host);
        // One factory call across both sheets shows the second found the fragment by tag.
        assertEquals(1, made[0]);
        assertSame(added.getView(), ((FrameLayout) again.getView()).getChildAt(0));
        // A view has a single parent, so moving it into the new container leaves the first empty.
        assertEquals(0, container.getChildCount());
    }
}
