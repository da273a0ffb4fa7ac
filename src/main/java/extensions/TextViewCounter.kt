package extensions

import android.animation.ValueAnimator
import android.widget.TextView

/** Counts the text up from 0 to [value]; without [animate] the final number shows at once. */
fun TextView.setValueArgument(value: Int, animate: Boolean) {
    ValueAnimator.ofInt(0, value).apply {
        duration = if (animate) resources.getInteger(android.R.integer.config_longAnimTime).toLong() else 0L
        addUpdateListener { this@setValueArgument.text = it.animatedValue.toString() }
        start()
    }
}
