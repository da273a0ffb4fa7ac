/*
 * Shows a text that is collapsed to maxLinesCollapsed lines, with a read-more label below it.
 * Size, colours, both texts and the line limit come from styled attributes at construction.
 * setTextAndExpanded updates the expanded flag and the text, and the text setter schedules a
 * RunnableTask for the next pre-draw. The companion's static functions give Java tasks access to
 * the two views, the padding step and the layout task. adjustBottomPadding adds top padding to the
 * label, one line height for each line the content does not fill.
 */
package com.ixnolor.android.core.application.util.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.core.view.doOnPreDraw
import androidx.viewbinding.ViewBindings
import app.player2.ReadMoreLayoutTask
import app.ui.binding.OverlayBinding
import com.engineeringacademy.android.R

class ReadMoreTextView(
    context: Context,
    attributeSet: AttributeSet
) : ConstraintLayout(
    context,
    attributeSet,
    DEFAULT_FLAG
) {

    private val binding: OverlayBinding

    /**
     * Defaults to 4 but is overwritten in init by the attribute at index 0, which falls back to
     * the current value.
     */
    @JvmField
    var maxLinesCollapsed = 4

    @JvmField
    var expanded = false

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_read_more_text_view, this, false)
        addView(view)
        val textContent = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.text_content)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.text_content))
            )
        val textReadMore = ViewBindings.findChildViewById<TextView>(view, R.id.text_read_more)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.text_read_more))
            )
        // firstView is the content and secondView is the label, matching the textViewContent and
        // textViewReadMore getters below.
        binding = OverlayBinding(6, textContent, textReadMore, view as ConstraintLayout)

        context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.ReadMoreTextView,
            0,
            0
        ).run {
            try {
                val defaultTextSize =
                    resources.getDimensionPixelSize(R.dimen.text_small)
                // The size from index 5 is in pixels and defaults to R.dimen.text_small. It is
                // applied to both views in COMPLEX_UNIT_PX, so it is not scaled again.
                val textSize = getDimensionPixelSize(5, defaultTextSize).toFloat()

                textViewContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                textViewReadMore.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

                // Colours are applied only when the attribute exists, otherwise each view keeps
                // its own.
                getColorStateList(4)?.let { textViewContent.setTextColor(it) }
                getColorStateList(1)?.let { textViewReadMore.setTextColor(it) }

                textViewContent.text = getString(3)
                textViewReadMore.text = getString(2)

                // This goes through setMaxLines, so the field and the content's maxLines start out
                // equal.
                setMaxLines(getInteger(0, maxLinesCollapsed))
            } finally {
                recycle()
            }
        }
    }

    private var text: CharSequence
        get() = textViewContent.text
        set(value) {
            textViewContent.apply {
                text = value
                // doOnPreDraw runs once, just before the next draw, after the new text has been
                // measured into lines.
                doOnPreDraw {
                    app.util2.RunnableTask(14, value, null, this@ReadMoreTextView).run()
                }
            }
        }

    fun setTextAndExpanded(string: String, expanded: Boolean) {
        // Skips the update when both the text and the flag are unchanged, so repeated identical
        // calls schedule no extra task.
        if (text == string && this.expanded == expanded)
            return

        // The flag is set before the text setter schedules its pre-draw task.
        this.expanded = expanded
        text = string
    }

    private fun setMaxLines(int: Int) {
        maxLinesCollapsed = int
        textViewContent.maxLines = int
    }

    private val textViewContent: AppCompatTextView
        get() = binding.firstView as AppCompatTextView

    private val textViewReadMore: TextView
        get() = binding.secondView as TextView

    // Pushes the read-more label down by the unused content lines
    private fun adjustBottomPadding() {
        if (textViewContent.maxLines > textViewContent.lineCount) {
            // For example, with maxLines 4, lineCount 1 and lineHeight 40 px, the label's top
            // padding becomes 120 px. When the content fills its lines, the padding is left as it
            // was.
            val lineDifference = textViewContent.maxLines - textViewContent.lineCount
            val newPadding = textViewContent.lineHeight * lineDifference
            textViewReadMore.apply {
                setPadding(paddingLeft, newPadding, paddingRight, paddingBottom)
            }
        }
    }

    private fun adjustBottomPaddingOnPreDraw() {
        val readMore = textViewReadMore
        // Waits for the label's next pre-draw before adjusting.
        readMore.doOnPreDraw {
            adjustBottomPadding()
        }
    }

    companion object {
        private const val DEFAULT_FLAG = 0

        /** The text and the read-more label, for the Java layout task that fits them (ReadMoreLayoutTask). */
        @JvmStatic
        fun getContentView(view: ReadMoreTextView): TextView = view.textViewContent

        @JvmStatic
        fun getReadMoreView(view: ReadMoreTextView): TextView = view.textViewReadMore

        /** The label's padding step, for the Java layout step (RunnableTask's default case). */
        @JvmStatic
        fun adjustBottomPadding(view: ReadMoreTextView) = view.adjustBottomPadding()

        /** Once the view is laid out, the text and the label are fitted to its height (ReadMoreLayoutTask mode 0). */
        @JvmStatic
        fun applyLayoutListener(view: ReadMoreTextView) {
            // doOnLayout runs the task at once if the view is already laid out with no layout
            // pending, otherwise after the next layout.
            view.doOnLayout { ReadMoreLayoutTask(view, view, 0).run() }
        }
    }
}
