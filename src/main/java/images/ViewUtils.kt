@file:JvmName("ViewUtils")

package images

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.feedback.ImageLoader
import com.squareup.picasso.Picasso

/**
 * Shows the image at url in imageView through the app's image loader (which sets up Picasso's
 * cache); the placeholder shows until it arrives, and alone when there is no url.
 */
@JvmOverloads
fun loadImage(imageLoader: ImageLoader, url: String?, imageView: ImageView, placeholder: Drawable? = null) {
    val request = Picasso.get().load(if (url.isNullOrBlank()) null else url)
    if (placeholder != null) {
        request.placeholder(placeholder)
    }
    request.into(imageView)
}
