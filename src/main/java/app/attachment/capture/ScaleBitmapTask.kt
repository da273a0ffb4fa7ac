/*
 * Waits for a bitmap and shrinks it to the target view's width when it is wider, keeping the
 * aspect ratio; narrower bitmaps pass through unchanged. If scaling fails, the getter's fallback
 * bitmap from deferredJob is returned instead, while cancellation is still rethrown.
 */
package app.attachment.capture

import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScaleBitmapTask(
    private val source: Deferred<Bitmap>,
    private val target: TextViewImageGetter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Bitmap {

    /** Run as a coroutine block (TextViewImageGetter starts it with async); completion is the unused continuation slot. */
    override suspend fun invoke(scope: CoroutineScope) = scale()

    suspend fun scale(): Bitmap {
        val bitmap = source.await()
        val scaled = runCatching {
            // The height check guards the ratio's division.
            if (bitmap.width > target.getViewWidth() && bitmap.height != 0) {
                withContext(Dispatchers.Default) {
                    // Shrink to the view width, keeping the aspect ratio
                    val ratio = bitmap.width.toFloat() / bitmap.height
                    val width = target.getViewWidth()
                    // A 1200x800 bitmap in a 600px view gives ratio 1.5 and height 400;
                    // coerceAtLeast keeps very flat images at least 1px tall, as 3000x1 would give
                    // 0.
                    Bitmap.createScaledBitmap(bitmap, width, (width / ratio).toInt().coerceAtLeast(1), true)
                }
            } else {
                // A bitmap no wider than the view is returned as is, with no copy made.
                bitmap
            }
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()
        return scaled ?: target.deferredJob.value as Bitmap
    }

}
