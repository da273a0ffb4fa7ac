/*
 * Shows one attachment row made of an icon, a name and a remove button, and pushes clicks on the
 * row and on the remove button into two separate subjects that callers read as observables. The
 * constructor inflates and binds the children, then wires both click listeners and applies the
 * remove-button visibility from styled attributes. Any exception in that second stage is logged
 * and hides the whole view. The name property trims the text it writes to the binding's
 * quaternaryView, and the remove-button visibility goes to its tertiaryView.
 */
package com.ixnolor.android.core.application.legacy.util.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.ui.binding.VariantLayoutBinding
import com.engineeringacademy.android.R
import logging.Logger2
import logging.logException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import styleable.StyleableAttributes

class AttachmentView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), KoinComponent
{

    // Assigned once in init after all three children are found; name and setRemoveButtonVisibility
    // read the children only through it.
    private val binding: VariantLayoutBinding

    // The Koin lookup happens only when log is first read, which here is only inside the init
    // catch block.
    private val logLazy = inject<Logger2>()
    private val log by logLazy

    // Row clicks and remove clicks go to separate subjects, so callers can react to each
    // independently; each click emits Unit.
    private val clickSubject = gr.d_2<Unit>()
    private val removeSubject = gr.d_2<Unit>()

    companion object
    {

        // Used only when no attributes are given; with attributes, the fallback passed to
        // getInteger is View.VISIBLE.
        const val DEFAULT_REMOVE_BUTTON_VISIBILITY = View.GONE
    }



    init
    {
        // Inflated with attachToRoot false and then added explicitly, so the layout's root becomes
        // this view's child.
        val rootView = LayoutInflater.from(context).inflate(R.layout.attachment_view, this, false)
        addView(rootView)

        // view setup: bind child views, failing with the resource name of the first missing one
        val iconImageView: ImageView = ViewBindings.findChildViewById<ImageView>(rootView, R.id.attachment_icon)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.attachment_icon))
        val nameTextView: TextView = ViewBindings.findChildViewById<TextView>(rootView, R.id.attachment_name_text_view)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.attachment_name_text_view))
        val removeButton: ImageView = ViewBindings.findChildViewById<ImageView>(rootView, R.id.attachment_remove_button)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.attachment_remove_button))
        // The cast requires the layout root to be a LinearLayout. A missing child or a different
        // root type throws out of the constructor, because these steps run before the try block.
        binding = VariantLayoutBinding(rootView as LinearLayout, iconImageView, nameTextView, removeButton, rootView)

        // From here on, exceptions are logged and this row is hidden instead of being rethrown.
        try
        {
            // view setup: view click listener
            rootView.setOnClickListener { clickSubject.onNext(Unit) }

            // view setup: remove button click listener
            removeButton.setOnClickListener { removeSubject.onNext(Unit) }

            // view setup: apply attributes
            if (attrs != null)
            {
                val ta: TypedArray = context.theme.obtainStyledAttributes(attrs, StyleableAttributes.attachmentView, 0, 0)
                try
                {
                    // Any integer other than GONE or VISIBLE is ignored by
                    // setRemoveButtonVisibility, so the button keeps its layout visibility.
                    ta.getInteger(0, View.VISIBLE).also { setRemoveButtonVisibility(it) }
                }
                finally
                {
                    ta.recycle()
                }
            }
            else
            {
                setRemoveButtonVisibility(DEFAULT_REMOVE_BUTTON_VISIBILITY)
            }
        }
        catch (e: Exception)
        {
            log.logException(e)

            visibility = GONE
        }
    }



    // region Properties

    /**
     * The name of the attachment.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    var name: String
        get()
        {
            // The getter reads back the displayed text, so after a set it includes the trailing
            // space that the setter appends.
            return (binding.quaternaryView as TextView).text.toString()
        }
        set(value)
        {
            // An empty string is ignored, and the previous name stays shown.
            if (value.isNotEmpty())
            {
                // This trims every character up to and including space, first from the start and
                // then from the end. For "  ab ", trimStartIndex reaches 2 and trimEndIndex drops
                // from 4 to 3, which gives "ab".
                var trimStartIndex = 0
                var trimEndIndex = value.length - 1
                var charactersTrimmed = false
                var i = 0
                // i follows trimStartIndex only while the start is scanned; after that the end
                // pointer moves down and stops at latest on the visible character at i. A value
                // made only of whitespace ends with an empty substring.
                while (i <= trimEndIndex)
                {
                    val valueCharacter = if (charactersTrimmed) value[trimEndIndex] else value[trimStartIndex]
                    when
                    {
                        !charactersTrimmed ->
                        {
                            if (valueCharacter <= ' ')
                            {
                                trimStartIndex++

                                i++
                            }
                            else
                            {
                                charactersTrimmed = true
                            }
                        }

                        valueCharacter <= ' ' ->
                        {
                            trimEndIndex--
                        }

                        else ->
                        {
                            break
                        }
                    }
                }
                var modifiedValue: String = value.subSequence(trimStartIndex, trimEndIndex + 1).toString()
                // The appended space means a value made only of whitespace shows as a single
                // space.
                modifiedValue += " "

                (binding.quaternaryView as TextView).text = modifiedValue

                binding.quaternaryView.requestLayout()
                binding.quaternaryView.invalidate()
            }
        }

    /**
     * Returns an observable which emits when the attachment's view or corresponding contents have been touched.
     */
    val clickObservable: pq.l_2<Unit>
        get() = clickSubject.r().x(oq.b_2.a())

    /**
     * An observable which emits when the remove button of this attachment view has been touched.
     */
    val removeButtonObservable: pq.l_2<Unit>
        get() = removeSubject.r().x(oq.b_2.a())

    // endregion



    // region Functions

    private fun setRemoveButtonVisibility(value: Int)
    {
        (when (value)
        {
            // Only GONE and VISIBLE pass through; INVISIBLE or any other value returns without
            // touching the button.
            View.GONE ->
            {
                value
            }
            View.VISIBLE ->
            {
                value
            }
            else -> return
        })
        .also { binding.tertiaryView.visibility = it }
    }

    /**
     * Sets an action to be run to the [AttachmentView] by calling the corresponding method of the viewGroup.
     */
    override fun setOnClickListener(listener: OnClickListener?)
    {
        // A null listener is ignored, so this method cannot clear a listener once one is set.
        if (listener == null)
        {
            return
        }

        super.setOnClickListener(listener)
    }

    // endregion

}
