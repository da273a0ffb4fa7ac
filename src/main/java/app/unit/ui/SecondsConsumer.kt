package app.unit.ui

import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.widget.ProgressBar
import android.widget.TextView
import com.ixnolor.android.core.application.util.view.SpinnerWithMessage

/**
 * Takes the seconds a spinner has been shown (kind 13: the target is a SpinnerWithMessage): shows
 * the message whose time has come, and turns the spinner to the colour of this second.
 */
class SecondsConsumer(private val kind: Int, private val target: Any) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val spinner = target as SpinnerWithMessage
        val second = value as Int
        val index = spinner.durationBoundaries.indexOfLast { it < second }
            .takeIf { it >= 0 } ?: SpinnerWithMessage.DEFAULT_INDEX
        spinner.messages.getOrNull(index)?.let { (spinner.binding.secondView as TextView).text = it.message }
        val from = spinner.colorFor(second - 1)
        val to = spinner.colorFor(second)
        if (from != to) {
            spinner.animator?.cancel()
            spinner.animator = ObjectAnimator.ofObject(
                spinner.binding.thirdView as ProgressBar, "indeterminateTintList", spinner.colorUpdateListener,
                ColorStateList.valueOf(from), ColorStateList.valueOf(to)
            ).apply { start() }
        }
    }
}
