// The single-message screen's view helpers.
package app.message.single

import androidx.fragment.app.Fragment

/** Hides the soft keyboard, when the screen is in an activity. */
internal fun Fragment.hideKeyboard() {
    activity?.let { util.hideKeyboard(it) }
}
