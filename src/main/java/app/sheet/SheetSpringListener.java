package app.sheet;

import android.view.View;

import androidx.dynamicanimation.animation.DynamicAnimation;

import com.ixnolor.android.core.application.util.impl.DefaultSheetView;
import com.ixnolor.android.core.application.util.impl.ScrollableSheetLayout;

/**
 * Follows the sheet's spring frame by frame: while the sheet overshoots above its place, the
 * stand-in view (the sheet's background) fills the gap under it; the controller scales and fades
 * as for a drag.
 */
public final class SheetSpringListener implements DynamicAnimation.OnAnimationUpdateListener {
    public final View fakeView;
    public final SheetController controller;
    public final DefaultSheetView sheet;
    public final View closeButtonView;
    public final ScrollableSheetLayout sheetView;

    public SheetSpringListener(View fakeView, SheetController controller, DefaultSheetView sheet, View closeButtonView, ScrollableSheetLayout sheetView) {
        this.fakeView = fakeView;
        this.controller = controller;
        this.sheet = sheet;
        this.closeButtonView = closeButtonView;
        this.sheetView = sheetView;
    }

    @Override
    public void onAnimationUpdate(DynamicAnimation animation, float value, float velocity) {
        fakeView.setVisibility(value < 0 ? View.VISIBLE : View.GONE);
        controller.b(sheet, closeButtonView, sheetView, fakeView, value);
    }
}
