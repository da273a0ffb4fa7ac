/*
 * Binds an inflated shared-file-list layout to its generated binding class. The singleton's b
 * looks up the empty-or-error container, the recycler view and the swipe-refresh layout by ID
 * under the given root. When all three exist, it wraps them together with the root. A missing view
 * ends in a NullPointerException naming that view's resource.
 */
package app.zenrelia;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.engineeringacademy.android.R;

import com.ixnolor.android.application.databinding.FragmentCourseSharedFileListBinding;

import qs.j_2;

public final class SharedFileListBinder extends j_2 implements ps.b_2 {
    /**
     * The binder keeps no per-call state, so one instance serves every bind.
     */
    public static final SharedFileListBinder INSTANCE = new SharedFileListBinder();

    public SharedFileListBinder() {
        // Passes 1, the binding class, and the name and JVM descriptor of its bind method to the
        // superclass.
        super(1, FragmentCourseSharedFileListBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentCourseSharedFileListBinding;", 0);
    }

    @Override
    public final Object b(Object p0) {
        kr.c_2.o((View) p0, "p0");
        int i = R.id.container_empty_or_error_view;
        FrameLayout liberties = (FrameLayout) ha.c_2.B((View) p0, R.id.container_empty_or_error_view);
        if (liberties == null) {
            String trailers = ((View) p0).getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(trailers));
        } else {
            int midtowns = R.id.recycler_view;
            View recyclerView = (RecyclerView) ha.c_2.B((View) p0, R.id.recycler_view);
            if (recyclerView == null) {
                String releases = ((View) p0).getResources().getResourceName(midtowns);
                throw new NullPointerException("Missing required view with ID: ".concat(releases));
            } else {
                // i is reassigned so that the shared throw at the end names swipe_refresh_layout
                // when that view is the one missing. A missing container or recycler view has
                // already thrown with its own ID.
                i = R.id.swipe_refresh_layout;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ha.c_2.B((View) p0, R.id.swipe_refresh_layout);
                if (swipeRefreshLayout != null) {
                    // The root itself is cast to FrameLayout, so a root of any other type fails
                    // with ClassCastException.
                    return new FragmentCourseSharedFileListBinding((FrameLayout) p0, liberties, (RecyclerView) recyclerView, swipeRefreshLayout);
                }
            }
        }
        String resourceName = ((View) p0).getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
