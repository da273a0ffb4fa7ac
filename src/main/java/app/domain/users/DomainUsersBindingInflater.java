/*
 * Turns an inflated domain-users layout root into a FragmentDomainUsersBinding by looking up each
 * required child by ID. It fails with the name of the first child that is absent. INSTANCE is a
 * shared, stateless function object, so it can be passed wherever an ErrorMapper from a View to
 * its binding is expected. The lookups run in a fixed order, and only the views the binding keeps
 * are stored; the rest are checked for presence alone.
 */
package app.domain.users;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import databinding.FragmentDomainUsersBinding;

import app.kotlin.checks.Intrinsics;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;
import com.ixnolor.android.core.application.util.view.SearchBar;

import functions.ErrorMapper;

import lambdas.FunctionReferenceBase;

import views.ErrorReporter;

public final class DomainUsersBindingInflater extends FunctionReferenceBase implements ErrorMapper {
    /**
     * Holds no state, so one instance serves every caller.
     */
    public static final DomainUsersBindingInflater INSTANCE = new DomainUsersBindingInflater();

    public DomainUsersBindingInflater() {
        // The arguments to the base class describe the one-argument
        // FragmentDomainUsersBinding.bind that this object stands for.
        super(1, FragmentDomainUsersBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentDomainUsersBinding;", 0);
    }

    @Override // functions.ErrorMapper
    public final Object invoke(Object obj) {
        View p1 = (View) obj;
        Intrinsics.checkNotNullParameter(p1, "p0");
        // i always holds the ID currently being looked up. When a lookup returns null, the nesting
        // is left and the exception below names that exact ID.
        int i = R.id.empty_or_error_view_container;
        FrameLayout frameLayout = (FrameLayout) ErrorReporter.findView(p1, R.id.empty_or_error_view_container);
        if (frameLayout != null) {
            i = R.id.guideline_end;
            // The guidelines, the search bar container and both dividers must exist, but they are
            // not passed to the binding.
            if (((Guideline) ErrorReporter.findView(p1, R.id.guideline_end)) != null) {
                i = R.id.guideline_start;
                if (((Guideline) ErrorReporter.findView(p1, R.id.guideline_start)) != null) {
                    i = R.id.search_bar;
                    SearchBar searchBar = (SearchBar) ErrorReporter.findView(p1, R.id.search_bar);
                    if (searchBar != null) {
                        i = R.id.search_bar_container;
                        if (((FrameLayout) ErrorReporter.findView(p1, R.id.search_bar_container)) != null) {
                            i = R.id.search_divider;
                            if (ErrorReporter.findView(p1, R.id.search_divider) != null) {
                                i = R.id.swipe_refresh_layout;
                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ErrorReporter.findView(p1, R.id.swipe_refresh_layout);
                                if (swipeRefreshLayout != null) {
                                    i = R.id.toolbar;
                                    ToolbarTop toolbarTop = (ToolbarTop) ErrorReporter.findView(p1, R.id.toolbar);
                                    if (toolbarTop != null) {
                                        i = R.id.top_divider;
                                        if (ErrorReporter.findView(p1, R.id.top_divider) != null) {
                                            i = R.id.users_recycler_view;
                                            RecyclerView recyclerView = (RecyclerView) ErrorReporter.findView(p1, R.id.users_recycler_view);
                                            if (recyclerView != null) {
                                                // The root itself is cast to ConstraintLayout. A
                                                // root of another type ends in a ClassCastException
                                                // instead of the missing-view error.
                                                return new FragmentDomainUsersBinding((ConstraintLayout) p1, frameLayout, searchBar, swipeRefreshLayout, toolbarTop, recyclerView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup failed. For a layout without the toolbar, i is
        // R.id.toolbar and the message ends with that resource's name.
        String resourceName = p1.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
