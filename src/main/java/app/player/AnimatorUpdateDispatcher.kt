/*
 * Forwards each frame of a ValueAnimator to one view, where kind picks how the animated value is
 * used: 0 stores a Float progress on a DiscussionFragment and redraws its dirty rectangle, 1 hands
 * an Int to a ButtonListener, 2 sets the view's alpha, and any other kind moves a
 * DraggableExitButton's arrows.
 */
package app.player

import android.animation.ValueAnimator
import android.view.View
import com.ixnolor.android.core.application.util.view.DraggableExitButton

class AnimatorUpdateDispatcher(
    val target: View,
    val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val player = target as DiscussionFragment
                val value = animation.animatedValue as Float?
                player.animationProgress = value
                // Only the dirty rectangle is invalidated, so the redraw is limited to that area.
                player.invalidate(player.dirtyRect)
            }
            1 -> {
                val expandable = target as ButtonListener
                val value = animation.animatedValue as Int?
                expandable.applyAnimatedValue(value)
            }
            2 -> {
                target.alpha = animation.animatedValue as Float
            }
            else -> {
                val button = target as DraggableExitButton
                // A value that is not a Float skips this frame.
                val progress = animation.animatedValue as? Float ?: return
                button.run {
                    // When ViewHelpers.v() is true, dir is -1, which swaps the sides the end and
                    // start arrows move toward.
                    val dir = if (androidhelpers.ViewHelpers.v()) -1 else 1
                    // Each pair moves apart by the same amount, e.g. progress 10 gives bottomArrow
                    // +10 and topArrow -10.
                    binding.bottomArrow.translationY = progress
                    binding.topArrow.translationY = -progress
                    binding.endArrow.translationX = progress * dir
                    binding.startArrow.translationX = -progress * dir
                }
            }
        }
    }
}
