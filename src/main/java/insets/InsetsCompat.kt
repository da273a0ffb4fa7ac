package insets

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

/** A view's window insets, read by side; impl gives the gesture insets. */
class InsetsCompat(@JvmField val insets: WindowInsetsCompat) {
    inner class Impl {
        fun getGestureInsets(): Insets = insets.systemGestureInsets
    }

    @JvmField val impl = Impl()

    fun getTopInset(): Int = insets.systemWindowInsetTop
    fun getBottomInset(): Int = insets.systemWindowInsetBottom
    fun getLeftInset(): Int = insets.systemWindowInsetLeft
    fun getRightInset(): Int = insets.systemWindowInsetRight
}
