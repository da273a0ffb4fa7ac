/*
 * Contract for content that supplies a View and receives a BottomSheet and DefaultSheetView.
 */
package app.feedback;

import android.view.View;

import com.ixnolor.android.core.application.util.impl.DefaultSheetView;

public interface SheetContent {
    View getView();

    void setCallbacks(BottomSheet bottomSheet);

    void setSheet(DefaultSheetView defaultSheetView);
}
