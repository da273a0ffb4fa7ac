/*
 * Binds a search screen rooted at a FrameLayout: a toolbar, a search bar, a results RecyclerView
 * and a content ConstraintLayout. bind checks seven children by id in a fixed order and stops at
 * the first one missing with a NullPointerException carrying its resource name. The binding keeps
 * four of those children plus the root. The guidelines and the search divider must be present for
 * bind to succeed, though the binding does not hold them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;
import com.ixnolor.android.core.application.util.view.SearchBar;

/**
 * Binding for a search screen with a toolbar, a search bar and a results list.
 */
@SuppressWarnings("unused")
public final class SearchResultsBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
    @NonNull public final FrameLayout root;

    @NonNull public final ConstraintLayout containerContent;

    @NonNull public final RecyclerView recyclerViewResults;

    @NonNull public final SearchBar searchBar;

    @NonNull public final ToolbarTop toolbar;

    public SearchResultsBinding(
            @NonNull FrameLayout rootView,
            @NonNull ConstraintLayout containerContent,
            @NonNull RecyclerView recyclerViewResults,
            @NonNull SearchBar searchBar,
            @NonNull ToolbarTop toolbar)
    {
        this.root = rootView;
        this.containerContent = containerContent;
        this.recyclerViewResults = recyclerViewResults;
        this.searchBar = searchBar;
        this.toolbar = toolbar;
    }

    @NonNull
    public static SearchResultsBinding bind(@NonNull View rootView) {
        // id is reused for every lookup, so each error message resolves the name of the id that
        // just failed; reordering the blocks changes which missing view is reported first.
        int id;
        id = R.id.container_content;
        ConstraintLayout containerContent = ViewBindings.findChildViewById(rootView, id);
        if(containerContent == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.guideline_end;
        Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
        if (guidelineEnd == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.guideline_start;
        Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
        if (guidelineStart == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.recycler_view_results;
        RecyclerView recyclerViewResults = ViewBindings.findChildViewById(rootView, id);
        if(recyclerViewResults == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The search bar id is read from another package's R class, so the layout's search bar
        // must carry that exact id or bind throws.
        id = com.instabug.all.R.id.search_bar;
        SearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
        if(searchBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // Typed only as View, since only its presence is checked here.
        id = R.id.search_divider;
        View searchDivider = ViewBindings.findChildViewById(rootView, id);
        if(searchDivider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.toolbar;
        ToolbarTop toolbar = ViewBindings.findChildViewById(rootView, id);
        if(toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The root cast comes last; a root that is not a FrameLayout throws ClassCastException
        // only after every child was found.
        return new SearchResultsBinding(
                (FrameLayout) rootView,
                containerContent,
                recyclerViewResults,
                searchBar,
                toolbar
        );
    }
}
