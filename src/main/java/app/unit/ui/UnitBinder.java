/*
 * Binds an inflated unit screen to a FragmentUnitBinding by looking up each required child view by
 * id, in a fixed order. It stops at the first lookup that returns null and throws. The exception
 * names the resource of the missing view, so a layout that lacks one view fails at bind time and
 * not later.
 */
package app.unit.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.kotlin.checks.Intrinsics;
import functions.ErrorMapper;
import lambdas.FunctionReferenceBase;
import app.ui.binding.FragmentUnitBinding;
import views.ErrorReporter;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;
import com.ixnolor.android.core.application.util.impl.DefaultSheetView;
import com.ixnolor.android.core.application.util.view.DraggableExitButton;

public final class UnitBinder extends FunctionReferenceBase implements ErrorMapper {
    /**
     * Shared stateless instance; invoke keeps no state between calls, so one object serves every
     * bind.
     */
    public static final UnitBinder INSTANCE = new UnitBinder();

    public UnitBinder() {
        // Declares a one-argument reference to FragmentUnitBinding.bind; the numbers and strings
        // are passed through to FunctionReferenceBase.
        super(1, FragmentUnitBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentUnitBinding;", 0);
    }

    /**
     * Takes the root View. A non-null View whose children all exist yields a new binding; any
     * missing child makes it throw instead.
     */
    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // id always holds the view being looked up, so the final throw can name it. For example,
        // if button_exit_full_screen and button_next are found but button_previous is not, id is
        // R.id.button_previous when control falls through to the throw.
        int id = R.id.button_exit_full_screen;
        DraggableExitButton draggableExitButton = (DraggableExitButton) ErrorReporter.findChildViewById(view, R.id.button_exit_full_screen);
        if (draggableExitButton != null) {
            id = R.id.button_next;
            ImageButton imageButton = (ImageButton) ErrorReporter.findChildViewById(view, R.id.button_next);
            if (imageButton != null) {
                id = R.id.button_previous;
                ImageButton imageButton2 = (ImageButton) ErrorReporter.findChildViewById(view, R.id.button_previous);
                if (imageButton2 != null) {
                    id = R.id.container_alternative_bottom_toolbar;
                    FrameLayout frameLayout = (FrameLayout) ErrorReporter.findChildViewById(view, R.id.container_alternative_bottom_toolbar);
                    if (frameLayout != null) {
                        id = R.id.container_bottom;
                        FrameLayout frameLayout2 = (FrameLayout) ErrorReporter.findChildViewById(view, R.id.container_bottom);
                        if (frameLayout2 != null) {
                            id = R.id.progress_count_down;
                            ProgressBar progressBar = (ProgressBar) ErrorReporter.findChildViewById(view, R.id.progress_count_down);
                            if (progressBar != null) {
                                id = R.id.sheet_feedback;
                                DefaultSheetView defaultSheetView = (DefaultSheetView) ErrorReporter.findChildViewById(view, R.id.sheet_feedback);
                                if (defaultSheetView != null) {
                                    id = R.id.sheet_question;
                                    DefaultSheetView defaultSheetView2 = (DefaultSheetView) ErrorReporter.findChildViewById(view, R.id.sheet_question);
                                    if (defaultSheetView2 != null) {
                                        id = R.id.toolbar_bottom;
                                        FrameLayout frameLayout3 = (FrameLayout) ErrorReporter.findChildViewById(view, R.id.toolbar_bottom);
                                        if (frameLayout3 != null) {
                                            id = R.id.toolbar_top;
                                            ToolbarTop toolbarTop = (ToolbarTop) ErrorReporter.findChildViewById(view, R.id.toolbar_top);
                                            if (toolbarTop != null) {
                                                id = R.id.view_pager_unit;
                                                ViewPager2 viewPager2 = (ViewPager2) ErrorReporter.findChildViewById(view, R.id.view_pager_unit);
                                                if (viewPager2 != null) {
                                                    // The root itself is cast to ConstraintLayout, so a
                                                    // root of any other type throws ClassCastException
                                                    // here rather than the missing-view error.
                                                    return new FragmentUnitBinding((ConstraintLayout) view, draggableExitButton, imageButton, imageButton2, frameLayout, frameLayout2, progressBar, defaultSheetView, defaultSheetView2, frameLayout3, toolbarTop, viewPager2);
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
        // Reached only when a lookup returned null; getResourceName turns the saved id into the
        // resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
