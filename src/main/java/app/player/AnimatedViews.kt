package app.player

import android.graphics.Rect

/** A view that AnimatorUpdateDispatcher (kind 0) animates by a progress, redrawing its dirty area. */
interface DiscussionFragment {
    var animationProgress: Float?
    val dirtyRect: Rect

    fun invalidate(dirty: Rect)
}

/** A view that AnimatorUpdateDispatcher (kind 1) animates by an int value (its expanded size). */
interface ButtonListener {
    fun applyAnimatedValue(value: Int?)
}
