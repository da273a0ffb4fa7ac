package com.ixnolor.android.core.application.util.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.engineeringacademy.android.R
import colors.ColorResolver
import kotlin.math.min

class WaveformView(
    context: Context,
    attrs: AttributeSet?
) : SurfaceView(context, attrs, 0), SurfaceHolder.Callback {

    var waveColor: Int = ColorResolver.getColor(context, R.color.waveform_view_paint)
        set(value) {
            field = value

            // Each new colour builds a fresh Paint instead of changing the current one.
            paint = Paint().apply {
                isAntiAlias = true
                color = value
                style = Paint.Style.FILL
            }
        }

    /**
     * Declared after waveColor, so this initializer reads the colour already set.
     */
    private var paint = Paint().apply {
        isAntiAlias = true
        color = waveColor
        style = Paint.Style.FILL
    }

    var canvasColor : Int = ColorResolver.getColor(context, R.color.waveform_view_background)

    /**
     * Whether to scale the waveform amplitude against a fixed maximum
     * instead of the largest value in the current list.
     */
    var useConstantMax: Boolean = false

    // The list of amplitude values to draw on canvas
    var amplitudes: List<Int> = listOf()
        set(value) {
            field = value
            // Every assignment redraws at once. If the surface is not ready, lockCanvas returns
            // null and nothing is drawn.
            drawWaveform()
        }

    init {
        holder.addCallback(this)
        setBackgroundColor(Color.TRANSPARENT)
    }

    fun drawWaveform() {

        val canvas: Canvas = holder.lockCanvas() ?: return
        // Base width of a single amplitude block (logical)
        val baseBlockWidth = canvas.width.toFloat() / amplitudes.size.toFloat()
        val centerY = canvas.height / 2f
        // Clear the surface with the canvas color
        canvas.drawColor(canvasColor)

        // Draw a subtle center line (visual reference)
        if(amplitudes.isNotEmpty()){
            // Skipped for an empty list. There baseBlockWidth is Infinity from dividing by zero,
            // and the loop below draws nothing.
            canvas.drawLine(
                0f,
                centerY,
                canvas.width.toFloat(),
                centerY,
                paint
            )
        }

        // Iterate through each amplitude value and draw its block
        amplitudes.forEachIndexed { index, amp ->
            val maxAmplitude = if (useConstantMax) {
                // Normalize to a fixed max
                32762f
            } else {
                // Normalize to the maximum value in the current dataset
                amplitudes.maxOrNull()?.toFloat() ?: 32762f
            }

            // Calculate the height of the block (symmetric around the center)
            val relative = amp / 2f * (canvas.height / maxAmplitude)

            // Example: amp 16381, max 32762 and a 200 px canvas give relative = 16381 / 2 * (200 /
            // 32762) = 50. The block then spans 50 px above and below the centre, and the max
            // value fills the full height.
            val top = centerY - relative
            val bottom = centerY + relative

            // Calculate left and right X-coordinates for the block
            val left = index * baseBlockWidth

            // Width of the flat part of the block (20% of base width, capped at 15)
            val maxGap = baseBlockWidth * 0.2f
            // Example: a 1080 px canvas with 10 amplitudes gives a base of 108, so maxGap is 21.6
            // and the gap is capped at 15. With 100 amplitudes the gap is 2.16.
            val gap = min(maxGap, 15f)
            val right = baseBlockWidth * (index + 1)

            // Prepare the block path
            val path = Path().apply {
                // Outline: a flat bottom edge, a curve up to the centre at the right edge, a curve
                // back to the top, then closed down the left side.
                moveTo(left, bottom)
                lineTo(left + gap, bottom)
                quadTo(left + (right - left) / 4, bottom, right, centerY)
                quadTo(left + (right - (left + gap)) / 4, top, left + gap, top)
                lineTo(left, top)
                lineTo(left, bottom)
            }

            // Draw the block path
            canvas.drawPath(path, paint)
        }


        // Posting both shows the frame and releases the lock taken by lockCanvas.
        holder.unlockCanvasAndPost(canvas)
    }

    // Called when the surface is changed (e.g., orientation or size change)
    override fun surfaceChanged(
        holder: SurfaceHolder,
        p1: Int,
        p2: Int,
        p3: Int
    ) {
        // Redraws at the new size with the current amplitudes.
        drawWaveform()
    }

    // Called when the surface is created — performs the initial waveform draw
    override fun surfaceCreated(holder: SurfaceHolder) {
        drawWaveform()
    }

    // Called when the surface is destroyed — no cleanup needed in this case
    override fun surfaceDestroyed(p0: SurfaceHolder) {}

}
