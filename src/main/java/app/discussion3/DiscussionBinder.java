/*
 * Turns an inflated discussion-screen view tree into a ListScreenBinding by looking up each
 * required child by resource ID. Lookups run one after another, and the first one that returns
 * null ends the search. The sort-menu children are searched under the sort-menu view rather than
 * the root, and are wrapped in a VariantLayoutBinding. Any missing view raises a
 * NullPointerException whose message carries that ID's resource name.
 */
package app.discussion3;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.kotlin.checks.Intrinsics;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.OverlayBinding;
import app.ui.binding.VariantLayoutBinding;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;

import functions.ErrorMapper;

import lambdas.FunctionReferenceBase;

import views.ErrorReporter;

public final class DiscussionBinder extends FunctionReferenceBase implements ErrorMapper {
    /**
     * Shared instance; the object holds no per-call state, so one instance can serve every bind.
     */
    public static final DiscussionBinder BINDER = new DiscussionBinder();

    public DiscussionBinder() {
        // Passes arity 1, the owning class, the method name and its descriptor string to
        // FunctionReferenceBase; this binder overrides invoke itself.
        super(1, ListScreenBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentDiscussionSingleBinding;", 0);
    }

    @Override // functions.ErrorMapper
    public final Object invoke(Object obj) {
        // A non-View argument fails this cast with ClassCastException before any lookup runs.
        View view = (View) obj;
        Intrinsics.checkParameter(view, "p0");
        // i always holds the ID of the root-level view being checked, so the throw at the end of
        // the method can name whichever lookup failed.
        int i = R.id.comment_divider;
        // Each failed lookup below sets i and breaks out of this labelled block to the final
        // throw; only a complete match returns from inside it.
        missingView:
        {
            // The divider is only checked for presence and is not kept in the binding.
            if (ErrorReporter.findView(view, R.id.comment_divider) != null) {
                i = R.id.comment_trigger_edit_text;
                TextView textView = (TextView) ErrorReporter.findView(view, R.id.comment_trigger_edit_text);
                if (textView != null) {
                    // The root itself becomes the binding's root, so it must be a ConstraintLayout
                    // or this cast throws.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    i = R.id.end_guideline;
                    // Like the divider, the end guideline is required but not stored.
                    if (((Guideline) ErrorReporter.findView(view, R.id.end_guideline)) != null) {
                        i = R.id.menu_sort_posts;
                        View sortMenu = ErrorReporter.findView(view, R.id.menu_sort_posts);
                        if (sortMenu != null) {
                            FrameLayout frameLayout = (FrameLayout) sortMenu;
                            // i2 tracks IDs looked up inside the sort menu, so a failure there is
                            // reported through the throw just after this block rather than the one
                            // at the end.
                            int i2 = R.id.sort_group_container;
                            LinearLayout linearLayout = (LinearLayout) ErrorReporter.findView(sortMenu, R.id.sort_group_container);
                            if (linearLayout != null) {
                                i2 = R.id.sort_most_likes_button;
                                Button button = (Button) ErrorReporter.findView(sortMenu, R.id.sort_most_likes_button);
                                if (button != null) {
                                    i2 = R.id.sort_recent_button;
                                    Button button2 = (Button) ErrorReporter.findView(sortMenu, R.id.sort_recent_button);
                                    if (button2 != null) {
                                        // The sort menu's FrameLayout is passed twice, once as
                                        // that binding's root and once as a field.
                                        VariantLayoutBinding variantLayoutBinding = new VariantLayoutBinding(frameLayout, frameLayout, linearLayout, button, button2);
                                        // From here on, i is assigned only after a lookup has
                                        // failed, just before the break, so it always names the
                                        // view that was missing.
                                        View overlay = ErrorReporter.findView(view, R.id.overlay);
                                        if (overlay != null) {
                                            // The overlay is bound for its own checks, but the
                                            // result is dropped and is not part of the returned
                                            // binding.
                                            OverlayBinding.bind(overlay);
                                            FrameLayout frameLayout2 = (FrameLayout) ErrorReporter.findView(view, R.id.overlay_sort);
                                            if (frameLayout2 != null) {
                                                RecyclerView recyclerView = (RecyclerView) ErrorReporter.findView(view, R.id.replies_recycler_view);
                                                if (recyclerView != null) {
                                                    // The start guideline is checked for presence only.
                                                    if (((Guideline) ErrorReporter.findView(view, R.id.start_guideline)) != null) {
                                                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ErrorReporter.findView(view, R.id.swipe_refresh_layout);
                                                        if (swipeRefreshLayout != null) {
                                                            ToolbarTop toolbarTop = (ToolbarTop) ErrorReporter.findView(view, R.id.toolbar_top);
                                                            if (toolbarTop != null) {
                                                                // All required views were found; only seven of them
                                                                // are stored in the binding.
                                                                return new ListScreenBinding(constraintLayout, textView, variantLayoutBinding, frameLayout2, recyclerView, swipeRefreshLayout, toolbarTop);
                                                            }
                                                            i = R.id.toolbar_top;
                                                            break missingView;
                                                        }
                                                        i = R.id.swipe_refresh_layout;
                                                        break missingView;
                                                    }
                                                    i = R.id.start_guideline;
                                                    break missingView;
                                                }
                                                i = R.id.replies_recycler_view;
                                                break missingView;
                                            }
                                            i = R.id.overlay_sort;
                                            break missingView;
                                        }
                                        i = R.id.overlay;
                                        break missingView;
                                    }
                                }
                            }
                            // For example, if sort_recent_button is absent, i2 holds that ID here,
                            // and its name is resolved through the sort menu's resources.
                            throw new NullPointerException("Missing required view with ID: ".concat(sortMenu.getResources().getResourceName(i2)));
                        }
                    }
                }
            }
        }
        // For example, a missing toolbar_top leaves i set to that ID by the break above, and
        // getResourceName turns it into the readable name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
