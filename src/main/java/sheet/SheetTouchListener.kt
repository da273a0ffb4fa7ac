package sheet

import android.view.MotionEvent

/** Gets the touches of a sheet's layout (ScrollableSheetLayout), for dragging the sheet. */
fun interface SheetTouchListener {
    fun handleTouch(event: MotionEvent)
}
