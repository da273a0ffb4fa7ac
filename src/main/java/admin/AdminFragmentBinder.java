/*
 * Binds an inflated admin layout into an AdminViewBinding by looking up child views by resource id
 * in a fixed order and stopping at the first lookup that gives null. Each result is kept in a
 * local, and the locals are passed together to the binding's constructor, with the root view cast
 * to FrameLayout as the first argument. When a view is missing, the method throws a
 * NullPointerException that names the resource, so the caller gets either a complete binding or an
 * exception, never a partly filled binding.
 */
package admin;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.AdminViewBinding;
import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.administrator.domain_statistics.StatisticsRowView;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;
import qs.j_2;

public final class AdminFragmentBinder extends j_2 implements ps.b_2 {
    /**
     * Shared instance. The class declares no fields, so one object can serve every bind.
     */
    public static final AdminFragmentBinder INSTANCE = new AdminFragmentBinder();

    public AdminFragmentBinder() {
        super(1, AdminViewBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentAdminViewBinding;", 0);
    }

    @Override
    public final Object b(Object object) {
        int n2;
        ScrollView object3;
        View view;
        // Each step stores the id in n2 before the lookup and breaks out of the block on null. The
        // order of the steps therefore decides which id is reported when several views are absent.
        block21: {
            view = (View)object;
            kr.c_2.o(view, "p0");
            n2 = R.id.button_background_divider;
            // The divider is only checked for presence. It is not passed to the binding, and
            // neither are the top divider or the three text views.
            if (ha.c_2.B(view, n2) == null) break block21;
            n2 = R.id.statistics_container;
            object = (ConstraintLayout)ha.c_2.B(view, n2);
            if (object == null) break block21;
            n2 = R.id.statistics_system_overview_first;
            StatisticsRowView statisticsRowView = (StatisticsRowView)ha.c_2.B(view, n2);
            if (statisticsRowView == null) break block21;
            n2 = R.id.statistics_system_overview_second;
            StatisticsRowView statisticsRowView2 = (StatisticsRowView)ha.c_2.B(view, n2);
            if (statisticsRowView2 == null) break block21;
            n2 = R.id.statistics_today;
            StatisticsRowView statisticsRowView3 = (StatisticsRowView)ha.c_2.B(view, n2);
            if (statisticsRowView3 == null) break block21;
            n2 = R.id.statistics_week;
            StatisticsRowView statisticsRowView4 = (StatisticsRowView)ha.c_2.B(view, n2);
            if (statisticsRowView4 == null) break block21;
            n2 = R.id.stats_scroll_view;
            object3 = (ScrollView)ha.c_2.B(view, n2);
            if (object3 == null) break block21;
            n2 = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)ha.c_2.B(view, n2);
            if (swipeRefreshLayout == null) break block21;
            n2 = R.id.text_system_overview;
            TextView textView = (TextView)ha.c_2.B(view, n2);
            if (textView == null) break block21;
            n2 = R.id.text_today;
            TextView textView2 = (TextView)ha.c_2.B(view, n2);
            if (textView2 == null) break block21;
            n2 = R.id.text_week;
            TextView textView3 = (TextView)ha.c_2.B(view, n2);
            if (textView3 == null) break block21;
            n2 = R.id.toolbar;
            ToolbarTop toolbarTop = (ToolbarTop)ha.c_2.B(view, n2);
            if (toolbarTop == null) break block21;
            n2 = R.id.top_divider;
            if (ha.c_2.B(view, n2) == null) break block21;
            n2 = R.id.view_users_button;
            Button button = (Button)ha.c_2.B(view, n2);
            if (button == null) break block21;
            n2 = R.id.view_users_button_container;
            FrameLayout frameLayout = (FrameLayout)ha.c_2.B(view, n2);
            if (frameLayout == null) break block21;
            // The root itself is cast to FrameLayout, so a root of another type throws
            // ClassCastException even after every child was found.
            return new AdminViewBinding((FrameLayout)view, (ConstraintLayout)object, statisticsRowView, statisticsRowView2, statisticsRowView3, statisticsRowView4, (ScrollView)object3, swipeRefreshLayout, toolbarTop, button, frameLayout);
        }
        // n2 holds the id of the first missing view
        String string2 = "Missing required view with ID: ";
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message names the view rather than a raw number.
        object = view.getResources().getResourceName(n2);
        throw new NullPointerException(string2.concat((String)object));
    }
}
