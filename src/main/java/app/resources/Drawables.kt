package app.resources

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/** The drawable resource, or null when it can't be read. */
fun Context.loadDrawable(id: Int): Drawable? = AppCompatResources.getDrawable(this, id)
