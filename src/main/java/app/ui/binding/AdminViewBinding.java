/*
 * Holds the views of the admin statistics layout as final fields, set once by the constructor.
 * bind hands a root view to the binder object and casts its result, and getRoot gives back the
 * frame the layout was built on. Callers reach the statistic rows, the refresh layout, the toolbar
 * and the view-users button through these fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.ixnolor.android.core.application.ui.administrator.domain_statistics.StatisticsRowView;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;

/** View binding of the admin domain statistics screen (fragment_admin_view). */
public final class AdminViewBinding implements ViewBinding {
    public final FrameLayout root;
    public final ConstraintLayout statisticsContainer;
    public final StatisticsRowView statisticsSystemOverviewFirst;
    public final StatisticsRowView statisticsSystemOverviewSecond;
    public final StatisticsRowView statisticsToday;
    public final StatisticsRowView statisticsWeek;
    public final ScrollView statsScrollView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final ToolbarTop toolbar;
    public final Button viewUsersButton;
    public final FrameLayout viewUsersButtonContainer;

    /**
     * Stores each view as given, with no checks; bind is the path that finds them in an inflated
     * layout.
     */
    public AdminViewBinding(FrameLayout root, ConstraintLayout statisticsContainer, StatisticsRowView statisticsSystemOverviewFirst, StatisticsRowView statisticsSystemOverviewSecond, StatisticsRowView statisticsToday, StatisticsRowView statisticsWeek, ScrollView statsScrollView, SwipeRefreshLayout swipeRefreshLayout, ToolbarTop toolbar, Button viewUsersButton, FrameLayout viewUsersButtonContainer) {
        this.root = root;
        this.statisticsContainer = statisticsContainer;
        this.statisticsSystemOverviewFirst = statisticsSystemOverviewFirst;
        this.statisticsSystemOverviewSecond = statisticsSystemOverviewSecond;
        this.statisticsToday = statisticsToday;
        this.statisticsWeek = statisticsWeek;
        this.statsScrollView = statsScrollView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.viewUsersButton = viewUsersButton;
        this.viewUsersButtonContainer = viewUsersButtonContainer;
    }

    /** Looks up the layout's views through its binder; throws when one is missing. */
    public static AdminViewBinding bind(View view) {
        // The binder's result is cast without a check, so it must be an AdminViewBinding or the
        // cast throws ClassCastException.
        return (AdminViewBinding) admin.AdminFragmentBinder.INSTANCE.b(view);
    }

    @Override
    public View getRoot() {
        // Returns the frame given to the constructor, the outermost view of this layout.
        return root;
    }
}
