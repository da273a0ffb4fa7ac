/*
 * A vertical LinearLayout that hosts sheet content, chooses when a vertical drag is taken away
 * from its children, and hands the drag's events to a SheetTouchListener. dispatchTouchEvent sees
 * each event before any child does and records the touch-down point, whether the drag has passed
 * the touch slop, and whether this layout took over the gesture. onInterceptTouchEvent uses that
 * state, together with whether the nested scroll view can still scroll, to decide. onTouchEvent
 * passes every event it receives to the listener. Measuring subtracts room for a close button, and
 * freezeLayout can block relayout requests.
 */
package com.ixnolor.android.core.application.util.impl

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.engineeringacademy.android.R
import kotlin.math.abs
import sheet.SheetTouchListener
import util.ignoreTouchEvent

@SuppressLint("CustomViewStyleable")
class ScrollableSheetLayout(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0) {
    /**
     * When true, interception is turned off and onMeasure uses EXACTLY, so the content fills the
     * reduced height instead of wrapping it.
     */
    var forceFullHeight = false
    var forceDisallowTouchEventsInterception = false
    /**
     * While true, every requestLayout on this layout is dropped, including the ones that children
     * pass up to it.
     */
    var freezeLayout = false
    var closeButtonEnabled = true

    /**
     * Resolved on first use; null when no child has this id, and onInterceptTouchEvent then treats
     * the content as unable to scroll.
     */
    val scrollView: NestedScrollView? by lazy {
        findViewById(R.id.bottom_sheet_scroll_view)
    }
    /**
     * Until setOnSheetTouchListener is called, events go to ignoreTouchEvent.
     */
    private var sheetTouchListener: SheetTouchListener = ignoreTouchEvent

    /**
     * Set once the finger has moved more than touchSlop vertically from ACTION_DOWN, and cleared
     * on DOWN, UP and CANCEL.
     */
    private var dragging = false
    private var touchDownY = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop.toFloat()
    /**
     * Mirrors the last requestDisallowInterceptTouchEvent from a child, and is set back to true
     * when a drag ends.
     */
    private var allowIntercept = true
    /**
     * Records that this layout took the gesture, so that ACTION_UP is not sent to onTouchEvent
     * twice.
     */
    private var intercepted = false

    private val closeButtonSize = context.resources.getDimension(R.dimen.button_close_sheet)
    var closeButtonMargin = context.resources.getDimension(R.dimen.button_close_sheet_margin)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        when {
            forceFullHeight || forceDisallowTouchEventsInterception -> false
            // A drag is taken only when the scroll view cannot scroll in any direction. For
            // example, content shorter than its viewport is intercepted, while content that can
            // still scroll up or down keeps the gesture.
            dragging && allowIntercept && (scrollView?.let { view ->
                !view.canScrollHorizontally(-1) && !view.canScrollHorizontally(1) &&
                    !view.canScrollVertically(-1) && !view.canScrollVertically(1)
            } ?: true) -> true
            else -> super.onInterceptTouchEvent(ev)
        }.also { if (it) intercepted = true }

    fun setOnSheetTouchListener(listener: SheetTouchListener) {
        sheetTouchListener = listener
    }

    /**
     * This runs before interception and before the children, so the drag state is current when
     * onInterceptTouchEvent is asked.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchDownY = ev.rawY
                dragging = false
                intercepted = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging) {
                    // rawY is in screen coordinates, so the sheet's own movement does not change
                    // the measured distance. Example: with a slop of 16 px and a touch-down at
                    // rawY 500, a move to 510 is not a drag, but a move to 520 is.
                    dragging = abs(touchDownY - ev.rawY) > touchSlop
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    dragging = false
                    allowIntercept = true
                    // onTouchEvent is called directly so the listener sees the cancelled drag and
                    // can settle the sheet.
                    this.onTouchEvent(ev)
                }
            }
            MotionEvent.ACTION_UP -> {
                if (dragging) {
                    dragging = false
                    allowIntercept = true
                    // After interception, normal dispatch already sends UP to onTouchEvent, so it
                    // is called here only when a child kept the gesture.
                    if (!intercepted) this.onTouchEvent(ev)
                }
            }
        }

        // All events still go through normal dispatch after the bookkeeping above.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Example: a size of 1000 px with a 48 px button and 8 px margins gives 1000 - 48 - 16 = 936.
     * Without the button it gives 992. toInt truncates any fraction.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // leave room for the close button and its margins
        val height = MeasureSpec.getSize(heightMeasureSpec).let { size ->
            (if (closeButtonEnabled) size - closeButtonSize - (closeButtonMargin * 2f) else size - closeButtonMargin)
        }.toInt()

        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                height,
                if (forceFullHeight) MeasureSpec.EXACTLY else MeasureSpec.AT_MOST
            )
        )
    }

    /**
     * Returns true for every event, so this layout keeps receiving the rest of any gesture that
     * reaches it.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        sheetTouchListener.handleTouch(event)
        return true
    }

    /**
     * The flag is stored before it is passed up the hierarchy, so onInterceptTouchEvent can honour
     * it.
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        allowIntercept = !disallowIntercept
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }

    override fun requestLayout() {
        if (freezeLayout) return
        super.requestLayout()
    }
}
