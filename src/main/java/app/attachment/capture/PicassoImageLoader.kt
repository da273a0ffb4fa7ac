/*
 * Builds a Picasso instance that downloads through an OkHttp client with a disk cache, and
 * installs it as the process-wide singleton that loadBitmap reaches through Picasso.get(). The
 * cache is also tied to a broadcast on the event bus.
 */
package app.attachment.capture

import android.content.Context
import android.graphics.Bitmap
import app.diagnostics2.BroadcastBus
import app.event.EventBus
import app.feedback.ImageLoader
import okhttp3.Cache as DiskCache
import okhttp3.OkHttpClient
import functions.ErrorMapper
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PicassoImageLoader(
    context: Context,
    eventBus: EventBus,
) : ImageLoader {

    init {
        val cacheDirectory = File(context.cacheDir, "images")
        // The cache is capped at 10_485_760 bytes (10 × 1024 × 1024) and lives in the images
        // folder under the app cache directory.
        val downloader = DiskCache(cacheDirectory, 10_485_760L)
        val cacheFactory = OkHttp3Downloader(OkHttpClient.Builder().cache(downloader).build())
        val picasso = Picasso.Builder(context)
            .downloader(cacheFactory)
            .build()

        // Picasso accepts a singleton only once per process, so only one loader may be built.
        Picasso.setSingletonInstance(picasso)
        // The disk cache callback is registered for the sign-out broadcast: it empties the cache.
        val clearCacheCallback = ErrorMapper<Any?, Any?> { downloader.evictAll() }
        (eventBus as BroadcastBus).register("com.epignosishq.action.USER_SESSION.SIGN_OUT", clearCacheCallback)
    }

    /**
     * Picasso's get() blocks until the image arrives, so it runs on IO; load errors are thrown to
     * the caller.
     */
    suspend fun loadBitmap(url: String): Bitmap =
        withContext(Dispatchers.IO) { Picasso.get().load(url).get() }

}
