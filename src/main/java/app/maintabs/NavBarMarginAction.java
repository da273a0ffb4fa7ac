/*
 * Shows or hides the main tabs nav bar and adjusts the dashboard container's bottom margin to
 * match. Kind 0 shows the bar and reserves its height below the dashboard, and every other kind
 * hides it and removes the margin. The same layout params object, given at construction, is
 * changed and set again each time.
 */
package app.maintabs;

import android.view.View;
import android.widget.FrameLayout;

import com.engineeringacademy.android.R;

import kotlin.Unit;

import lambdas.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class NavBarMarginAction extends LambdaBase implements Function0 {
    public final int kind;
    public final MainTabsFragment fragment;
    /**
     * This object is owned by the caller and changed in place, so any other view sharing it sees
     * the new bottom margin too.
     */
    public final FrameLayout.LayoutParams layoutParams;

    public NavBarMarginAction(MainTabsFragment mainTabsFragment, FrameLayout.LayoutParams layoutParams, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = mainTabsFragment;
        this.layoutParams = layoutParams;
    }

    public final void applyNavBarVisibility() {
        switch (this.kind) {
            case 0:
                try {
                    this.fragment.getBinding().navBarLayout.navBarView.setVisibility(View.VISIBLE);
                    // The margin equals the nav button height, so the dashboard content ends where
                    // the visible bar begins.
                    this.layoutParams.bottomMargin = this.fragment.getResources().getDimensionPixelSize(R.dimen.bottom_navigation_button_height);
                    // The params are set again after the change, so the container is laid out with
                    // the new margin.
                    this.fragment.getBinding().dashboardContainer.setLayoutParams(this.layoutParams);
                } catch (Throwable unused) {
                }
                return;
            default:
                try {
                    this.fragment.getBinding().navBarLayout.navBarView.setVisibility(View.GONE);
                    this.layoutParams.bottomMargin = 0;
                    this.fragment.getBinding().dashboardContainer.setLayoutParams(this.layoutParams);
                } catch (Throwable unused2) {
                }
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Both branches call the same method, which does its own switch on kind.
        switch (this.kind) {
            case 0:
                applyNavBarVisibility();
                return Unit.INSTANCE;
            default:
                applyNavBarVisibility();
                return Unit.INSTANCE;
        }
    }
}
