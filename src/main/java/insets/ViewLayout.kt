/*
 * Reads a view's layout direction through ViewCompat and returns it unchanged.
 */
package insets

import android.view.View
import androidx.core.view.ViewCompat

object ViewLayout {
    /** 1 is right-to-left. */
    @JvmStatic
    fun getLayoutDirection(view: View): Int = ViewCompat.getLayoutDirection(view)
}
