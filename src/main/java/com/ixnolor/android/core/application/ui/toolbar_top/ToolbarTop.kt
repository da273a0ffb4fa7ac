/*
 * A top-of-page toolbar with optional left and right image buttons, a title and a subtitle, set up
 * from XML attributes in init and changeable later through properties. Each property setter pushes
 * its value straight into the bound views and then reruns the helpers that depend on it: button
 * visibility drives the text padding, and whether a subtitle is present drives the title's line
 * limit and bottom margin. The dimensions these helpers use are read before the XML attributes are
 * applied, because applying those attributes runs the same setters.
 */
package com.ixnolor.android.core.application.ui.toolbar_top

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import androidx.viewbinding.ViewBindings
import app.ui.binding.VariantLayoutBinding
import app.ui.styleable.StyleableIds
import com.engineeringacademy.android.R

/**
* Custom toolbar for the top part of a page.
*/
class ToolbarTop(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    /**
     * Its primary and secondary views are used as the left and right buttons, its tertiary view as
     * the title and its quaternary view as the subtitle.
     */
    private val binding: VariantLayoutBinding
    private val buttonWidth: Int
    private val titleHorizontalMargin: Int
    private val subtitleMarginBottom: Int

    val leftButton: ImageButton
    val rightButton: ImageButton

    var leftButtonDrawable: Drawable? = null
        set(value) {
            field = value
            (binding.primaryView as ImageButton).setImageDrawable(value)
            // A null drawable hides the button, which can change the padding computed next.
            binding.primaryView.visibility = if (value == null) GONE else VISIBLE

            updateButtonPadding()
        }

    var rightButtonDrawable: Drawable? = null
        set(value) {
            field = value
            (binding.secondaryView as ImageButton).setImageDrawable(value)
            binding.secondaryView.visibility = if (value == null) GONE else VISIBLE

            updateButtonPadding()
        }

    var title: String? = null
        set(value) {
            field = value

            (binding.tertiaryView as TextView).text = value

            // The title's line limit and margin depend only on the subtitle, but they are
            // recomputed here too.
            updateMaxLines()
            updateSubtitleMargin()
        }

    var subtitle: String? = null
        set(value) {
            field = value
            (binding.quaternaryView as TextView).text = value

            updateMaxLines()
            updateSubtitleMargin()
        }

    var backgroundColor: Int? = null
        set(value) {
            field = value

            // Null or 0 is treated as unset and leaves the current color unchanged; the same rule
            // holds for the other color and tint setters below.
            if (value != null && value != 0) {
                binding.toFrameLayout().setBackgroundColor(value)
            }
        }

    var titleColor: Int? = null
        set(value) {
            field = value

            if (value != null && value != 0) {
                (binding.tertiaryView as TextView).setTextColor(value)
            }
        }

    var subtitleColor: Int? = null
        set(value) {
            field = value

            if (value != null && value != 0) {
                (binding.quaternaryView as TextView).setTextColor(value)
            }
        }

    var leftButtonTint: Int? = null
        set(value) {
            field = value

            if (value != null && value != 0) {
                ImageViewCompat.setImageTintList(
                    binding.primaryView as ImageButton,
                    ColorStateList.valueOf(value)
                )
            }
        }

    var rightButtonTint: Int? = null
        set(value) {
            field = value

            if (value != null && value != 0) {
                ImageViewCompat.setImageTintList(
                    binding.secondaryView as ImageButton,
                    ColorStateList.valueOf(value)
                )
            }
        }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.toolbar_top, this, false)
        addView(view)

        binding = VariantLayoutBinding(
            view as FrameLayout,
            view.requireChildView<ImageButton>(R.id.button_left),
            view.requireChildView<ImageButton>(R.id.button_right),
            view.requireChildView<TextView>(R.id.text_subtitle),
            view.requireChildView<TextView>(R.id.text_title),
        )

        // Read before the styled attributes are applied, since their setters call
        // updateButtonPadding and updateSubtitleMargin, which use these values.
        buttonWidth = resources.getDimension(R.dimen.button_top_toolbar_width).toInt()
        titleHorizontalMargin = resources.getDimension(R.dimen.button_top_toolbar_title_horizontal_margin).toInt()
        subtitleMarginBottom = resources.getDimension(R.dimen.button_top_toolbar_title_with_subtitle_margin_bottom)
            .toInt()

        leftButton = binding.primaryView as ImageButton
        rightButton = binding.secondaryView as ImageButton

        context.theme.obtainStyledAttributes(attrs, StyleableIds.toolbarTop, 0, 0).apply {
            try {
                leftButtonDrawable = getDrawable(0)
                rightButtonDrawable = getDrawable(1)
                // Title is set before subtitle, so the subtitle setter recomputes the line limit
                // and margin last.
                title = getString(6)
                subtitle = getString(4)
                // A default of 0 makes an absent color attribute a no-op, because the setters
                // ignore 0.
                backgroundColor = getColor(8, 0)
                titleColor = getColor(7, 0)
                subtitleColor = getColor(5, 0)
                leftButtonTint = getColor(2, 0)
                rightButtonTint = getColor(3, 0)

            } finally {
                recycle()
            }
        }
    }

    /**
     * Updates the padding of title and subtitle based on whether any button is displayed.
     */
    fun updateButtonPadding() {
        // Example: with both buttons GONE, each text view gets titleHorizontalMargin on both
        // sides; if either button is visible, each gets buttonWidth on both sides, even when only
        // one button shows.
        val appliedButtonWidth = if (
            binding.primaryView.visibility == GONE &&
            binding.secondaryView.visibility == GONE
        ) titleHorizontalMargin
        else buttonWidth

        // The same horizontal padding goes on both sides, and vertical padding is reset to 0.
        binding.tertiaryView.setPadding(appliedButtonWidth, 0, appliedButtonWidth, 0)
        binding.quaternaryView.setPadding(appliedButtonWidth, 0, appliedButtonWidth, 0)
    }

    /**
     * Updates the margin of title.
     */
    fun updateSubtitleMargin() {
        (binding.tertiaryView.layoutParams as? MarginLayoutParams)?.let { titleLayoutParams ->
            titleLayoutParams.bottomMargin = if (subtitle == null) 0 else subtitleMarginBottom
        }
    }

    /**
     * A title with a subtitle is limited to one line; a title alone uses the line count from the
     * integer resource.
     */
    fun updateMaxLines() {
        (binding.tertiaryView as TextView).maxLines = if (subtitle == null) {
            context.resources.getInteger(R.integer.toolbar_top_max_lines_title_only)
        } else {
            1
        }
    }
}

/**
 * Finds a required child view, failing when the layout does not contain it.
 */
private fun <T : View> View.requireChildView(id: Int): T =
    ViewBindings.findChildViewById<T>(this, id)
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
