/*
 * Turns the inflated root view of the course details screen into a CourseOverviewBinding by
 * looking up child views by resource ID and checking that the required ones exist. The lookups run
 * in a fixed order: root-level views first, then the children of the phone overview layout, then
 * the children of the tablet overview layout, then the tab layout, toolbar and pager. A failed
 * check records which ID was missing and ends in a NullPointerException whose message names that
 * resource. The class keeps no fields, so one shared instance can serve every bind.
 */
package app.coursedetails;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.CourseOverviewBinding;
import app.ui.binding.GamificationBadgeDbColumnInfo;
import app.ui.binding.SheetBinding;

import com.engineeringacademy.android.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;
import com.ixnolor.android.core.application.util.impl.DefaultSheetView;
import com.ixnolor.android.core.application.util.view.ReadMoreTextView;

import views.ErrorReporter;

import functions.ErrorMapper;

import lambdas.FunctionReferenceBase;

/**
 * Implements the one-argument invoke of its base type. It takes the root View and returns the
 * finished CourseOverviewBinding as an Object.
 */
public final class CourseDetailsBinder extends FunctionReferenceBase implements ErrorMapper {

    /**
     * Because the class has no state, this single instance can be reused for every bind. The
     * constructor is still public, so other instances can be made.
     */
    public static final CourseDetailsBinder INSTANCE = new CourseDetailsBinder();

