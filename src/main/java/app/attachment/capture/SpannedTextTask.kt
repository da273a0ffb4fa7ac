package app.attachment.capture

import android.text.Spanned
import android.widget.TextView
import androidx.core.text.HtmlCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SpannedTextTask(
    private val view: TextView,
    private val target: TextViewImageGetter,
    private val cache: HtmlRenderer,
    private val text: String,
    private val useCache: Boolean,
) {
    suspend fun load(): Spanned {
        // When caching is on, a cached result for the same text is returned without parsing again.
        if (useCache) cache.htmlCache.get(text)?.let { return it }
        // Parsing runs off the main thread, and the getter supplies drawables for image tags.
        return withContext(Dispatchers.Default) {
            HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY, target, null)
        }
    }
}
