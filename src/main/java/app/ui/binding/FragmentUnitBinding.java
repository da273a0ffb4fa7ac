package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;
import com.ixnolor.android.core.application.util.impl.DefaultSheetView;
import com.ixnolor.android.core.application.util.view.DraggableExitButton;

/**
 * View binding of the unit player (fragment_unit): the top bar, the pager of units, the bottom bar
 * with its previous and next buttons, the count-down progress, the question and feedback sheets and
 * the full-screen exit button.
 */
public final class FragmentUnitBinding implements ViewBinding {
    public final ConstraintLayout clRoot;
    public final DraggableExitButton buttonExitFullScreen;
    public final ImageButton btnNext;
    public final ImageButton btnPrev;
    public final FrameLayout containerAlternativeBottomToolbar;
    public final FrameLayout bottomBar;
    public final ProgressBar progressBar;
    public final DefaultSheetView feedbackSheetView;
    public final DefaultSheetView questionSheetView;
    public final FrameLayout shadowTabs;
    public final ToolbarTop pagerBar;
    public final ViewPager2 viewPagerUnit;

    public FragmentUnitBinding(ConstraintLayout clRoot, DraggableExitButton buttonExitFullScreen, ImageButton btnNext,
                               ImageButton btnPrev, FrameLayout containerAlternativeBottomToolbar, FrameLayout bottomBar,
                               ProgressBar progressBar, DefaultSheetView feedbackSheetView, DefaultSheetView questionSheetView,
                               FrameLayout shadowTabs, ToolbarTop pagerBar, ViewPager2 viewPagerUnit) {
        this.clRoot = clRoot;
        this.buttonExitFullScreen = buttonExitFullScreen;
        this.btnNext = btnNext;
        this.btnPrev = btnPrev;
        this.containerAlternativeBottomToolbar = containerAlternativeBottomToolbar;
        this.bottomBar = bottomBar;
        this.progressBar = progressBar;
        this.feedbackSheetView = feedbackSheetView;
        this.questionSheetView = questionSheetView;
        this.shadowTabs = shadowTabs;
        this.pagerBar = pagerBar;
        this.viewPagerUnit = viewPagerUnit;
    }

    /** Looks up the layout's views through its binder; throws when one is missing. */
    public static FragmentUnitBinding bind(View view) {
        return (FragmentUnitBinding) app.unit.ui.UnitBinder.INSTANCE.invoke(view);
    }

    @Override
    public View getRoot() {
        return clRoot;
    }
}