    public CourseDetailsBinder() {
        // Passes the base class an arity of 1, the owner class, the name bind and its JVM
        // descriptor. The trailing 0 is handed over unchanged.
        super(1, CourseOverviewBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentCourseDetailsBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a View; any other type throws ClassCastException here.
        View view = (View) obj;
        // Optional: this barrier is fetched without a null check and is not passed to the binding,
        // so a layout without it still binds.
        Barrier barrier = (Barrier) ErrorReporter.findChildViewById(view, R.id.barrier_course_overview);
        // missingId holds the root-level ID to report when control leaves the labeled block. It is
        // advanced just before each required root lookup, so a missing divider is reported under
        // its own ID.
        int missingId = R.id.bottom_comment_divider;
        // Every break missing jumps past this block to the final throw, which reports missingId
        // through the root view's resources.
        missing: {
            // The divider is required to exist but is never kept.
            if (ErrorReporter.findChildViewById(view, R.id.bottom_comment_divider) != null) {
                // Both sheet containers are optional and may reach the binding as null.
                DefaultSheetView defaultSheetView = (DefaultSheetView) ErrorReporter.findChildViewById(view, R.id.container_sheet_course_completion);
                DefaultSheetView defaultSheetView2 = (DefaultSheetView) ErrorReporter.findChildViewById(view, R.id.container_sheet_details);
                missingId = R.id.course_overview;
                View courseOverview = ErrorReporter.findChildViewById(view, R.id.course_overview);
                if (courseOverview != null) {
                    // missingChildId names the missing child of the phone overview, and later of
                    // the tablet overview, since both use the same variable. Most lookups set it
                    // only in their else branch, so a failure without an else branch reports
                    // whatever value was last set before it.
                    int missingChildId = R.id.guideline_end;
                    // The two guidelines, and further down the two Flow helpers, must exist but
                    // are not stored.
                    if (((Guideline) ErrorReporter.findChildViewById(courseOverview, R.id.guideline_end)) != null) {
                        missingChildId = R.id.guideline_start;
                        if (((Guideline) ErrorReporter.findChildViewById(courseOverview, R.id.guideline_start)) != null) {
                            missingChildId = com.instabug.all.R.id.image;
                            // This ID comes from a library's R class rather than the app's. The
                            // phone layout must declare it as a ShapeableImageView or the cast
                            // fails.
                            ShapeableImageView shapeableImageView = (ShapeableImageView) ErrorReporter.findChildViewById(courseOverview, com.instabug.all.R.id.image);
                            if (shapeableImageView != null) {
                                ImageView imageView = (ImageView) ErrorReporter.findChildViewById(courseOverview, R.id.image_status);
                                if (imageView != null) {
                                    if (((Flow) ErrorReporter.findChildViewById(courseOverview, R.id.progress_group)) != null) {
                                        TextView textView = (TextView) ErrorReporter.findChildViewById(courseOverview, R.id.progress_percentage);
                                        if (textView != null) {
                                            ProgressBar progressBar = (ProgressBar) ErrorReporter.findChildViewById(courseOverview, R.id.progressbar);
                                            if (progressBar != null) {
                                                ReadMoreTextView readMoreTextView = (ReadMoreTextView) ErrorReporter.findChildViewById(courseOverview, R.id.text_description);
                                                if (readMoreTextView != null) {
                                                    if (((Flow) ErrorReporter.findChildViewById(courseOverview, R.id.text_group)) != null) {
                                                        TextView textView2 = (TextView) ErrorReporter.findChildViewById(courseOverview, R.id.text_title);
                                                        if (textView2 != null) {
                                                            // Casts the phone overview root to ConstraintLayout
                                                            // and wraps it together with the six stored
                                                            // children.
                                                            GamificationBadgeDbColumnInfo gamificationBadgeDbColumnInfo = new GamificationBadgeDbColumnInfo((ConstraintLayout) courseOverview, shapeableImageView, imageView, textView, progressBar, readMoreTextView, textView2);
                                                            // The tablet overview is required as well, so the
                                                            // phone and tablet overviews must both be present in
                                                            // the same inflated tree.
                                                            View courseOverviewTablet = ErrorReporter.findChildViewById(view, R.id.course_overview_tablet);
                                                            if (courseOverviewTablet != null) {
                                                                Barrier barrier2 = (Barrier) ErrorReporter.findChildViewById(courseOverviewTablet, R.id.barrier_text_top);
                                                                if (barrier2 != null) {
                                                                    FrameLayout frameLayout = (FrameLayout) ErrorReporter.findChildViewById(courseOverviewTablet, R.id.container_video);
                                                                    if (frameLayout != null) {
                                                                        // These are the same IDs as in the phone overview
                                                                        // but with different widget classes
                                                                        // (AppCompatImageView, AppCompatTextView). Each
                                                                        // layout therefore needs its own matching types.
                                                                        AppCompatImageView appCompatImageView = (AppCompatImageView) ErrorReporter.findChildViewById(courseOverviewTablet, com.instabug.all.R.id.image);
                                                                        if (appCompatImageView != null) {
                                                                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ErrorReporter.findChildViewById(courseOverviewTablet, R.id.image_status);
                                                                            if (appCompatImageView2 != null) {
                                                                                AppCompatTextView appCompatTextView = (AppCompatTextView) ErrorReporter.findChildViewById(courseOverviewTablet, R.id.progress_percentage);
                                                                                if (appCompatTextView != null) {
                                                                                    ProgressBar progressBar2 = (ProgressBar) ErrorReporter.findChildViewById(courseOverviewTablet, R.id.progressbar);
                                                                                    if (progressBar2 != null) {
                                                                                        // Only this tablet lookup updates missingChildId
                                                                                        // before checking. For example, if the tablet image
                                                                                        // is absent, there is no else branch, and the value
                                                                                        // still left from the phone image lookup correctly
                                                                                        // names the image.
                                                                                        missingChildId = R.id.text_description;
                                                                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ErrorReporter.findChildViewById(courseOverviewTablet, R.id.text_description);
                                                                                        if (appCompatTextView2 != null) {
                                                                                            // Casts the tablet overview root to ScrollView for
                                                                                            // this binding.
                                                                                            SheetBinding sheetBinding = new SheetBinding((ScrollView) courseOverviewTablet, barrier2, frameLayout, appCompatImageView, appCompatImageView2, appCompatTextView, progressBar2, appCompatTextView2);
                                                                                            // The root itself must be a FrameLayout; it becomes
                                                                                            // the root of the binding.
                                                                                            FrameLayout frameLayout2 = (FrameLayout) view;
                                                                                            // Optional, and not part of the result.
                                                                                            Guideline guideline = (Guideline) ErrorReporter.findChildViewById(view, R.id.screen_divider_guideline);
                                                                                            TabLayout tabLayout = (TabLayout) ErrorReporter.findChildViewById(view, com.instabug.all.R.id.tab_layout);
                                                                                            if (tabLayout != null) {
                                                                                                ToolbarTop toolbarTop = (ToolbarTop) ErrorReporter.findChildViewById(view, R.id.toolbar_top);
                                                                                                if (toolbarTop != null) {
                                                                                                    // Looked up and discarded, so a layout without it
                                                                                                    // still binds.
                                                                                                    ErrorReporter.findChildViewById(view, R.id.vertical_divider);
                                                                                                    ViewPager2 viewPager2 = (ViewPager2) ErrorReporter.findChildViewById(view, R.id.view_pager);
                                                                                                    if (viewPager2 != null) {
                                                                                                        // Reached only when every required view exists; the
                                                                                                        // two sheet containers may still be null.
                                                                                                        return new CourseOverviewBinding(frameLayout2, defaultSheetView, defaultSheetView2, gamificationBadgeDbColumnInfo, sheetBinding, tabLayout, toolbarTop, viewPager2);
                                                                                                    }
                                                                                                    // Failures of the pager, toolbar and tab layout set
                                                                                                    // the root-level ID and leave through the label.
                                                                                                    missingId = R.id.view_pager;
                                                                                                    break missing;
                                                                                                }
                                                                                                missingId = R.id.toolbar_top;
                                                                                                break missing;
                                                                                            }
                                                                                            missingId = com.instabug.all.R.id.tab_layout;
                                                                                            break missing;
                                                                                        }
                                                                                    } else {
                                                                                        missingChildId = R.id.progressbar;
                                                                                    }
                                                                                } else {
                                                                                    missingChildId = R.id.progress_percentage;
                                                                                }
                                                                            } else {
                                                                                missingChildId = R.id.image_status;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        missingChildId = R.id.container_video;
                                                                    }
                                                                } else {
                                                                    missingChildId = R.id.barrier_text_top;
                                                                }
                                                                // Every failure among the tablet children ends here,
                                                                // with the name resolved through the tablet view's
                                                                // resources.
                                                                throw new NullPointerException("Missing required view with ID: ".concat(courseOverviewTablet.getResources().getResourceName(missingChildId)));
                                                            }
                                                            missingId = R.id.course_overview_tablet;
                                                            break missing;
                                                        }
                                                        // Reached only when text_title is missing, because
                                                        // every path through the tablet branch above
                                                        // returns, throws or breaks.
                                                        missingChildId = R.id.text_title;
                                                    } else {
                                                        missingChildId = R.id.text_group;
                                                    }
                                                } else {
                                                    missingChildId = R.id.text_description;
                                                }
                                            } else {
                                                missingChildId = R.id.progressbar;
                                            }
                                        } else {
                                            missingChildId = R.id.progress_percentage;
                                        }
                                    } else {
                                        missingChildId = R.id.progress_group;
                                    }
                                } else {
                                    missingChildId = R.id.image_status;
                                }
                            }
                        }
                    }
                    // Failures among the phone overview's children end here. For example, a
                    // missing progress_group sets missingChildId in its else branch, and the
                    // message names that resource.
                    throw new NullPointerException("Missing required view with ID: ".concat(courseOverview.getResources().getResourceName(missingChildId)));
                }
            }
        }
        // Reached when the divider, course_overview, course_overview_tablet, tab_layout,
        // toolbar_top or view_pager is missing. getResourceName yields the qualified name, in the
        // form package:id/entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
