/*
 * Wraps an already built view as sheet content. getView returns it unchanged, and the two setters
 * only pass their argument to kr.c_2.o without storing it, so the holder keeps no reference to any
 * sheet.
 */
package app.sheet;

import android.view.View;

import com.ixnolor.android.core.application.util.impl.DefaultSheetView;

import app.feedback.BottomSheet;
import app.feedback.SheetContent;

public final class SheetViewHolder implements SheetContent {
    public final View view;

    public SheetViewHolder(View view) {
        this.view = view;
    }

    @Override // app.feedback.SheetContent
    public final void setCallbacks(BottomSheet sheet) {
        kr.c_2.o(sheet, "sheet");
    }

    @Override // app.feedback.SheetContent
    public final View getView() {
        return this.view;
    }

    @Override // app.feedback.SheetContent
    public final void setSheet(DefaultSheetView sheet) {
        kr.c_2.o(sheet, "sheet");
    }
}
