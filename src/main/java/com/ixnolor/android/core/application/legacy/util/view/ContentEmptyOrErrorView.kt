/*
 * Shows an empty or error state whose image, message, header visibility, retry-button visibility
 * and vertical position come from styled attributes and can later be changed through the public
 * setters. The constructor inflates the layout, binds its four children and applies the attributes
 * only when some are given. An exception while applying them is logged and hides the whole view.
 * Retry clicks reach callers either through a lazily built observable or through
 * setOnClickListener, which targets the button rather than this layout.
 */
package com.ixnolor.android.core.application.legacy.util.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.jakewharton.rxbinding4.view.clicks
import app.ui.binding.ButtonPanelBinding
import com.engineeringacademy.android.R
import logging.Logger2
import logging.logException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import styleable.StyleableAttributes

/**
 * Shows an empty or error state made of an image, a header, a message and a retry button.
 */
class ContentEmptyOrErrorView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0, 0), KoinComponent
{

    @JvmField val binding: ButtonPanelBinding

    private val logLazy = inject<Logger2>()
    private val log by logLazy

    // Built on the first read of retryObservable and then shared. rxbinding's clicks() installs
    // the button's click listener when subscribed, so it and setOnClickListener replace each
    // other's listener.
    private val retryObservableLazy: Lazy<pq.l_2<Unit>> = lazy {
        binding.primaryButton.clicks().throttleDefault()
    }



    init
    {
        val rootView = LayoutInflater.from(context).inflate(R.layout.reusable_content_empty_or_error, this, false)
        addView(rootView)

        // view: bind children, failing with the resource name of the first missing one
        val retryButton: Button = ViewBindings.findChildViewById<Button>(rootView, R.id.button_info_retry)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.button_info_retry))
        val imageView: ImageView = ViewBindings.findChildViewById<ImageView>(rootView, R.id.image_view_info_image)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.image_view_info_image))
        val textView: TextView = ViewBindings.findChildViewById<TextView>(rootView, R.id.text_view_info_header)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.text_view_info_header))
        val textView2: TextView = ViewBindings.findChildViewById<TextView>(rootView, R.id.text_view_info_message)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.text_view_info_message))
        // A missing child or a root that is not a ConstraintLayout throws out of the constructor;
        // only applyAttributes below is guarded.
        binding = ButtonPanelBinding(rootView as ConstraintLayout, retryButton, imageView, rootView, textView, textView2)

        if (attrs != null)
        {
            try
            {
                applyAttributes(context, attrs)
            }
            catch (e: Exception)
            {
                log.logException(e)

                visibility = GONE
            }
        }
    }



    // region Properties

    val retryObservable: pq.l_2<Unit>
        get() = retryObservableLazy.value

    // endregion



    // region Functions

    /**
     * Applies the styled attributes of the given [set][attrs] to this view.
     */
    fun applyAttributes(context: Context, attrs: AttributeSet)
    {
        // Index 0 is the vertical bias, 1 the header visibility, 2 the image, 3 the button
        // visibility and 4 the message.
        val ta: TypedArray = context.theme.obtainStyledAttributes(attrs, StyleableAttributes.contentEmptyOrErrorView, 0, 0)
        try
        {
            // extract attributes
            setImage(ta.getDrawable(2))
            // A missing or empty message leaves the layout's own text in place.
            setText(ta.getString(4))

            // The raw integer is used as the visibility and defaults to GONE, so the retry button
            // stays hidden unless an attribute or setOnClickListener shows it.
            binding.primaryButton.visibility = ta.getInt(3, View.GONE)

            // setVerticalBias drops out-of-range values, which keeps the layout's own bias.
            setVerticalBias(ta.getFloat(0, 0.05f))

            setHeaderVisibility(ta.getInt(1, View.GONE))
        }
        finally
        {
            ta.recycle()
        }
    }

    // progressSetup is a drawable resource id here. Even a null result still goes through
    // setImage, which shows the image view.
    fun setImage(progressSetup: Int)
    {
        val drawable: Drawable? = ContextCompat.getDrawable(context, progressSetup)
        setImage(drawable)
    }

    /**
     * Sets the message text of this view.
     */
    fun setText(progressSetup: Int)
    {
        (binding.rightFrame as TextView).setText(progressSetup)
    }

    fun setText(progressSetup: String?)
    {
        // Null and empty strings both count as length 0 and are ignored.
        if (progressSetup?.length ?: 0 > 0)
        {
            (binding.rightFrame as TextView).setText(progressSetup as String)
        }
    }

    fun setImage(progressSetup: Drawable?)
    {
        (binding.leftFrame as ImageView).setImageDrawable(progressSetup)

        // Every call shows the image view, including a call with a null drawable.
        binding.leftFrame.visibility = VISIBLE
    }


    private fun setHeaderVisibility(value: Int)
    {
        binding.titleText.visibility = value
    }


    private fun setVerticalBias(value: Float)
    {
        // Only fractions in 0..1 are valid biases. For example, the attribute default 0.05 places
        // the image near the top, and 1.5 is ignored.
        if (value < 0 || value > 1f)
        {
            return
        }

        val layoutParams = binding.leftFrame.layoutParams as ConstraintLayout.LayoutParams

        layoutParams.verticalBias = value

        // Assigning the params back is what applies the changed bias.
        binding.leftFrame.layoutParams = layoutParams

        binding.leftFrame.invalidate()
    }




    /**
     * Sets an action to be run to the [ContentEmptyOrErrorView] when the button has been pressed.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?)
    {
        // Null hides the button and a non-null listener shows it, so the button's visibility
        // follows whether a listener is set.
        binding.primaryButton.setOnClickListener(onClickListener)

        binding.primaryButton.visibility = if (onClickListener == null)
        {
            View.GONE
        }
        else
        {
            View.VISIBLE
        }
    }

    // endregion

}
