package common

import android.content.Context
import java.io.File
import java.util.Locale
import model.State

/** Helpers the course screens share. */
object CommonExtensions {
    private val youTubeId = Regex("(?:youtube(?:-nocookie)?\\.com/(?:watch\\?(?:.*&)?v=|embed/|v/|shorts/)|youtu\\.be/)([A-Za-z0-9_-]{6,})")

    /**
     * The source's items, and its latest item again on each trigger (once the source has one); the
     * initial item, when given, comes first. The mask is the callers' default-arguments flag word.
     */
    @JvmStatic
    fun <T> refreshOn(trigger: app.rx.observable.SharedStream<*>, source: app.rx.observable.SharedStream<T>, initial: T?, mask: Int): app.rx.observable.SharedStream<T> {
        val refreshes = (trigger as app.rx.observable.SharedStream<Any?>).withLatestFrom(source) { _, latest -> latest }
        val merged = app.rx.observable.SharedStream.merge(source, refreshes)
        return if (initial != null) merged.startWith(initial) else merged
    }

    /** The video id of a YouTube link (watch, embed, short or youtu.be), or null for any other URL. */
    @JvmStatic
    fun youTubeVideoId(url: String): String? = youTubeId.find(url)?.groupValues?.get(1)

    /** Gives a state read back from a session the locale it lacks. */
    @JvmStatic
    fun enrichState(state: State?) {
        if (state != null && state.locale == null) state.locale = Locale.getDefault().toString()
    }

    /** Adds the snapshot's state as an item while the state holds fewer than maxItems. */
    @JvmStatic
    fun finalizeState(state: State?, maxItems: Int) {
        if (state?.snapshotState != null && state.getStateItems(true).size < maxItems) state.addItem("snapshot_state", state.snapshotState)
    }

    /** Writes the first maxItems items of state, key=value a line, to a new file under the context's files; returns it. */
    @JvmStatic
    fun saveStateFile(state: State, context: Context, maxItems: Int): File {
        val dir = File(context.filesDir, "terminations").apply { mkdirs() }
        val file = File(dir, "state-" + System.nanoTime())
        file.writeText(state.getStateItems(true).take(maxItems).joinToString("") { "${it.key}=${it.value}\n" })
        return file
    }
}
