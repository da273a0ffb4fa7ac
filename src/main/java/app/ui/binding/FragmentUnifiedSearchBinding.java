/*
 * Holds the unified search screen's views: the search bar, the recent searches list with its clear
 * button and clear-all view, and the result tabs with their pager. bind passes the root to the
 * search binder and casts the result, and the constructor only stores its arguments. getRoot
 * returns the FrameLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixnolor.android.core.application.util.view.SearchBar;

/** View binding of unified search (fragment_unified_search): the search bar, recent searches, result tabs and pager. */
public final class FragmentUnifiedSearchBinding implements ViewBinding {
    public final FrameLayout root;
    public final Button buttonRecentSearchesClear;
    /**
     * This is a ConstraintLayout Group: it draws nothing itself, and setting its visibility
     * applies to all the views it references at once.
     */
    public final Group layoutResults;
    public final RecyclerView recyclerViewRecentSearches;
    public final SearchBar searchBar;
    public final TabLayout tabLayout;
    public final FrameLayout viewClearAll;
    public final ViewPager2 viewPager;

    /**
     * root and viewClearAll are both FrameLayouts, so swapping them still compiles; the argument
     * order must match whatever builds this binding.
     */
    public FragmentUnifiedSearchBinding(FrameLayout root, Button buttonRecentSearchesClear, Group layoutResults, RecyclerView recyclerViewRecentSearches,
            SearchBar searchBar, TabLayout tabLayout, FrameLayout viewClearAll, ViewPager2 viewPager) {
        this.root = root;
        this.buttonRecentSearchesClear = buttonRecentSearchesClear;
        this.layoutResults = layoutResults;
        this.recyclerViewRecentSearches = recyclerViewRecentSearches;
        this.searchBar = searchBar;
        this.tabLayout = tabLayout;
        this.viewClearAll = viewClearAll;
        this.viewPager = viewPager;
    }

    /** Looks up the layout's views through its binder; throws when one is missing. */
    public static FragmentUnifiedSearchBinding bind(View view) {
        return (FragmentUnifiedSearchBinding) app.unifiedsearch.SearchBinder.INSTANCE.invoke(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
