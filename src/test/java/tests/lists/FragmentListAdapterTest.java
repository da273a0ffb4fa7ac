/*
 * Checks that a WeakFragmentRecyclerAdapter subclass, set on a fragment's RecyclerView, is removed
 * from that list once the fragment is removed and its view destroyed. The fragment builds the list
 * in onCreateView, and the test reads it through a field.
 */
package tests.lists;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.w1_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import adapter.WeakFragmentRecyclerAdapter;

/** A screen's list adapter is let go by its list when the screen's view goes away. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // MainApplication is not in the build yet
public class FragmentListAdapterTest {

    /**
     * Public and static with an implicit no-argument constructor, as the fragment framework needs
     * to create fragments again.
     */
    public static class ListFragment extends Fragment {
        /**
         * Set in onCreateView, and read by the test once the fragment is added.
         */
        RecyclerView list;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            list = new RecyclerView(inflater.getContext());
            list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
            return list;
        }
    }

    /**
     * A minimal adapter over the real base class, which takes the fragment whose view lifecycle it
     * follows.
     */
    static class Rows extends WeakFragmentRecyclerAdapter {
        Rows(Fragment fragment) {
            super(fragment);
        }

        @Override
        public int b() {
            return 3;
        }

        @Override
        public void h(w1_2 holder, int position) {
            ((TextView) holder.a).setText("row " + position);
        }

        @Override
        public w1_2 i(RecyclerView parent, int viewType) {
            return new w1_2(new TextView(parent.getContext())) { };
        }
    }

    @Test
    public void listDropsTheAdapterWhenTheFragmentViewIsDestroyed() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ListFragment fragment = new ListFragment();
        // commitNow runs the transaction synchronously, so onCreateView has run and fragment.list
        // is set by the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.list;
        // Built after the view exists and bound to this fragment.
        Rows rows = new Rows(fragment);
        list.setAdapter(rows);
        assertSame(rows, list.getAdapter());

        // Removing the fragment destroys its view; the list must then report no adapter.
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertNull(list.getAdapter());
    }
}
