/*
 * Holds the discussion list layout's views in final fields set once by the constructor. bind
 * leaves the lookup to the discussion list binder object and casts its result. The sort menu is a
 * nested ButtonPanelBinding, kept next to the frame overlaySort.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;
import androidx.viewbinding.ViewBinding;

/** Binding of the discussion list (fragment_discussion_list). */
public final class FragmentDiscussionListBinding implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView discussionsRecyclerView;
    public final ButtonPanelBinding menuSortDiscussions;
    public final FrameLayout overlaySort;
    public final SwipeRefreshLayout swipeRefresh;
    public final ToolbarTop toolbarTop;

    /**
     * Assigns each argument to its field; nothing is found or checked here.
     */
    public FragmentDiscussionListBinding(FrameLayout root, RecyclerView discussionsRecyclerView, ButtonPanelBinding menuSortDiscussions, FrameLayout overlaySort, SwipeRefreshLayout swipeRefresh, ToolbarTop toolbarTop) {
        this.root = root;
        this.discussionsRecyclerView = discussionsRecyclerView;
        this.menuSortDiscussions = menuSortDiscussions;
        this.overlaySort = overlaySort;
        this.swipeRefresh = swipeRefresh;
        this.toolbarTop = toolbarTop;
    }

    @Override
    public View getRoot() {
        // Returns the root frame.
        return root;
    }

    /** Looks up the layout's views through its binder; throws when one is missing. */
    public static FragmentDiscussionListBinding bind(View view) {
        // The cast is unchecked: the binder has to return a FragmentDiscussionListBinding, or the
        // cast throws ClassCastException.
        return (FragmentDiscussionListBinding) app.discussions.DiscussionListBinder.INSTANCE.invoke(view);
    }
}
