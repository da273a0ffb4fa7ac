/*
 * Holds a screen's root, toolbar, swipe-refresh list, a text view, a sort overlay and a nested
 * binding for a sort menu. The constructor only stores references, while bind hands the view to an
 * external binder and casts its result.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;

/**
 * Binding of the single discussion (fragment_discussion_single): toolbar, replies list, comment field and sort menu.
 */
@SuppressWarnings("unused")
public final class ListScreenBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
    @NonNull public final ConstraintLayout root;

    @NonNull public final FrameLayout overlaySort;

    @NonNull public final TextView commentTriggerEditText;

    @NonNull public final RecyclerView recyclerView;

    @NonNull public final SwipeRefreshLayout swipeRefresh;

    @NonNull public final VariantLayoutBinding menuSortPosts;

    @NonNull public final ToolbarTop toolbarTop;

    /**
     * Parameter names do not match the fields they fill: emptyText goes to commentTriggerEditText,
     * progressView to menuSortPosts and container to overlaySort. Callers must follow the
     * positional order rather than the names.
     */
    public ListScreenBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView emptyText,
            @NonNull VariantLayoutBinding progressView,
            @NonNull FrameLayout container,
            @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull ToolbarTop toolbar)
    {
        this.root = rootView;
        this.commentTriggerEditText = emptyText;
        this.menuSortPosts = progressView;
        this.overlaySort = container;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbarTop = toolbar;
    }

    /** Looks up the layout's views through its binder; throws when one is missing. */
    public static ListScreenBinding bind(View view) {
        // The binder's result is cast to this class, so a result of any other type throws
        // ClassCastException.
        return (ListScreenBinding) app.discussion3.DiscussionBinder.BINDER.invoke(view);
    }
}
