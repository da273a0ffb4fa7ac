/*
 * Binds a FrameLayout-rooted layout that contains a RecyclerView and a SwipeRefreshLayout. bind
 * looks up both children by id, throws a NullPointerException naming the resource of the first one
 * missing, and only then casts the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.engineeringacademy.android.R;

/**
 * Binding for a refreshable list rooted at a frame layout.
 */
@SuppressWarnings("unused")
public final class RecyclerRefreshBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
    @NonNull public final FrameLayout root;

    @NonNull public final RecyclerView recyclerView;

    @NonNull public final SwipeRefreshLayout swipeRefresh;

    public RecyclerRefreshBinding(
            @NonNull FrameLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefresh)
    {
        this.root = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * The lookups search children only, so the root itself cannot stand in for either view. The
     * recycler is checked first, so when both are missing the message names the recycler id. A
     * root that is not a FrameLayout throws ClassCastException only after both lookups succeed.
     */
    @NonNull
    public static RecyclerRefreshBinding bind(@NonNull View rootView) {

        // RecyclerView
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recycler_view)));
        }

        // Swipe refresh layout
        SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, R.id.swipe_refresh_layout);
        if (swipeRefresh == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.swipe_refresh_layout)));
        }

        return new RecyclerRefreshBinding((FrameLayout) rootView, recyclerView, swipeRefresh);
    }
}
