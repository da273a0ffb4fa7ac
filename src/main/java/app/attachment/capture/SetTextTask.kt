package app.attachment.capture

import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

class SetTextTask(
    private val view: TextView,
    private val source: Deferred<CharSequence>,
    private val callback: (() -> Unit)?,
) : suspend (CoroutineScope) -> Unit {

    /** Run as a coroutine block (HtmlRenderer launches it once the lifecycle is started). */
    override suspend fun invoke(scope: CoroutineScope) = run()

    /** Waits for the spanned text, assigns it, then runs the optional callback. */
    suspend fun run() {
        val text = source.await()
        view.text = text
        // The callback runs only after the text is assigned; a null callback is skipped.
        callback?.invoke()
    }
}
