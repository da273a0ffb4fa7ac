// Stands in for material's BottomSheetBehavior.BottomSheetCallback under the name the code calls.
package sheets;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public abstract class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
}
