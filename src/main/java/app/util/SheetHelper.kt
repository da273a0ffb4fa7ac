package app.util

import androidx.fragment.app.Fragment
import app.common.findFragmentFor
import app.feedback.BottomSheet
import app.sheet.DismissListener
import app.sheet.dismiss
import com.ixnolor.android.core.application.util.impl.DefaultSheetView

/** Closing the sheets a screen shows. */
object SheetHelper {
    /**
     * Closes the sheet (slid down when [animated]) unless it is already closing by itself
     * ([internal]); with an [owner], the fragment the sheet showed is taken off it; then
     * [listener] is told that the sheet was closed by code.
     */
    fun dismissSheet(
        sheet: BottomSheet,
        internal: Boolean = false,
        owner: Fragment? = null,
        animated: Boolean = true,
        listener: DismissListener? = null,
    ) {
        val view = sheet as? DefaultSheetView ?: return
        if (!internal && view.isSheetVisible) view.dismiss(animated)
        owner?.context?.findFragmentFor()?.let { it.parentFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss() }
        listener?.onDismiss(view, true)
    }
}
