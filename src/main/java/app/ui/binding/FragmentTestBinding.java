/*
 * Bundles the test screen's views, including the nested OverlayBinding for its loading overlay,
 * into one object the screen reads. bind passes the root to the BINDER object and casts the
 * result, and the constructor just stores its arguments. getRoot returns the ConstraintLayout
 * passed first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;

/** Binding of the test screen (fragment_test): question pager, countdown, navigation and loading overlay. */
public final class FragmentTestBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageButton buttonNext;
    public final ImageButton buttonPrevious;
    /**
     * This field holds a nested binding object rather than a single view, so the overlay's
     * contents are reached through this field's own members.
     */
    public final OverlayBinding overlay;
    public final ProgressBar progressCountDown;
    public final TextView textPosition;
    public final FrameLayout toolbarBottom;
    public final ToolbarTop toolbar;
    public final ViewPager2 viewPager;

    public FragmentTestBinding(ConstraintLayout root, ImageButton buttonNext, ImageButton buttonPrevious, OverlayBinding overlay,
            ProgressBar progressCountDown, TextView textPosition, FrameLayout toolbarBottom, ToolbarTop toolbar, ViewPager2 viewPager) {
        this.root = root;
        this.buttonNext = buttonNext;
        this.buttonPrevious = buttonPrevious;
        this.overlay = overlay;
        this.progressCountDown = progressCountDown;
        this.textPosition = textPosition;
        this.toolbarBottom = toolbarBottom;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Looks up the screen's views through its binder; throws when one is missing. */
    public static FragmentTestBinding bind(View view) {
        // Unlike most binders here, this one is reached through a field named BINDER, not
        // INSTANCE; the cast throws if that object yields any other type.
        return (FragmentTestBinding) app.test.TestFragmentBinder.BINDER.invoke(view);
    }
}
