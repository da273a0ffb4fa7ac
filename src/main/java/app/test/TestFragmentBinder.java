/*
 * Builds a FragmentTestBinding from an inflated test-screen root by looking up each required child
 * view by id in a fixed order. The variable i always holds the id being looked up. So when any
 * lookup returns null, the code falls through to a single exception that names that first missing
 * id. The loading overlay is wrapped with OverlayBinding.bind. container_bottom is checked for
 * presence but not kept.
 */
package app.test;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.kotlin.checks.Intrinsics;

import app.ui.binding.FragmentTestBinding;
import app.ui.binding.OverlayBinding;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;

import views.ErrorReporter;

import functions.ErrorMapper;

import lambdas.FunctionReferenceBase;

public final class TestFragmentBinder extends FunctionReferenceBase implements ErrorMapper {
    public static final TestFragmentBinder BINDER = new TestFragmentBinder();

    public TestFragmentBinder() {
        // Passes the base an arity of 1, the owner class, the name bind and its JVM signature,
        // naming FragmentTestBinding.bind taking one View.
        super(1, FragmentTestBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentTestBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        Intrinsics.o(view, "p0");
        // i is set before each lookup so the final error names the view that failed. For example,
        // if button_next and button_previous are found but container_bottom is not, i is still
        // R.id.container_bottom at the throw.
        int i = R.id.button_next;
        ImageButton imageButton = (ImageButton) ErrorReporter.findChildViewById(view, R.id.button_next);
        if (imageButton != null) {
            i = R.id.button_previous;
            ImageButton imageButton2 = (ImageButton) ErrorReporter.findChildViewById(view, R.id.button_previous);
            if (imageButton2 != null) {
                i = R.id.container_bottom;
                // container_bottom must exist, but the binding has no field for it.
                if (((FrameLayout) ErrorReporter.findChildViewById(view, R.id.container_bottom)) != null) {
                    i = R.id.overlay_loading;
                    View overlayView = ErrorReporter.findChildViewById(view, R.id.overlay_loading);
                    if (overlayView != null) {
                        // The overlay's own children are bound by OverlayBinding.bind before the
                        // remaining lookups run.
                        OverlayBinding overlayBinding = OverlayBinding.bind(overlayView);
                        i = R.id.progress_count_down;
                        ProgressBar progressBar = (ProgressBar) ErrorReporter.findChildViewById(view, R.id.progress_count_down);
                        if (progressBar != null) {
                            i = R.id.text_position;
                            TextView textView = (TextView) ErrorReporter.findChildViewById(view, R.id.text_position);
                            if (textView != null) {
                                i = R.id.toolbar_bottom;
                                FrameLayout frameLayout = (FrameLayout) ErrorReporter.findChildViewById(view, R.id.toolbar_bottom);
                                if (frameLayout != null) {
                                    i = R.id.toolbar_top;
                                    ToolbarTop toolbarTop = (ToolbarTop) ErrorReporter.findChildViewById(view, R.id.toolbar_top);
                                    if (toolbarTop != null) {
                                        i = R.id.view_pager_unit;
                                        ViewPager2 viewPager2 = (ViewPager2) ErrorReporter.findChildViewById(view, R.id.view_pager_unit);
                                        if (viewPager2 != null) {
                                            // The root view itself must be a ConstraintLayout, or
                                            // this cast throws ClassCastException.
                                            return new FragmentTestBinding((ConstraintLayout) view, imageButton, imageButton2, overlayBinding, progressBar, textView, frameLayout, toolbarTop, viewPager2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id in i into its
        // package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
