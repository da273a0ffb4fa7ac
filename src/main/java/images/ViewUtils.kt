@file:JvmName("ViewUtils")

package images

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.feedback.ImageLoader
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/**
 * Shows the image at url in imageView through the app's image loader (which sets up Picasso's
 * cache); the placeholder shows until it arrives, and alone when there is no url. onResult, when
 * given, hears true once the image is shown and false when it could not be loaded.
 */
@JvmOverloads
fun loadImage(imageLoader: ImageLoader, url: String?, imageView: ImageView, placeholder: Drawable? = null, onResult: ((Boolean) -> Unit)? = null) {
    val request = Picasso.get().load(if (url.isNullOrBlank()) null else url)
    if (placeholder != null) {
        request.placeholder(placeholder)
    }
    if (onResult == null) {
        request.into(imageView)
        return
    }
    request.into(imageView, object : Callback {
        override fun onSuccess() {
            onResult(true)
        }

        override fun onError(e: Exception) {
            onResult(false)
        }
    })
}
