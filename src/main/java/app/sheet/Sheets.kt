package app.sheet

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import app.attachment.capture.KoinHolder
import app.attachment.capture.SheetSetupAction
import app.coursedetails.ContinuationTask
import app.feedback.DismissableSheetContent
import app.feedback.SheetContent
import app.feedback.StatusCode
import app.feedback.ToggleState
import com.engineeringacademy.android.R
import com.ixnolor.android.core.application.util.impl.DefaultSheetView

/**
 * Shows [content] (under [header]) in a bottom sheet and returns the sheet. The sheet is
 * [outsideTouchHider] when that is a sheet view, else the sheet view inside it (or inside the
 * activity's content when null), made there when it has none. [sheetState] is what
 * [DefaultSheetView.getCurrentState] kept, to show the sheet again at its scroll offset.
 */
fun KoinHolder.showSheet(
    content: SheetContent,
    header: DismissableSheetContent? = null,
    backgroundColor: Int? = null,
    background: Drawable? = null,
    overlayOpacity: Float = 0f,
    elevation: Int? = null,
    margin: Float = 0f,
    closeButton: StatusCode? = null,
    outsideTouchHider: View? = null,
    sheetState: ToggleState? = null,
    shadow: Boolean = false,
    isModal: Boolean = false,
    state: SheetController? = null,
    expanded: Boolean = false,
    showCloseButton: Boolean = false,
    expandOnShow: Boolean = false,
): DefaultSheetView {
    val sheet = sheetViewIn(content.getView().context, outsideTouchHider)
    val layout = sheet.binding.sheetLayout
    layout.forceFullHeight = expanded
    layout.elevation = elevation?.toFloat() ?: if (shadow) sheet.resources.getDimension(R.dimen.sheet_elevation) else 0f
    sheet.binding.buttonCloseSheet.setOnClickListener { sheet.onCloseButtonClickListener?.invoke(sheet) ?: sheet.dismiss() }
    // A touch on the overlay, outside the sheet, closes it unless the sheet is modal.
    sheet.setOnClickListener { if (!isModal) sheet.dismiss() }
    val icon = closeButton ?: if (showCloseButton) StatusCode(R.drawable.ic_close_sheet) else null
    SheetSetupAction(
        sheet, state ?: SheetController(0f, 1), overlayOpacity, false, content, background, backgroundColor,
        margin, header, icon, true, sheetState, this, expandOnShow
    ).invoke()
    return sheet
}

private fun sheetViewIn(context: Context, container: View?): DefaultSheetView {
    if (container is DefaultSheetView) return container
    val parent = container as? ViewGroup ?: activityOf(context).findViewById<View>(android.R.id.content) as ViewGroup
    for (i in 0 until parent.childCount) {
        (parent.getChildAt(i) as? DefaultSheetView)?.let { return it }
    }
    return DefaultSheetView(context).also {
        parent.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}

private tailrec fun activityOf(context: Context): Activity =
    context as? Activity ?: activityOf((context as ContextWrapper).baseContext)

/**
 * Closes the sheet: it slides down (unless not [animated]), then it is hidden and [onDismissed],
 * the sheet's dismiss listener and its header are told.
 */
fun DefaultSheetView.dismiss(animated: Boolean = true, onDismissed: (() -> Unit)? = null) {
    setShowing(false)
    val end = ContinuationTask(this, View.GONE, onDismissed, 3)
    if (!animated) {
        end.invoke()
        return
    }
    val layout = binding.sheetLayout
    val controller = animationListener
    layout.animate().translationY(layout.height.toFloat()).setDuration(200L)
        .setUpdateListener { controller?.let { SheetController.onSheetSlide(it, this, binding.buttonCloseSheet, layout) } }
        .withEndAction { end.invoke() }
        .start()
}

fun DefaultSheetView.hide() = dismiss()
