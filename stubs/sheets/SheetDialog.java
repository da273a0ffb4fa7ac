// Stands in for material's BottomSheetDialog (its behavior, sheet view and edge-to-edge callback) under the name the
// code calls.
package sheets;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SheetDialog extends BottomSheetDialog {
    public final BottomSheetBehavior behavior;
    public View sheetView;
    public BottomSheetBehavior.BottomSheetCallback insetsCallback;

    public SheetDialog(Context context) {
        super(context);
        this.behavior = getBehavior();
    }
}
