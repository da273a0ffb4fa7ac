package com.ixnolor.android.core.application.legacy.util.view

import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import styleable.StyleableAttributes

/**
 * A view that fades on the bottom edge when containing text more than the max lines
 */
class FadingEdgeTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
{

    /**
     * Boolean that applies or not the fading edge effect
     */
    // the initial value is read from the attributes without going through the setter
    var bottomFadingEdge: Boolean = run {
        // This initializer runs after the superclass constructor, so overrides called from that
        // constructor see false.
        val ta: TypedArray = context.theme.obtainStyledAttributes(attrs, StyleableAttributes.fadingEdgeTextView, 0, 0)
        try
        {
            // extract attributes
            ta.getBoolean(0, false)
        }
        finally
        {
            ta.recycle()
        }
    }
        set(value)
        {
            // The setter does not restore text already cut by a previous truncation.
            field = value

            // this will reset ellipsized text to its initial state
            ellipsize = null

            // this will allow to measure text again and file truncation
            invalidate()

            // this will remeasure the view.
            requestLayout()
        }

    /**
     * Whether the text of the view has been truncated
     */
    private var textTruncated = false



    // region Functions

    override fun getBottomFadingEdgeStrength(): Float
    {
        // do nothing in case of no fading edge applied
        if (!bottomFadingEdge)
        {
            return super.getBottomFadingEdgeStrength()
        }

        // Once truncated, the full fade is returned without cutting the text again.
        if (textTruncated)
        {
            return 1f
        }

        // When no line limit is set, maxLines is Int.MAX_VALUE, so this check returns 0.
        val maxLines = maxLines

        // dont make anything if the text doesn't need to have the fading edge effect
        if (maxLines >= lineCount)
        {
            return 0f
        }

        if (layout == null)
        {
            return 0f
        }

        if (!textTruncated)
        {
            // keep only the text of the visible lines
            layout?.let {
                var ellipsized = ""

                // Keeps lines 0 to maxLines - 1: with maxLines 2 on a four-line layout, lines 0
                // and 1 remain.
                for (i in 0 until maxLines)
                {
                    val lineStart = it.getLineStart(i)
                    val lineEnd = it.getLineEnd(i)

                    val line = it.text.subSequence(lineStart, lineEnd)

                    ellipsized += line
                }

                // The original text is replaced and is not kept anywhere.
                text = ellipsized

                // Must follow the text assignment, because setText resets textTruncated to false.
                textTruncated = true
            }
        }

        return 1f
    }

    override fun getEllipsize(): TextUtils.TruncateAt?
    {
        // disable native ellipsize if bottomFadingEdge is true in order to not disturb the over implementation
        if (bottomFadingEdge)
        {
            return null
        }

        return super.getEllipsize()
    }

    override fun setHeight(pixels: Int)
    {
        // in case of the text view has been ellipsized you should subtract one pixel from it's actual height in order to make ellipsis, because it has been erased drawing the fading edge of the text
        if (bottomFadingEdge && textTruncated)
        {
            // The requested pixels are ignored. The new height is the current height minus one.
            super.setHeight(height - 1)
        }
        else
        {
            super.setHeight(pixels)
        }
    }

    final override fun setText(text: CharSequence, type: BufferType)
    {
        if (!bottomFadingEdge)
        {
            super.setText(text, type)
        }
        else
        {
            // mark as not truncated in order to perform the modifications
            textTruncated = false

            super.setText(text, type)
        }
    }

    /**
     * Overriden to avoid enabling it, if the [bottomFadingEdge] has not been set.
     */
    override fun setVerticalFadingEdgeEnabled(verticalFadingEdgeEnabled: Boolean)
    {
        // The argument is ignored, so the vertical fading edge always follows bottomFadingEdge.
        super.setVerticalFadingEdgeEnabled(bottomFadingEdge)
    }

    // endregion

}
