/*
 * A callback given a view and its wrapped insets, returning an InsetsCompat.
 */
package insets

import android.view.View

interface WindowInsetsListener {
    fun onApplyWindowInsets(view: View, insets: InsetsCompat): InsetsCompat
}
