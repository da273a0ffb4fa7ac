/*
 * Turns an inflated course unit list layout into a CourseUnitListBinding by looking up each
 * required child view in a fixed order. The single INSTANCE is a one-argument function reference
 * that is invoked with the root View. The first lookup that returns null stops the chain. The
 * resource name of that ID then goes into a NullPointerException, so a layout change shows up as a
 * clear error instead of a later failure.
 */
package app.course;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.CourseUnitListBinding;

import com.engineeringacademy.android.R;

import views.ErrorReporter;

import app.kotlin.checks.Intrinsics;

import functions.ErrorMapper;

import lambdas.FunctionReferenceBase;

public final class CourseUnitListBinder extends FunctionReferenceBase implements ErrorMapper {
    public static final CourseUnitListBinder INSTANCE = new CourseUnitListBinder();

    public CourseUnitListBinder() {
        // Arity 1, the binding class and its bind method describe the function this reference
        // stands for.
        super(1, CourseUnitListBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentCourseUnitListBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View p0 = (View) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // i always holds the ID being checked, so the error after the chain names exactly the view
        // that was missing. Example: if every view up to the recycler view is found but
        // swipe_refresh_layout is absent, i holds that ID when the chain falls through.
        int i = R.id.barrier_bottom_containers;
        // The barrier, both dividers and the title are only checked for presence; they are not
        // stored in the binding.
        if ((Barrier) ErrorReporter.findChildViewById(p0, R.id.barrier_bottom_containers) != null) {
            i = R.id.button_resume;
            Button buttonResume = (Button) ErrorReporter.findChildViewById(p0, R.id.button_resume);
            if (buttonResume != null) {
                // The root View is cast to ConstraintLayout directly. A root of another type fails
                // here with a ClassCastException rather than the missing-view error.
                ConstraintLayout rootLayout = (ConstraintLayout) p0;
                i = R.id.container_bottom_bar;
                FrameLayout containerBottomBar = (FrameLayout) ErrorReporter.findChildViewById(p0, R.id.container_bottom_bar);
                if (containerBottomBar != null) {
                    i = R.id.container_download_all;
                    FrameLayout containerDownloadAll = (FrameLayout) ErrorReporter.findChildViewById(p0, R.id.container_download_all);
                    if (containerDownloadAll != null) {
                        i = R.id.container_download_progress;
                        FrameLayout containerDownloadProgress = (FrameLayout) ErrorReporter.findChildViewById(p0, R.id.container_download_progress);
                        if (containerDownloadProgress != null) {
                            // This divider ID comes from a different resource class than the other
                            // views, so the layout must declare the view under that ID.
                            i = com.instabug.all.R.id.divider;
                            if (ErrorReporter.findChildViewById(p0, com.instabug.all.R.id.divider) != null) {
                                i = R.id.divider_download_all;
                                if (ErrorReporter.findChildViewById(p0, R.id.divider_download_all) != null) {
                                    i = R.id.progress_download;
                                    ProgressBar progressDownload = (ProgressBar) ErrorReporter.findChildViewById(p0, R.id.progress_download);
                                    if (progressDownload != null) {
                                        i = R.id.recycler_view_units;
                                        RecyclerView recyclerViewUnits = (RecyclerView) ErrorReporter.findChildViewById(p0, R.id.recycler_view_units);
                                        if (recyclerViewUnits != null) {
                                            i = R.id.swipe_refresh_layout;
                                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ErrorReporter.findChildViewById(p0,
                                                    R.id.swipe_refresh_layout);
                                            if (swipeRefreshLayout != null) {
                                                i = R.id.text_title;
                                                if ((TextView) ErrorReporter.findChildViewById(p0, R.id.text_title) != null) {
                                                    // The argument order follows the binding
                                                    // constructor: root, resume button, root again as
                                                    // the layout field, the three containers, progress
                                                    // bar, recycler view and swipe refresh layout.
                                                    return new CourseUnitListBinding(rootLayout, buttonResume, rootLayout, containerBottomBar,
                                                            containerDownloadAll, containerDownloadProgress, progressDownload, recyclerViewUnits,
                                                            swipeRefreshLayout);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. getResourceName supplies the package-qualified name
        // for the message.
        String resourceName = p0.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
