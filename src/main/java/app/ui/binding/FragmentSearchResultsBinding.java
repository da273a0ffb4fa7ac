/*
 * Gives a search results tab typed access to its list and the swipe-to-refresh wrapper around it.
 * bind looks both views up under the given root and stores them together with the root, and
 * getRoot returns that root unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.engineeringacademy.android.R;

/** View binding of a unified search results tab (fragment_search_results). */
public final class FragmentSearchResultsBinding implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public FragmentSearchResultsBinding(FrameLayout root, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /** Looks up the layout's views; throws, naming the first one missing. */
    public static FragmentSearchResultsBinding bind(View view) {
        // id always holds the ID currently being looked up, so when a lookup returns null the
        // throw below reports that exact view.
        int id = R.id.recycler_view;
        RecyclerView recyclerView = view.findViewById(id);
        if (recyclerView != null) {
            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = view.findViewById(id);
            if (swipeRefreshLayout != null) {
                return new FragmentSearchResultsBinding((FrameLayout) view, recyclerView, swipeRefreshLayout);
            }
        }
        // For example, if recycler_view is found but swipe_refresh_layout is not, id is
        // R.id.swipe_refresh_layout and the message ends with that view's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
