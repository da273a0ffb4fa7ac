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
 * Binding for a list screen with a toolbar, an empty text and a refreshable list.
 */
@SuppressWarnings("unused")
public final class ListScreenBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
    @NonNull public final ConstraintLayout root;

    @NonNull public final FrameLayout container;

    @NonNull public final TextView emptyText;

    @NonNull public final RecyclerView recyclerView;

    @NonNull public final SwipeRefreshLayout swipeRefresh;

    /**
     * This is a nested binding object for an included layout, not a view.
     */
    @NonNull public final VariantLayoutBinding progressView;

    @NonNull public final ToolbarTop toolbar;

    /**
     * The order differs from the field declarations: emptyText comes second and progressView
     * third. Nothing is looked up or checked here.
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
        this.emptyText = emptyText;
        this.progressView = progressView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }
}
