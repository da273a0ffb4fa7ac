/*
 * Grows or shrinks a square view from an integer animator: each update sets width and height to
 * the animated value and moves the view by margins that scaleToRange derives from that value,
 * added to fixed start margins. The new layout only shows after the layout is requested again.
 */
package app.assignment

import android.animation.ValueAnimator
import android.view.View
import android.widget.FrameLayout
import app.animation.scaleToRange

internal class SizeAnimationListener(
    private val animatedValueRange: IntRange,
    private val leftMarginRange: IntRange,
    private val topMarginRange: IntRange,
    private val layoutParams: FrameLayout.LayoutParams,
    private val startLeftMargin: Int,
    private val startTopMargin: Int,
    private val targetView: View
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Int values, as ValueAnimator.ofInt does; other value types
        // throw ClassCastException here, outside the try.
        val animatedValue = animation.animatedValue as Int
        val leftMargin = scaleToRange(animatedValueRange, animatedValue, leftMarginRange)
        val topMargin = scaleToRange(animatedValueRange, animatedValue, topMarginRange)

        try {
            layoutParams.width = animatedValue
            layoutParams.height = animatedValue
            layoutParams.leftMargin = leftMargin + startLeftMargin
            layoutParams.topMargin = topMargin + startTopMargin
            // Changing the params object in place does not relayout the view, so this call is what
            // applies the new size and margins.
            targetView.requestLayout()
        } catch (ignored: Throwable) {
            // Failures while updating the layout are ignored.
        }
    }
}
