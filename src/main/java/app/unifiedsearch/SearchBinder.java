/*
 * Binds the unified search fragment's root view into a FragmentUnifiedSearchBinding, looking up
 * each required child by id and failing with a NullPointerException that names the missing id. The
 * lookups run in a fixed order, so when several views are absent only the earliest in that order
 * is reported. bottom_comment_divider and toolbar_top are checked but not stored in the binding.
 */
package app.unifiedsearch;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import views.ErrorReporter;
import app.ui.binding.FragmentUnifiedSearchBinding;

import com.engineeringacademy.android.R;
import com.google.android.material.tabs.TabLayout;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;
import com.ixnolor.android.core.application.util.view.SearchBar;

import kotlin.jvm.functions.Function1;

import qs.j_2;

public final class SearchBinder extends j_2 implements Function1 {

    /**
     * Stateless shared instance; every call builds a new binding from the view it is given.
     */
    public static final SearchBinder INSTANCE = new SearchBinder();

    public SearchBinder() {
        // The super call receives arity 1, the binding class, the name bind and its JVM signature
        // string.
        super(1, FragmentUnifiedSearchBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentUnifiedSearchBinding;", 0);
    }

    @Override
    public final Object invoke(Object view) {

        View parent;
        parent = (View) view;

        // Checked only for presence; the divider is not passed to the binding.
        View divider = ErrorReporter.findViewOrNull(parent, R.id.bottom_comment_divider);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(R.id.bottom_comment_divider)));
        }

        Button deleteButton = (Button) ErrorReporter.findViewOrNull(parent, R.id.button_recent_searches_clear);
        if (deleteButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(R.id.button_recent_searches_clear)));
        }

        Group searchTabsGroup = (Group) ErrorReporter.findViewOrNull(parent, R.id.group_search_results);
        if (searchTabsGroup == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(R.id.group_search_results)));
        }

        RecyclerView recyclerView = (RecyclerView) ErrorReporter.findViewOrNull(parent, R.id.recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(R.id.recycler_view)));
        }

        SearchBar searchBar = (SearchBar) ErrorReporter.findViewOrNull(parent, R.id.search_bar);
        if (searchBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(R.id.search_bar)));
        }

        TabLayout tabLayout = (TabLayout) ErrorReporter.findViewOrNull(parent, R.id.tab_layout);
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(R.id.tab_layout)));
        }

        // toolbar_top is the one lookup written as a branch: when found, view_clear_all and
        // view_pager are checked next; when absent, the throw at the end reports toolbar_top.
        ToolbarTop barTop;
        barTop = (ToolbarTop) ErrorReporter.findViewOrNull(parent, R.id.toolbar_top);
        FrameLayout clearAllView;
        if (barTop != null) {
            clearAllView = (FrameLayout) ErrorReporter.findViewOrNull(parent, R.id.view_clear_all);
            if (clearAllView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(R.id.view_clear_all)));
            }

            ViewPager2 pager = (ViewPager2) ErrorReporter.findViewOrNull(parent, R.id.view_pager);
            if (pager != null) {
                // The root is cast to FrameLayout, so the layout's top view must be one; arguments
                // follow the order root, clear button, results group, recycler, search bar, tabs,
                // clear-all view, pager.
                return new FragmentUnifiedSearchBinding((FrameLayout) parent, deleteButton, searchTabsGroup, recyclerView, searchBar, tabLayout, clearAllView, pager);
            }

            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(R.id.view_pager)));
        }

        throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(R.id.toolbar_top)));
    }
}
