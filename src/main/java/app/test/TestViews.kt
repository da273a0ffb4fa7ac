package app.test

import android.view.View

/** Shows or hides the view, fading it in or out when animated. */
fun View.setVisibilityAnimated(isVisible: Boolean, isAnimated: Boolean) {
    animate().cancel()
    if (!isAnimated) {
        alpha = 1f
        visibility = if (isVisible) View.VISIBLE else View.GONE
    } else if (isVisible) {
        alpha = 0f
        visibility = View.VISIBLE
        animate().alpha(1f)
    } else {
        animate().alpha(0f).withEndAction { visibility = View.GONE }
    }
}
