package app.attachment.capture

import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FetchWithFallbackTask(
    private val holder: TextViewImageGetter,
    private val url: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Bitmap {

    /** Run as a coroutine block (TextViewImageGetter starts it with async); completion is the unused continuation slot. */
    override suspend fun invoke(scope: CoroutineScope) = fetch()

    /**
     * If loading fails, the getter's deferred bitmap is returned instead.
     */
    suspend fun fetch(): Bitmap =
        runCatching { (holder.imageLoader as PicassoImageLoader).loadBitmap(url) }
            .getOrNull() ?: holder.deferredJob.value as Bitmap
}
