package views

import android.view.View

/** Shows or hides a drop-down menu and the overlay behind it, fading both in or out when animated. */
fun View.animateVisibility(overlay: View, isVisible: Boolean, isAnimated: Boolean) {
    for (view in listOf(this, overlay)) {
        view.animate().cancel()
        if (!isAnimated) {
            view.alpha = 1f
            view.visibility = if (isVisible) View.VISIBLE else View.GONE
        } else if (isVisible) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
            view.animate().alpha(1f)
        } else {
            view.animate().alpha(0f).withEndAction { view.visibility = View.GONE }
        }
    }
}
