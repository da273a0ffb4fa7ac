package com.ixnolor.android.core.application.legacy.ui.branch_selector

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner
import callbacks.BranchSelectorCallbacks

/**
 * Spinner that always keeps its first item selected.
 */
class BranchSelectorSpinner(
    context: Context,
    attrs: AttributeSet?
) : AppCompatSpinner(context, attrs) {
    /**
     * Set when the spinner is clicked, and cleared once the window regains focus.
     */
    private var clickPending: Boolean = false

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        if (clickPending && hasWindowFocus) {
            clickPending = false
        }
    }

    override fun performClick(): Boolean {
        clickPending = true
        return super.performClick()
    }

    /**
     * The callbacks are accepted and ignored.
     */
    fun setCallbacks(callbacks: BranchSelectorCallbacks) {}

    /**
     * The requested position is ignored; index 0 is always selected.
     */
    override fun setSelection(position: Int) {
        // always keep the first item selected
        super.setSelection(0)
    }

    override fun setSelection(position: Int, animate: Boolean) {
        // always keep the first item selected
        super.setSelection(0, animate)
    }
}
