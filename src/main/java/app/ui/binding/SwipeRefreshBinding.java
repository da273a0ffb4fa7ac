/*
 * Holds a FrameLayout root with a RecyclerView and a SwipeRefreshLayout for a completion-rules
 * tab. bind gets the binding from a shared binder function.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class SwipeRefreshBinding implements ViewBinding {

    public final FrameLayout root;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public SwipeRefreshBinding(FrameLayout root,
            RecyclerView recyclerView,
            SwipeRefreshLayout refreshLayout
    ) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Looks up the completion rules tab's views through its binder; throws when one is missing. */
    public static SwipeRefreshBinding bind(View view) {
        // The binder's result is cast without a check, so it must return a SwipeRefreshBinding or
        // this line throws ClassCastException.
        return (SwipeRefreshBinding) app.cytator.CourseCompletionRulesBinder.INSTANCE.invoke(view);
    }
}
