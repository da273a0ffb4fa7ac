package app.sheet;

import android.view.View;

import com.ixnolor.android.core.application.util.impl.ScrollableSheetLayout;

import ps.a_2;
import s0.g_2;

/**
 * Holds the views, dismiss callback and spring for one close-button animation; a() registers it as
 * an end listener.
 */
public final class SheetAnimationState {
    public final View closeButtonView;
    public final a_2 onDismiss;
    public final View sheetLayout;
    public final g_2 spring;
    public final CourseUnitListFragment springListener;

    public SheetAnimationState(ScrollableSheetLayout sheetLayout, View closeButtonView, a_2 onDismiss, g_2 spring, CourseUnitListFragment springListener) {
        this.sheetLayout = sheetLayout;
        this.closeButtonView = closeButtonView;
        this.onDismiss = onDismiss;
        this.spring = spring;
        this.springListener = springListener;
    }
}
