/*
 * Builds the course list screen's view binding from an inflated root by looking up each required
 * child by id in a fixed order. The sort menu's children are checked and wrapped in a
 * CardVariantBinding first. The overlay, progress bar, list, swipe layout and toolbar follow, and
 * everything ends up in a ToolbarListBinding. Two trackers, one for outer views and one for menu
 * children, record which id was being looked up when a lookup returns null.
 */
package app.courselist;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.functions.Function1;
import lambdas.FunctionReferenceBase;
import views.ErrorReporter;
import app.ui.binding.CardVariantBinding;
import app.ui.binding.ToolbarListBinding;
import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;
import com.ixnolor.android.core.application.util.view.MaxWidthFrameLayout;

// Binds the course list layout, failing with the id of the first missing view
public final class CourseListBinder extends FunctionReferenceBase implements Function1 {
    /**
     * Shared instance. invoke keeps all its work in locals.
     */
    public static final CourseListBinder INSTANCE = new CourseListBinder();

    public CourseListBinder() {
        // The arity 1 given to the base matches invoke's single View argument.
        super(1, ToolbarListBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentCourseListBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // i is set to each outer view's id just before that view is looked up, so the error at the
        // end names the one that failed.
        int i = R.id.course_list_container;
        FrameLayout frameLayout = (FrameLayout) ErrorReporter.findChildViewById(view, R.id.course_list_container);
        // Leaving this labeled block, by falling out or by the break below, reaches the final
        // throw that reports i.
        missing: {
            if (frameLayout != null) {
                i = R.id.menu_sort_courses;
                View sortMenuView = ErrorReporter.findChildViewById(view, R.id.menu_sort_courses);
                if (sortMenuView != null) {
                    // i2 tracks the sort menu's own children. Their names are resolved through the
                    // menu view's resources.
                    int i2 = R.id.sort_alphabetical_button;
                    // The sort menu root is cast to MaxWidthFrameLayout. A different view type
                    // there throws ClassCastException rather than the missing-view error.
                    MaxWidthFrameLayout maxWidthFrameLayout = (MaxWidthFrameLayout) sortMenuView;
                    Button button = (Button) ErrorReporter.findChildViewById(sortMenuView, R.id.sort_alphabetical_button);
                    if (button != null) {
                        i2 = R.id.sort_category_button;
                        Button button2 = (Button) ErrorReporter.findChildViewById(sortMenuView, R.id.sort_category_button);
                        if (button2 != null) {
                            i2 = R.id.sort_group_container;
                            LinearLayout linearLayout = (LinearLayout) ErrorReporter.findChildViewById(sortMenuView, R.id.sort_group_container);
                            if (linearLayout != null) {
                                i2 = R.id.sort_last_accessed_button;
                                Button button3 = (Button) ErrorReporter.findChildViewById(sortMenuView, R.id.sort_last_accessed_button);
                                if (button3 != null) {
                                    i2 = R.id.sort_progress_button;
                                    Button button4 = (Button) ErrorReporter.findChildViewById(sortMenuView, R.id.sort_progress_button);
                                    if (button4 != null) {
                                        // The menu binding is complete before the remaining outer
                                        // lookups. A missing overlay or list therefore fails only
                                        // after every menu child has been found.
                                        CardVariantBinding cardVariantBinding = new CardVariantBinding(maxWidthFrameLayout, maxWidthFrameLayout, button, button2, linearLayout, button3, button4, 4);
                                        i = R.id.overlay_sort;
                                        FrameLayout frameLayout2 = (FrameLayout) ErrorReporter.findChildViewById(view, R.id.overlay_sort);
                                        if (frameLayout2 != null) {
                                            i = R.id.progressbar;
                                            ProgressBar progressBar = (ProgressBar) ErrorReporter.findChildViewById(view, R.id.progressbar);
                                            if (progressBar != null) {
                                                i = R.id.recycler_view_courses;
                                                RecyclerView recyclerView = (RecyclerView) ErrorReporter.findChildViewById(view, R.id.recycler_view_courses);
                                                if (recyclerView != null) {
                                                    i = R.id.swipe_refresh_layout;
                                                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ErrorReporter.findChildViewById(view, R.id.swipe_refresh_layout);
                                                    if (swipeRefreshLayout != null) {
                                                        i = R.id.toolbar_top;
                                                        ToolbarTop toolbarTop = (ToolbarTop) ErrorReporter.findChildViewById(view, R.id.toolbar_top);
                                                        if (toolbarTop != null) {
                                                            // The root view itself is cast to FrameLayout, so
                                                            // the layout's root must be one.
                                                            return new ToolbarListBinding((FrameLayout) view, frameLayout, cardVariantBinding, frameLayout2, recyclerView, swipeRefreshLayout, toolbarTop);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Reached when any outer view after the sort menu is
                                        // missing; i already holds that view's id.
                                        break missing;
                                    }
                                }
                            }
                        }
                    }
                    // Reached only inside the non-null check on sortMenuView, when one of its five
                    // children is missing. For example, a missing progress button reports
                    // sort_progress_button.
                    throw new NullPointerException("Missing required view with ID: ".concat(sortMenuView.getResources().getResourceName(i2)));
                }
            }
        }
        // Reached when the container or the sort menu itself is missing, or through the break
        // above. getResourceName turns the int id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
