package pickers

import android.net.Uri

/** Hands a picked uri (or null when picking failed) to whoever waits for it. */
object UriPicker {
    @JvmStatic
    var listener: ((Uri?) -> Unit)? = null

    @JvmStatic
    fun deliverResult(uri: Uri?) {
        val waiting = listener
        listener = null
        waiting?.invoke(uri)
    }
}
