/*
 * Gathers the views of the course content tab's layout into final fields, set once by the
 * constructor. bind passes a root view to the unit list binder object and casts the result. The
 * tab's root is a ConstraintLayout, and a second ConstraintLayout, constraintLayout, is held as a
 * separate field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the course's Content tab (fragment_course_unit_list).
 */
public final class CourseUnitListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button buttonResume;
    public final ConstraintLayout constraintLayout;
    public final FrameLayout containerBottomBar;
    public final FrameLayout containerDownloadAll;
    public final FrameLayout containerDownloadProgress;
    public final ProgressBar progressDownload;
    public final RecyclerView recyclerViewUnits;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Assigns each argument to its field in order; nothing is looked up or validated here.
     */
    public CourseUnitListBinding(ConstraintLayout root, Button buttonResume, ConstraintLayout constraintLayout, FrameLayout containerBottomBar,
            FrameLayout containerDownloadAll, FrameLayout containerDownloadProgress, ProgressBar progressDownload, RecyclerView recyclerViewUnits,
            SwipeRefreshLayout swipeRefreshLayout) {
        this.root = root;
        this.buttonResume = buttonResume;
        this.constraintLayout = constraintLayout;
        this.containerBottomBar = containerBottomBar;
        this.containerDownloadAll = containerDownloadAll;
        this.containerDownloadProgress = containerDownloadProgress;
        this.progressDownload = progressDownload;
        this.recyclerViewUnits = recyclerViewUnits;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /** Looks up the tab's views through its binder; throws when one is missing. */
    public static CourseUnitListBinding bind(View view) {
        // Casts the binder's result without a check; a result of any other type makes the cast
        // throw ClassCastException.
        return (CourseUnitListBinding) app.course.CourseUnitListBinder.INSTANCE.invoke(view);
    }

    @Override
    public View getRoot() {
        // Returns the ConstraintLayout passed in as root.
        return root;
    }
}
