/*
 * Per-frame callback for the sheet's ViewPropertyAnimator. On each update it hands the stored
 * controller, sheet and views to SheetController.onSheetSlide, which recomputes scale and opacity
 * from the sheet's current translationY. The which field selects a branch, but both branches make
 * the same calls in the same order, so the result does not depend on it; SheetController.a passes
 * 0.
 */
package app.sheet;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixnolor.android.core.application.util.impl.ScrollableSheetLayout;

import app.feedback.BottomSheet;

public final class SheetUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Any value other than 0 falls to the default branch, which behaves identically.
     */
    public final int which;
    public final SheetController controller;
    public final BottomSheet sheet;
    public final View closeButtonView;
    public final View sheetView;

    public SheetUpdateListener(SheetController controller, BottomSheet sheet, AppCompatImageView closeButtonView, ScrollableSheetLayout sheetView, int which) {
        this.which = which;
        this.controller = controller;
        this.sheet = sheet;
        this.closeButtonView = closeButtonView;
        this.sheetView = sheetView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator it) {
        switch (this.which) {
            case 0:
                SheetController controller = this.controller;
                kr.c_2.o(controller, "this$0");
                BottomSheet sheet = this.sheet;
                kr.c_2.o(sheet, "$sheet");
                View closeButtonView = this.closeButtonView;
                kr.c_2.o(closeButtonView, "$closeButtonView");
                View sheetView = this.sheetView;
                kr.c_2.o(sheetView, "$sheetView");
                // The animator's own value is not read; the offset comes from sheetView's
                // translationY inside onSheetSlide.
                kr.c_2.o(it, "it");
                SheetController.onSheetSlide(controller, sheet, closeButtonView, sheetView);
                return;
            default:
                SheetController controller2 = this.controller;
                kr.c_2.o(controller2, "this$0");
                BottomSheet sheet2 = this.sheet;
                kr.c_2.o(sheet2, "$sheet");
                View closeButtonView2 = this.closeButtonView;
                kr.c_2.o(closeButtonView2, "$closeButtonView");
                View sheetView2 = this.sheetView;
                kr.c_2.o(sheetView2, "$sheetView");
                kr.c_2.o(it, "it");
                SheetController.onSheetSlide(controller2, sheet2, closeButtonView2, sheetView2);
                return;
        }
    }
}
