/*
 * Draws a transparent surface with a filled overlay from the left edge to positionPercent of the
 * width, and reports where along the width a touch was released. Setting positionPercent redraws
 * at once, as do surface creation and size changes. Changing the colour only rebuilds the Paint,
 * so it appears on the next draw. Both drawing and seek reporting happen only while onSeekListener
 * is set.
 */
package com.ixnolor.android.core.application.util.view

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.engineeringacademy.android.R
import functions.ErrorMapper
import colors.ColorResolver

class SeekView(context: Context, attrs: AttributeSet?) : SurfaceView(context, attrs, 0), SurfaceHolder.Callback {

    var onSeekListener: ErrorMapper<Float, Unit>? = null
    var positionPercent: Float = 0f
        set(value) {
            field = value
            drawOverlay()
        }
    var positionOverlayColor: Int = ColorResolver.resolve(context, R.color.waveform_view_position_overlay)
        set(value) {
            field = value
            overlayPaint = createOverlayPaint(value)
        }

    private var overlayPaint: Paint = createOverlayPaint(positionOverlayColor)

    init {
        with(holder) {
            addCallback(this@SeekView)
            // A translucent surface format plus a transparent background let the views behind show
            // through wherever the overlay is not painted.
            setFormat(PixelFormat.TRANSLUCENT)
        }
        setBackgroundColor(Color.TRANSPARENT)
        // A clickable view keeps receiving the gesture after ACTION_DOWN through
        // super.onTouchEvent, which is how ACTION_UP reaches the handler below.
        isClickable = true
        isFocusable = true
    }

    private fun createOverlayPaint(color: Int): Paint {
        return Paint().also {
            it.isAntiAlias = true
            it.color = color
            it.style = Paint.Style.FILL
        }
    }

    // Only draws while a seek listener is attached
    fun drawOverlay() = onSeekListener?.let {
        // lockCanvas returns null when the surface is not ready, and in that case nothing is
        // drawn.
        holder.lockCanvas()?.let { canvas ->
            val overlayRight = canvas.width * positionPercent
            // Clears the whole canvas first, so when the overlay shrinks no pixels from an earlier
            // frame remain.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            canvas.drawRect(RectF(0f, 0f, overlayRight, canvas.height.toFloat()), overlayPaint)
            holder.unlockCanvasAndPost(canvas)
        }
    } ?: Unit

    override fun surfaceCreated(holder: SurfaceHolder) = drawOverlay()
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = drawOverlay()
    override fun surfaceDestroyed(holder: SurfaceHolder) {}

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            when(it.actionMasked) {
                MotionEvent.ACTION_UP -> {
                    // Example: a release at x = 150 on a 300 px view gives 0.5. A release at x = 0
                    // or beyond the right edge falls outside (0, 1] and is ignored.
                    val seekPercent = it.x / width
                    if (seekPercent > 0f && seekPercent <= 1f) {
                        onSeekListener?.onSeek(seekPercent)
                    }
                }
            }
        }
        return super.onTouchEvent(event)
    }
}
