// Stands in for material BottomSheetDialog's edge-to-edge callback under the name the code calls: while the sheet
// reaches under the status bar, its top padding keeps its content below the inset.
package sheets;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import viewcompat.InsetsSnapshot;

public final class InsetsSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    private final View sheetView;
    private final InsetsSnapshot insets;
    private final int initialPaddingTop;

    public InsetsSheetCallback(View sheetView, InsetsSnapshot insets) {
        this.sheetView = sheetView;
        this.insets = insets;
        this.initialPaddingTop = sheetView == null ? 0 : sheetView.getPaddingTop();
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        applyPadding(bottomSheet);
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        applyPadding(bottomSheet);
    }

    private void applyPadding(View bottomSheet) {
        int insetTop = insets == null || insets.insets == null ? 0 : insets.insets.getSystemWindowInsetTop();
        int top = bottomSheet.getTop();
        int paddingTop = top < insetTop ? initialPaddingTop + insetTop - top : initialPaddingTop;
        bottomSheet.setPadding(bottomSheet.getPaddingLeft(), paddingTop, bottomSheet.getPaddingRight(), bottomSheet.getPaddingBottom());
    }
}
