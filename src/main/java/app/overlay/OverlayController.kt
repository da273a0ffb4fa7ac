package app.overlay

import android.view.View

/** Holds the overlay shown over the current screen, if any; a unit page leaves back presses to it while one is shown. */
interface OverlayController {
    val overlay: View?
}

open class DefaultOverlayController : OverlayController {
    override var overlay: View? = null
}
