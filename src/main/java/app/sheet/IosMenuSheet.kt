/*
 * Builds an iOS-style action menu as bottom sheet content. The constructor inflates a frame, then
 * walks items in order. Single options become styled text buttons, and option groups become
 * vertical stacks of buttons separated by dividers. Every entry gets the same width, centred
 * horizontally, with a small gap above each entry after the first.
 */
package app.sheet

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import app.feedback.BottomSheet
import app.feedback.SheetContent
import colors.toColorStateList
import app.ui.binding.VariantFrameBinding
import colors.ColorResolver
import com.engineeringacademy.android.R
import com.ixnolor.android.core.application.util.impl.DefaultSheetView
import views.ErrorReporter

internal class IosMenuSheet(context: Context, val items: List<SheetItem>) : SheetContent {

    private val binding: VariantFrameBinding
    /**
     * Fixed menu width in pixels from resources. If the lookup throws, every button and group
     * falls back to wrapping its content.
     */
    private val menuWidth =
        try {
            context.resources.getDimensionPixelSize(R.dimen.ios_menu_width)
        } catch (e: Throwable) {
            null
        } ?: ViewGroup.LayoutParams.WRAP_CONTENT

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated with no parent, so the XML root's layout attributes are not applied here.
        // getView hands this view to the sheet.
        val rootView = inflater.inflate(R.layout.layout_ios_menu_sheet, null, false)
        // The button container is required. If the layout lacks it, construction fails at once
        // with the resource name in the message, rather than later on a null view.
        val buttonContainer =
            ErrorReporter.findChildViewById<View>(rootView, R.id.content_container) as LinearLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(R.id.content_container)
                )
        val binding = VariantFrameBinding(3, buttonContainer, rootView as FrameLayout)
        var topMargin = 0 // no margin for the first button
        // Single options go into the button container, while groups go into the binding's view.
        // Every entry after the first gets spacing_small as its margin, and the margin is set even
        // when an empty group added nothing.
        items.forEachIndexed { _, item ->
            when (item) {
                is SheetOption -> {
                    addButton(
                        layout = buttonContainer,
                        button = item,
                        topMargin = topMargin
                    )
                }

                is SheetOptionGroup -> {
                    val container = binding.view as LinearLayout
                    addButtonGroup(
                        layout = container,
                        group = item,
                        topMargin = topMargin
                    )
                }
            }
            // set topMargin for the next button
            topMargin = context.resources.getDimension(R.dimen.spacing_small).toInt()
        }
        val padding = context.resources.getDimension(R.dimen.spacing_small).toInt()
        val paddingBottom = context.resources.getDimension(R.dimen.spacing_xsmall).toInt()
        binding.root.run {
            setPaddingRelative(padding, padding, padding, paddingBottom)
        }
        // Assigned last because binding is a val set only here, and getView reads its root.
        this.binding = binding
    }

    private fun addButton(
        layout: LinearLayout,
        button: SheetOption,
        @StyleRes style: Int = R.style.IxnoLorTheme2_IosMenuSingleButton,
        topMargin: Int = 0
    ) {
        val context = layout.context
        // Wrapping the context with the style lets the plain text view take its look from that
        // theme. Single options use the default style, and grouped ones use the compound style.
        val textView = AppCompatTextView(ContextThemeWrapper(context, style), null)
        textView.text = button.label
        // Dismissible options are drawn in red and highlighted ones in bold, so an option with
        // both flags gets both.
        if (button.dismissible) {
            val composeUi = ColorResolver.getColor(textView.context, R.color.red)
            textView.setTextColor(composeUi.toColorStateList())
        }
        if (button.highlighted) {
            textView.typeface = ResourcesCompat.getFont(textView.context, R.font.arimo_bold)
        }
        textView.setOnClickListener { button.callback.invoke() }
        // Added before its params change, so the parent has already given it LinearLayout params
        // for updateLayoutParams to cast; the other order would fail the cast.
        layout.addView(textView)
        textView.updateLayoutParams<LinearLayout.LayoutParams> {
            this.topMargin = topMargin
            this.width = menuWidth
            this.gravity = Gravity.CENTER_HORIZONTAL
        }
    }

    private fun addButtonGroup(layout: LinearLayout, group: SheetOptionGroup, topMargin: Int) {
        // An empty group adds nothing, not even an empty frame.
        val options = group.options.toMutableList()
        if (options.isEmpty()) {
            return
        }
        val styledContext =
            ContextThemeWrapper(layout.context, R.style.IxnoLorTheme2_IosMenuCompoundButtonLayout)
        val buttonGroup = LinearLayout(styledContext)
        buttonGroup.orientation = LinearLayout.VERTICAL
        // A divider goes before every option but the first, so three options give two dividers.
        // Its height is shadow_alternative_height, or zero when resources are null. Grouped
        // buttons keep a zero top margin.
        options.forEachIndexed { index, option ->
            if (index > 0) {
                val divider = View(ContextThemeWrapper(buttonGroup.context, R.style.IxnoLorTheme2_Divider))
                divider.background = ColorDrawable(
                    ResourcesCompat.getColor(divider.context.resources, R.color.dashboard_divider_color, null)
                )
                buttonGroup.addView(
                    divider,
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        buttonGroup.context.resources?.getDimensionPixelSize(R.dimen.shadow_alternative_height) ?: 0
                    )
                )
            }
            addButton(
                layout = buttonGroup,
                button = option,
                style = R.style.IxnoLorTheme2_IosMenuCompoundButton
            )
        }
        // Only the group takes the outer margin and menu width, so it lines up with single
        // options.
        layout.addView(buttonGroup)
        buttonGroup.updateLayoutParams<LinearLayout.LayoutParams> {
            this.topMargin = topMargin
            this.width = menuWidth
            this.gravity = Gravity.CENTER_HORIZONTAL
        }
    }

    override fun getView(): View = binding.root

    override fun setSheet(sheet: DefaultSheetView) {}

    override fun setCallbacks(sheet: BottomSheet) {}
}
