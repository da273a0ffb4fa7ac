/*
 * Loads an image for the playback notification on the IO dispatcher and hands it to the
 * notification manager's callback.
 */
package app.attachment.capture

import app.feedback.ImageLoader
import androidx.media3.ui.PlayerNotificationManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BitmapDeliverTask(
    private val holder: PlaybackBinder,
    private val target: PlayerNotificationManager.BitmapCallback,
) {
    suspend fun deliver() {
        // Without a subtitle there is nothing to load, and the callback is never invoked.
        val subtitle = holder.subtitle ?: return
        val bitmap = withContext(Dispatchers.IO) {
            // Any exception from the cast or the load becomes null, so a failed load returns
            // without calling onBitmap.
            runCatching {
                val loader = holder.lazyDependency.value as ImageLoader
                (loader as PicassoImageLoader).loadBitmap(subtitle)
            }.getOrDefault(null)
        } ?: return
        // The notification manager posts the bitmap to its notification.
        target.onBitmap(bitmap)
    }
}
