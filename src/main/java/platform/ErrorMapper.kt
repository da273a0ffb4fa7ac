package platform

import android.util.Log

/** Told of a failure that ends a screen's state stream: it is logged, and the screen keeps its last state. */
object ErrorMapper : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.e("ErrorMapper", "state stream failed", error)
    }
}
