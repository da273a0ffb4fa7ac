/*
 * Holds what the spring return of the sheet needs at its end. When the spring ends, including on
 * cancel, it detaches the update listener and itself from the spring, removes the extra view that
 * SheetController.a added to the sheet's parent, and then calls the dismiss callback.
 */
package app.sheet;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;

import com.ixnolor.android.core.application.util.impl.ScrollableSheetLayout;

import kotlin.jvm.functions.Function0;

public final class SheetAnimationState implements DynamicAnimation.OnAnimationEndListener {
    public final View closeButtonView;
    public final Function0 onDismiss;
    public final View sheetLayout;
    public final SpringAnimation spring;
    public final SheetSpringListener springListener;

    public SheetAnimationState(ScrollableSheetLayout sheetLayout, View closeButtonView, Function0 onDismiss, SpringAnimation spring, SheetSpringListener springListener) {
        this.sheetLayout = sheetLayout;
        this.closeButtonView = closeButtonView;
        this.onDismiss = onDismiss;
        this.spring = spring;
        this.springListener = springListener;
    }

    /** Once the spring settles, the stand-in view under the sheet goes, the listeners are dropped and onDismiss runs. */
    @Override
    public void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity) {
        // Both listeners come off first, so a later run of the same spring will not call back into
        // this state or the old listener.
        spring.removeUpdateListener(springListener);
        spring.removeEndListener(this);
        // The parent is null when the extra view was never attached, since a() only adds it under
        // a ViewGroup parent; the instanceof check also skips null.
        ViewParent parent = closeButtonView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(closeButtonView);
        }
        // onDismiss runs last, after cleanup, whether or not the spring was canceled.
        onDismiss.invoke();
    }
}
