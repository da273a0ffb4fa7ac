package app.attachment.capture

import android.widget.TextView
import kotlinx.coroutines.Deferred

class SetTextTask(
    private val view: TextView,
    private val source: Deferred<CharSequence>,
    private val callback: (() -> Unit)?,
) {

    /** Waits for the spanned text, assigns it, then runs the optional callback. */
    suspend fun run() {
        val text = source.await()
        view.text = text
        // The callback runs only after the text is assigned; a null callback is skipped.
        callback?.invoke()
    }
}
