package sheet

import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A bottom sheet's window-inset handling: which sides take system insets as padding, the insets
 * last applied, and whether the gesture inset lifts the peek height. The behavior's own inset
 * fields are private, so they are kept here and applied through its public peek height.
 */
class BottomSheetInsetsConfig(@JvmField val behavior: BottomSheetBehavior<*>, @JvmField val handleGestureInsets: Boolean) {
    @JvmField var insetTop = 0
    @JvmField var paddingBottomSystemWindowInsets = false
    @JvmField var insetBottom = 0
    @JvmField var paddingLeftSystemWindowInsets = false
    @JvmField var paddingRightSystemWindowInsets = false
    @JvmField var gestureInsetBottom = 0
    private val basePeekHeight = behavior.peekHeight

    /** Lifts the peek height over the larger of the bottom and gesture insets. */
    fun updatePeekHeight() {
        behavior.setPeekHeight(basePeekHeight + maxOf(insetBottom, gestureInsetBottom))
    }
}
