/*
 * Caps the width this FrameLayout measures at a pixel value called maxWidth, taken from the
 * attribute at index 0 of its styleable or set later in code. A null maxWidth leaves measuring
 * exactly as FrameLayout does it.
 */
package com.ixnolor.android.core.application.util.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.res.getDimensionPixelSizeOrThrow
import com.engineeringacademy.android.R

class MaxWidthFrameLayout(
    context: Context,
    attributeSet: AttributeSet
) : FrameLayout(context, attributeSet) {

    var maxWidth: Int? = null
        set(value) {
            // Setting the same value again returns early, so it does not trigger another layout
            // pass.
            if (value == field)
                return
            field = value
            requestLayout()
        }

    init {
        context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.MaxWidthFrameLayout,
            0,
            0
        ).apply {
            try {
                // No max width when the attribute is missing
                maxWidth = try {
                    // Any failure while reading the dimension, not only a missing attribute,
                    // leaves maxWidth null.
                    getDimensionPixelSizeOrThrow(0)
                } catch (e: Throwable) {
                    null
                }
            } finally {
                recycle()
            }
        }
    }

    /**
     * For example, with maxWidth 800 and 1200 px offered, children are measured with EXACTLY 800.
     * With 600 px offered, the original spec is passed on unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Clamp the width to maxWidth only when more space is offered
        val widthMeasure = maxWidth?.let { maxWidth ->
            MeasureSpec.makeMeasureSpec(
                maxWidth,
                MeasureSpec.EXACTLY
            ).takeIf { MeasureSpec.getSize(widthMeasureSpec) > maxWidth }
        } ?: widthMeasureSpec

        super.onMeasure(widthMeasure, heightMeasureSpec)
    }
}
