/*
 * Click handler that hides a sheet through SheetHelper.hide; the action code decides whether the
 * sheet's close-button callback also runs.
 */
package app.attachment.capture;

import android.view.View;

import runtime.SheetHelper;
import com.ixnolor.android.core.application.util.impl.DefaultSheetView;
import kotlin.jvm.functions.Function0;

public final class SheetCloseListener implements View.OnClickListener {
    public final DefaultSheetView sheetView;
    public final int action;

    public SheetCloseListener(DefaultSheetView sheetView, int action) {
        this.action = action;
        this.sheetView = sheetView;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        DefaultSheetView sheetView = this.sheetView;
        switch (action) {
            case 0:
                // Hides the sheet and also notifies the close button listener.
                SheetHelper.hide(sheetView, false, null, 3);
                Function0 function0 = sheetView.onCloseButtonClickListener;
                // The callback is optional; a null listener only skips the notification.
                if(function0 != null){
                        function0.invoke();
                }
                return;
            // Any action code other than 0 only hides the sheet.
            default:
                SheetHelper.hide(sheetView, false, null, 3);
                return;
        }
    }
}
