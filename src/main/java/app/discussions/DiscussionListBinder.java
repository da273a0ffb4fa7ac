/*
 * Builds the discussion list screen's binding object from an inflated root view by looking up each
 * required child by resource id. The sort menu's container and buttons are looked up inside the
 * sort menu view rather than the root, then wrapped in a ButtonPanelBinding that goes into the
 * final binding. Any missing view aborts the bind with a NullPointerException naming the resource,
 * so a layout that drops or renames one of these ids fails at bind time rather than later.
 */
package app.discussions;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.kotlin.checks.Intrinsics;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;
import com.ixnolor.android.core.application.util.view.MaxWidthFrameLayout;

import app.ui.binding.ButtonPanelBinding;
import app.ui.binding.FragmentDiscussionListBinding;

import functions.ErrorMapper;

import lambdas.FunctionReferenceBase;

import views.ErrorReporter;

public final class DiscussionListBinder extends FunctionReferenceBase implements ErrorMapper {
    /**
     * Shared instance; the object holds no state, so one serves every bind.
     */
    public static final DiscussionListBinder INSTANCE = new DiscussionListBinder();

    public DiscussionListBinder() {
        // Describes the target as a one-argument reference named bind, with the owning binding
        // class and its JVM signature.
        super(1, FragmentDiscussionListBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentDiscussionListBinding;", 0);
    }

    @Override // functions.ErrorMapper
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i, and later i2, holds the id currently being looked up so that the error message can
        // name it through getResourceName.
        int i = R.id.discussion_list_container;
        FrameLayout frameLayout = (FrameLayout) ErrorReporter.findChildViewById(view, R.id.discussion_list_container);
        if (frameLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        i = R.id.discussions_recycler_view;
        RecyclerView recyclerView = (RecyclerView) ErrorReporter.findChildViewById(view, R.id.discussions_recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        i = R.id.menu_sort_discussions;
        View viewFindChildViewById = ErrorReporter.findChildViewById(view, R.id.menu_sort_discussions);
        if (viewFindChildViewById == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        // The sort menu root must be a MaxWidthFrameLayout, and it is also the parent searched for
        // the four views below.
        MaxWidthFrameLayout maxWidthFrameLayout = (MaxWidthFrameLayout) viewFindChildViewById;
        int i2 = R.id.sort_group_container;
        // Looked up inside the sort menu view instead of the root; the error message then takes
        // the resource name from that view.
        LinearLayout linearLayout = (LinearLayout) ErrorReporter.findChildViewById(viewFindChildViewById, R.id.sort_group_container);
        if (linearLayout == null) {
            String resourceName = viewFindChildViewById.getResources().getResourceName(i2);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        i2 = R.id.sort_most_active_ever_button;
        Button button = (Button) ErrorReporter.findChildViewById(viewFindChildViewById, R.id.sort_most_active_ever_button);
        if (button == null) {
            String resourceName2 = viewFindChildViewById.getResources().getResourceName(i2);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        }
        i2 = R.id.sort_most_active_recently_button;
        Button button2 = (Button) ErrorReporter.findChildViewById(viewFindChildViewById, R.id.sort_most_active_recently_button);
        if (button2 == null) {
            String resourceName3 = viewFindChildViewById.getResources().getResourceName(i2);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
        }
        i2 = R.id.sort_recent_button;
        Button button3 = (Button) ErrorReporter.findChildViewById(viewFindChildViewById, R.id.sort_recent_button);
        if (button3 == null) {
            String resourceName4 = viewFindChildViewById.getResources().getResourceName(i2);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName4));
        }
        // The menu root is passed twice, followed by the container and then the most-active-ever,
        // most-active-recently and recent buttons in that order.
        ButtonPanelBinding buttonPanelBinding = new ButtonPanelBinding(maxWidthFrameLayout, maxWidthFrameLayout, linearLayout, button, button2, button3);
        i2 = R.id.overlay_sort;
        FrameLayout frameLayout2 = (FrameLayout) ErrorReporter.findChildViewById(view, R.id.overlay_sort);
        if (frameLayout2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
        }
        i2 = R.id.swipe_refresh_layout;
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ErrorReporter.findChildViewById(view, R.id.swipe_refresh_layout);
        // The last two lookups are nested instead of each throwing on its own; i2 still holds
        // whichever id failed, so the shared throw below names swipe_refresh_layout or toolbar_top
        // correctly.
        if (swipeRefreshLayout != null) {
            i2 = R.id.toolbar_top;
            ToolbarTop toolbarTop = (ToolbarTop) ErrorReporter.findChildViewById(view, R.id.toolbar_top);
            if (toolbarTop != null) {
                // The root itself is cast to FrameLayout, so the layout's top-level view must be
                // one.
                return new FragmentDiscussionListBinding((FrameLayout) view, recyclerView, buttonPanelBinding, frameLayout2, swipeRefreshLayout, toolbarTop);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }
}
