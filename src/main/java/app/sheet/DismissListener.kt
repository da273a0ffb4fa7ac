package app.sheet

import com.ixnolor.android.core.application.util.impl.DefaultSheetView
import functions.Action

/**
 * Told when a sheet is closed: the sheet, and whether it was closed by its own code (true) or by
 * the user (false). As a plain callback (a question's submit, a header's close) it is told with
 * no sheet.
 */
class DismissListener(private val onDismiss: (DefaultSheetView?, Boolean) -> Unit) : Action<Unit> {
    fun onDismiss(sheet: DefaultSheetView?, internal: Boolean) = onDismiss.invoke(sheet, internal)

    override fun invoke() = onDismiss(null, false)
}
