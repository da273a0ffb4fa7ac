/*
 * View binding for the domain users list screen, holding its toolbar, search bar, swipe-to-refresh
 * list and the container for its empty or error view. bind passes the root view to
 * DomainUsersBindingInflater, which finds the views and builds this binding; the constructor only
 * stores what it is given, and getRoot returns the root ConstraintLayout.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;
import com.ixnolor.android.core.application.util.view.SearchBar;

/** The domain users list's layout (fragment_domain_users): toolbar, search bar, the list and its empty or error view. */
public final class FragmentDomainUsersBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout emptyOrErrorViewContainer;
    public final SearchBar searchBar;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final ToolbarTop toolbar;
    public final RecyclerView usersRecyclerView;

    /**
     * Stores each view as passed without checking for null; every lookup is done by the binder
     * before this call.
     */
    public FragmentDomainUsersBinding(ConstraintLayout root, FrameLayout emptyOrErrorViewContainer, SearchBar searchBar,
            SwipeRefreshLayout swipeRefreshLayout, ToolbarTop toolbar, RecyclerView usersRecyclerView) {
        this.root = root;
        this.emptyOrErrorViewContainer = emptyOrErrorViewContainer;
        this.searchBar = searchBar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.usersRecyclerView = usersRecyclerView;
    }

    /** Looks up the layout's views through its binder; throws when one is missing. */
    public static FragmentDomainUsersBinding bind(View view) {
        // The binder's result is cast to this type, so anything else it returns throws
        // ClassCastException here.
        return (FragmentDomainUsersBinding) app.domain.users.DomainUsersBindingInflater.INSTANCE.invoke(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
