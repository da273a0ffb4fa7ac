package com.ixnolor.android.core.application.legacy.util.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.engineeringacademy.android.R
import styleable.StyleableAttributes

/**
 * Fills everything outside a rounded rectangle covering the whole view with inverseColor. Only the
 * corners get painted, so the view masks whatever lies beneath it.
 */
class InverseRadiusView(context: Context, attrs: AttributeSet?) : View(context, attrs)
{

    /**
     * Reused across draws to avoid allocating in onDraw, and reset at the start of each draw.
     */
    private val path = Path()



    var inverseColor: Int = 0
        set(value)
        {
            field = value

            // redraw canvas in case parameters are different than initial
            invalidate()

            // relayout view such that it fits display dimensions
            requestLayout()
        }

    var inverseRadius: Float = 0f
        set(value)
        {
            field = value

            // redraw canvas in case parameters are different than initial
            invalidate()

            // relayout view such that it fits display dimensions
            requestLayout()
        }



    init
    {
        if (attrs != null)
        {
            context.theme.obtainStyledAttributes(attrs, StyleableAttributes.inverseRadiusView, 0, 0).apply {

                try
                {
                    // extract attributes
                    inverseColor = getColor(0, ContextCompat.getColor(context, android.R.color.white))
                    // getDimension returns pixels, so the radius is already scaled for the
                    // display.
                    inverseRadius = getDimension(1, context.resources.getDimension(R.dimen.inverse_radius_default))
                }
                finally
                {
                    recycle()
                }
            }
        }
        else
        {
            inverseColor = ContextCompat.getColor(context, R.color.white)
            inverseRadius = context.resources.getDimension(R.dimen.inverse_radius_default)
        }
    }



    // region Functions
    override fun onDraw(canvas: Canvas)
    {
        // With INVERSE_EVEN_ODD the clip covers only the area outside the rounded rectangle, so
        // drawColor paints just the corners.
        super.onDraw(canvas)

        // reset path before each drawing
        path.reset()

        // rounded rect
        path.addRoundRect(
            0.0f,
            0.0f,
            width.toFloat(),
            height.toFloat(),
            inverseRadius,
            inverseRadius,
            Path.Direction.CW
        )

        // inverse even odd area (will operate as reverse clip)
        path.fillType = Path.FillType.INVERSE_EVEN_ODD

        // clip other area of canvas (rest rectangle)
        canvas.clipPath(path)

        // recolor the area draw (everything except rounded shape)
        canvas.drawColor(inverseColor)
    }

    // endregion

}
