/*
 * Draws a horizontal progress bar from three stacked children: a background view, a progress view
 * that translationX slides sideways so that only the filled part shows, and an InverseRadiusView
 * that paints maskColor outside rounded corners. The color and radius properties pass their values
 * straight to those children. setProgress only stores the value and an animation flag and then
 * requests a redraw. dispatchDraw computes the real offset from the current width, and either sets
 * it directly or animates it once; a running animator is cancelled on detach.
 */
package com.ixnolor.android.core.application.legacy.util.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.viewbinding.ViewBindings
import app.ui.binding.FrameVariantBinding
import com.engineeringacademy.android.R
import kotlin.collections.c0_2
import styleable.StyleableAttributes

class RoundedProgressBar(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs, 0)
{

    private val binding: FrameVariantBinding

    private var progressAnimator: ObjectAnimator? = null



    // region Properties

    var animating = false

    @Suppress("MemberVisibilityCanBePrivate")
    var maxProgress = 0
        set(value)
        {
            // Negative values throw. Zero is accepted, and it leaves 0 as the only valid progress.
            if (value < 0)
            {
                throw IllegalArgumentException("Max progress should be greater than 0")
            }

            field = value

            invalidate()
            requestLayout()
        }

    var progress = 0
        /**
         * Checked against maxProgress only when setProgress runs; lowering maxProgress afterwards
         * does not check it again.
         */
        private set

    var radius: Float = 0f
        set(value)
        {
            field = value

            // update the corner radius of the mask view
            (binding.secondView as InverseRadiusView).inverseRadius = value
        }

    var maskColor: Int = 0
        set(value)
        {
            field = value

            (binding.secondView as InverseRadiusView).inverseColor = value
        }

    var progressBackgroundColor: Int = 0
        set(value)
        {
            field = value

            binding.firstView.setBackgroundColor(value)
        }

    // endregion



    init
    {
        val rootView = LayoutInflater.from(context).inflate(R.layout.progress_bar_rounded, this, false)
        addView(rootView)

        // view: bind children, failing with the resource name of the first missing one
        val backgroundView: View = ViewBindings.findChildViewById<View>(rootView, R.id.view_background)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.view_background))
        val radiusView: InverseRadiusView = ViewBindings.findChildViewById<InverseRadiusView>(rootView, R.id.view_inverse_radius)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.view_inverse_radius))
        val progressView: View = ViewBindings.findChildViewById<View>(rootView, R.id.view_progress)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.view_progress))
        binding = FrameVariantBinding(rootView as FrameLayout, backgroundView, radiusView, progressView, 3)

        // maxProgress is assigned before setProgress because setProgress validates against it and
        // maxProgress starts at 0. In the other order, any positive initial progress would throw.
        if (attrs != null)
        {
            context.theme.obtainStyledAttributes(attrs, StyleableAttributes.roundedProgressBar, 0, 0).apply {
                try
                {
                    maxProgress = getInt(2, 100)
                    // A progress attribute above the max attribute throws out of the constructor;
                    // recycle still runs in finally.
                    setProgress(getInt(3, 0), false)
                    progressBackgroundColor = getColor(0, ContextCompat.getColor(context, R.color.gray_light))
                    setProgressColor(getColor(4, ContextCompat.getColor(context, R.color.accent)))
                    radius = getDimension(5, context.resources.getDimension(R.dimen.rounded_progress_bar_radius))
                    // The mask color always comes from the resource, whether or not attributes are
                    // given.
                    maskColor = ContextCompat.getColor(context, R.color.rounded_progress_bar_mask_color)
                }
                finally
                {
                    recycle()
                }
            }
        }
        else
        {
            maxProgress = 100
            setProgress(0, false)
            setProgressColor(ContextCompat.getColor(context, R.color.accent))
            progressBackgroundColor = ContextCompat.getColor(context, R.color.gray_light)
            radius = context.resources.getDimension(R.dimen.rounded_progress_bar_radius)
            maskColor = ContextCompat.getColor(context, R.color.rounded_progress_bar_mask_color)
        }
    }



    // region Functions

    fun setProgress(value: Int, animate: Boolean)
    {
        if (value < 0 || value > maxProgress)
        {
            throw IllegalArgumentException("Progress should be greater than 0 and less or equal with max progress")
        }

        progress = value
        // The next dispatchDraw reads this flag, starts an animation and then clears it.
        animating = animate

        invalidate()
        requestLayout()
    }

    fun blendProgressColor(fromColor: Int, toColor: Int)
    {
        // The fraction progress/maxProgress sets the mix. Progress 25 of 100 gives 0.25, a quarter
        // of the way from fromColor to toColor, and maxProgress 0 yields fromColor.
        val blended = ColorUtils.blendARGB(fromColor, toColor, if (maxProgress > 0) progress / maxProgress.toFloat() else 0f)

        setProgressColor(blended)
    }

    override fun dispatchDraw(canvas: Canvas)
    {
        super.dispatchDraw(canvas)

        // progress percent
        val percent: Float = (progress * width).toFloat() / maxProgress
        // The offset hides the unfilled part. For example, width 200, maxProgress 100 and progress
        // 25 give percent 50 and value 150, so 50 px stay visible. The sign of the shift depends
        // on androidhelpers.ViewHelpers.v().
        val value = width - percent

        // draw or animate progress view value (translation X)
        if (animating)
        {
            // The animation starts one full width away and ends at the same offset that the direct
            // branch sets. With v() false, width 200 and value 150, it runs from -200 to -150,
            // which matches the -150 set below.
            val distance = -width.toFloat() * if (androidhelpers.ViewHelpers.v()) -1f else 1f
            val endValue = -value * if (androidhelpers.ViewHelpers.v()) -1f else 1f

            ObjectAnimator.ofFloat(binding.thirdView, "translationX", distance, endValue).apply {

                // keep track of the current animation reference in order to sync it with lifecycle events
                progressAnimator = this

                interpolator = AnimationUtils.loadInterpolator(context, android.R.interpolator.decelerate_quad)
                duration = resources.getInteger(R.integer.default_progress_bar_animation_duration).toLong()

                start()
            }

            // Cleared right away, so later redraws place the view directly instead of starting
            // another animation.
            animating = false
        }
        else
        {
            binding.thirdView.translationX = value * if (androidhelpers.ViewHelpers.v()) 1f else -1f
        }
    }

    /**
     * Cancelling stops the animator from moving the progress view after it leaves the window; the
     * view keeps the translation the animation had reached.
     */
    override fun onDetachedFromWindow()
    {
        super.onDetachedFromWindow()

        // cancel active progress animator, if any
        progressAnimator?.cancel()
        progressAnimator = null
    }

    /**
     * With a background drawable, SRC_IN tints the drawable and keeps its shape. Without one, the
     * color becomes a plain background. The elvis branch runs only when the drawable is null,
     * because apply returns the drawable itself.
     */
    private fun setProgressColor(@ColorInt value: Int)
    {
        val drawable: Drawable? = binding.thirdView.background
        drawable?.apply {
            setColorFilter(value, PorterDuff.Mode.SRC_IN)
        }
        ?: binding.thirdView.setBackgroundColor(value)
    }

    // endregion

}
