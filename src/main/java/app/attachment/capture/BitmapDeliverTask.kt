package app.attachment.capture

import app.feedback.ImageLoader
import app.player.PlayerController
import app.util2.StorageHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BitmapDeliverTask(
    private val holder: PlaybackBinder,
    private val target: StorageHandler,
) {
    suspend fun deliver() {
        // Without a subtitle there is nothing to load, so no message is sent.
        val subtitle = holder.subtitle ?: return
        // Any load failure, including a failed cast, gives null and ends the task without posting.
        val bitmap = withContext(Dispatchers.IO) {
            runCatching {
                val loader = holder.lazyDependency.value as ImageLoader
                (loader as PicassoImageLoader).loadBitmap(subtitle)
            }.getOrDefault(null)
        } ?: return
        val player = target.player as PlayerController
        player.handler.obtainMessage(1, target.index, -1, bitmap).sendToTarget()
    }
}
