/*
 * Sheet content contract like SheetContent, adding isDismissable and onDismiss; it does not extend
 * SheetContent.
 */
package app.feedback;

import android.view.View;

import com.ixnolor.android.core.application.util.impl.DefaultSheetView;

public interface DismissableSheetContent {
    View getView();

    boolean isDismissable();

    void onDismiss();

    void setCallbacks(BottomSheet bottomSheet);

    void setSheet(DefaultSheetView defaultSheetView);
}
