package app.attachment.capture

import android.graphics.Bitmap

class FetchWithFallbackTask(
    private val holder: TextViewImageGetter,
    private val url: String,
) {
    /**
     * If loading fails, the getter's deferred bitmap is returned instead.
     */
    suspend fun fetch(): Bitmap =
        runCatching { (holder.imageLoader as PicassoImageLoader).loadBitmap(url) }
            .getOrNull() ?: holder.deferredJob.value as Bitmap
}
