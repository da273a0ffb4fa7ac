/*
 * Keeps the recipient search screen's content container, toolbar, search bar and results list in
 * final fields. bind builds the instance in one expression from lookups under the given root, and
 * getRoot hands back that root as a FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;
import com.ixnolor.android.core.application.util.view.SearchBar;

/** View binding of the recipient search (fragment_select_recipients): toolbar, search bar and the results list. */
public final class FragmentSelectRecipientsBinding implements ViewBinding {
    public final FrameLayout root;
    public final ConstraintLayout containerContent;
    public final ToolbarTop toolbar;
    public final SearchBar searchBar;
    public final RecyclerView recyclerViewResults;

    public FragmentSelectRecipientsBinding(FrameLayout root, ConstraintLayout containerContent, ToolbarTop toolbar, SearchBar searchBar, RecyclerView recyclerViewResults) {
        this.root = root;
        this.containerContent = containerContent;
        this.toolbar = toolbar;
        this.searchBar = searchBar;
        this.recyclerViewResults = recyclerViewResults;
    }

    public static FragmentSelectRecipientsBinding bind(View view) {
        // Each findViewById result goes straight to the constructor with no null check, so an ID
        // absent from the layout leaves its field null instead of throwing here. The root cast
        // throws a ClassCastException if the view is not a FrameLayout.
        return new FragmentSelectRecipientsBinding((FrameLayout) view, view.findViewById(R.id.container_content),
                view.findViewById(R.id.toolbar), view.findViewById(R.id.search_bar), view.findViewById(R.id.recycler_view_results));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
