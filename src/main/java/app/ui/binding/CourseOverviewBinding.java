/*
 * Keeps the course details layout's views in final fields set once by the constructor. bind leaves
 * the lookup to the course details binder object and casts what it returns. Two fields,
 * courseHeader and courseOverviewTablet, are nested bindings rather than views and are held with
 * the types the binder gives.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;
import com.ixnolor.android.core.application.util.impl.DefaultSheetView;

/**
 * View binding of the course details screen (fragment_course_details): its header (phone) or side
 * overview (tablet), tabs, pages and the two sheet containers.
 */
public final class CourseOverviewBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final DefaultSheetView completionSheetView;
    public final DefaultSheetView courseInfoSheetView;
    public final GamificationBadgeDbColumnInfo courseHeader;
    public final SheetBinding courseOverviewTablet;
    public final TabLayout tabLayout;
    public final ToolbarTop toolbar;
    public final ViewPager2 viewPager;

    /**
     * Takes each view and nested binding as found; nothing is checked here.
     */
    public CourseOverviewBinding(FrameLayout rootView, DefaultSheetView completionSheetView, DefaultSheetView courseInfoSheetView,
            GamificationBadgeDbColumnInfo courseHeader, SheetBinding courseOverviewTablet, TabLayout tabLayout, ToolbarTop toolbar,
            ViewPager2 viewPager) {
        this.rootView = rootView;
        this.completionSheetView = completionSheetView;
        this.courseInfoSheetView = courseInfoSheetView;
        this.courseHeader = courseHeader;
        this.courseOverviewTablet = courseOverviewTablet;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /** Looks up the screen's views through its binder; throws when one is missing. */
    public static CourseOverviewBinding bind(View view) {
        // The binder's invoke result is cast unchecked, so anything but a CourseOverviewBinding
        // makes the cast throw ClassCastException.
        return (CourseOverviewBinding) app.coursedetails.CourseDetailsBinder.INSTANCE.invoke(view);
    }

    @Override
    public View getRoot() {
        // Hands back the frame given as rootView.
        return rootView;
    }
}
