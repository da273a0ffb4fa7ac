/*
 * Holds a FrameLayout-rooted list screen's toolbar, list container, swipe-refresh list, a sort
 * overlay and a nested binding for a sort menu. bind delegates the lookups to an external binder
 * and casts what it returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;

/**
 * Binding for a screen with a toolbar and a refreshable list.
 */
@SuppressWarnings("unused")
public final class ToolbarListBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
    @NonNull public final FrameLayout root;

    @NonNull public final ToolbarTop toolbar;

    @NonNull public final FrameLayout courseListContainer;

    @NonNull public final CardVariantBinding menuSortCourses;

    @NonNull public final FrameLayout overlaySort;

    @NonNull public final RecyclerView recyclerView;

    @NonNull public final SwipeRefreshLayout swipeRefresh;

    /**
     * Parameter names differ from the fields they fill: container goes to courseListContainer,
     * emptyState to menuSortCourses and progressContainer to overlaySort. Callers must follow the
     * positional order rather than the names.
     */
    public ToolbarListBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout container,
            @NonNull CardVariantBinding emptyState,
            @NonNull FrameLayout progressContainer,
            @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull ToolbarTop toolbar)
    {
        this.root = rootView;
        this.courseListContainer = container;
        this.menuSortCourses = emptyState;
        this.overlaySort = progressContainer;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    /** Looks up the course list's views through its binder; throws when one is missing. */
    public static ToolbarListBinding bind(@NonNull View view) {
        // A binder result of any other type throws ClassCastException at this cast.
        return (ToolbarListBinding) app.courselist.CourseListBinder.INSTANCE.invoke(view);
    }
}
