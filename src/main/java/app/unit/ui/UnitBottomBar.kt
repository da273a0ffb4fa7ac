/*
 * Runs the unit player's bottom toolbar: it inflates its own toolbar layout into the fragment
 * binding's bottom bar, then labels, styles, shows and hides the morphable action button. It also
 * toggles the alternative bottom container, the progress bar, the pager's right button and the
 * prev/next buttons. The fragment and its binding are held weakly, so methods that need them do
 * nothing once either is gone; the action button comes from the bar's own binding and stays
 * reachable. Clicks reach the caller through actionHandler. Because each new label resets the
 * style to NORMAL, any other style must be applied after the label.
 */
package app.unit.ui

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import app.ui.binding.FragmentUnitBinding
import app.ui.binding.ToolbarContentUnitBottomBinding
import com.engineeringacademy.android.R
import com.ixnolor.android.core.application.ui.units.UnitScreenProxy.Style
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton
import com.ixnolor.android.core.domain.entities.unit.UnitType
import kotlin.collections.c0_2
import java.lang.ref.WeakReference
import app.unit.model.Unit as CourseUnit

class UnitBottomBar(
    unitFragment: UnitFragment,
    unitBinding: FragmentUnitBinding,
    private val actionHandler: (UnitEvent) -> Any?,
) {
    /**
     * Held weakly so the bar does not keep the fragment alive; once it is collected, context
     * lookups yield null and applyStyle and showButtonRes change nothing.
     */
    @JvmField val fragmentRef = WeakReference(unitFragment)
    @JvmField val bindingRef = WeakReference(unitBinding)
    /**
     * Inflated once with the fragment's context and added to fill bottomBar; actionButton reads
     * its button from this binding.
     */
    private val bottomBarBinding =
        ToolbarContentUnitBottomBinding
            .inflate(LayoutInflater.from(unitFragment.context))
            .also { unitBinding.bottomBar.addView(it.getRoot(), FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)) }

    /** The unit of the page shown. */
    @JvmField var unit: CourseUnit? = null
    /**
     * While true, showButtonLabel keeps the action button GONE even when hidden is false.
     */
    @JvmField var locked: Boolean = false

    /**
     * Returns whatever actionHandler returns for the event.
     */
    fun dispatchAction(action: UnitEvent) = actionHandler(action)

    /** Where the unit pages hand their events (ready, error) to the player: its unit-event handler (DispatchLambda 15), not the action button's next page. */
    @JvmField val events = java.util.function.Consumer<UnitEvent> { app.navigation3.DispatchLambda(fragmentRef, 15).invoke(it) }

    val actionButton: MorphableButton get() = bottomBarBinding.buttonUnitAction

    fun hideAlternativeBar() {
        bindingRef.get()?.let { rootView ->
            rootView.containerAlternativeBottomToolbar.apply {
                visibility = View.GONE
                // Clears layouts added by showAlternativeBar, so a later call starts from an empty
                // container.
                removeAllViews()
            }
        }
    }

    fun hideBar() {
        // The prev/next buttons and the progress bar are left as they are.
        hideAlternativeBar()
        actionButton.visibility = View.GONE
        setRightButtonVisible(false)
    }

    fun bindClickListener() {
        val action = LoadingState.LOADING
        // The listener holds the bar weakly, and each click dispatches the same
        // LoadingState.LOADING value; any earlier listener is replaced.
        val barRef = WeakReference(this)
        actionButton.setOnClickListener { barRef.get()?.dispatchAction(action) }
    }

    fun applyStyle(style: Style) {
        fragmentRef.get()?.context?.let { context ->
            actionButton.apply {
                // NORMAL uses a color state list that varies by button state, while ERROR uses one
                // color for every state.
                backgroundTintList = when (style) {
                    Style.NORMAL -> {
                        ContextCompat.getColorStateList(context, R.color.custom_button_states)
                    }
                    Style.ERROR -> {
                        ColorStateList.valueOf(
                            ContextCompat.getColor(context, R.color.question_wrong_button_background),
                        )
                    }
                }
            }
        }
    }

    fun showButtonRes(
        @StringRes stringRes: Int,
        hidden: Boolean = false,
    ) {
        // Without a fragment or context, neither the label nor the style changes.
        fragmentRef.get()?.context?.let { context ->
            showButtonLabel(context.getString(stringRes), hidden)
        }
    }

    /** The page's test is passed. */
    fun showPassed() = showButtonRes(R.string.ilt_passed)

    /** The page's test is failed. */
    fun showFailed() {
        showButtonRes(R.string.ilt_not_passed)
        // Must follow the label, because showButtonLabel resets the style to NORMAL; in the other
        // order the button would keep the normal style.
        applyStyle(Style.ERROR)
    }

    fun showContinueButton() {
        showButtonRes(R.string.unit_continue)
        // The click listener is bound each time, so the button always dispatches LOADING after
        // this call.
        bindClickListener()
    }

    fun showButtonLabel(
        label: String?,
        hidden: Boolean = false,
    ) {
        applyStyle(Style.NORMAL)
        actionButton.apply {
            // Visible only when neither flag is set: hidden=false with locked=true still gives
            // GONE.
            visibility = if (hidden || locked) View.GONE else View.VISIBLE
            isEnabled = true
            // Width returns to WRAP_CONTENT so the button sizes itself to the new label.
            updateLayoutParams {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            text = label
        }
    }

    fun showAlternativeBar(layout: ConstraintLayout) {
        bindingRef.get()?.let { rootView ->
            androidhelpers.ViewHelpers.B(layout)
            rootView.containerAlternativeBottomToolbar.apply {
                // Views already in the container stay; only hideAlternativeBar removes them.
                addView(layout, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
                visibility = View.VISIBLE
            }
        }
    }

    fun setSecondaryBarVisible(visible: Boolean) {
        bindingRef.get()?.progressBar?.apply {
            visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    fun setRightButtonVisible(visible: Boolean) {
        bindingRef.get()?.pagerBar?.rightButton?.apply {
            visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * A page was selected: the bar now shows [unit]. The first page has no previous page; the last
     * page's next button leaves the player.
     */
    fun onPageSelected(position: SlideControlsHelper.Position, unit: CourseUnit?) {
        // Stored even when the binding is gone.
        this.unit = unit
        bindingRef.get()?.let { rootView ->
            rootView.btnPrev.isEnabled = position != SlideControlsHelper.Position.START
            rootView.btnNext.isEnabled = true
        }
    }

    fun setClickLocked(clickLocked: Boolean) {
        // Uses isClickable rather than isEnabled, so the enabled state of the buttons stays as it
        // was.
        actionButton.isClickable = !clickLocked
        bindingRef.get()?.let { rootView ->
            rootView.btnNext.isClickable = !clickLocked
            rootView.btnPrev.isClickable = !clickLocked
        }
    }

    companion object {
        /**
         * scorm appears in both lists, so a SCORM unit counts as assessment and content alike.
         */
        @JvmField val assessmentTypes: List<UnitType> = listOf(
                UnitType.test, UnitType.survey, UnitType.scorm, UnitType.assignment, UnitType.instructor,
        )
        @JvmField val contentTypes: List<UnitType> = listOf(
                UnitType.scorm, UnitType.webpage, UnitType.iframe, UnitType.video, UnitType.document,
                UnitType.unit, UnitType.youtube, UnitType.vimeo, UnitType.wistia, UnitType.tincan,
                UnitType.slideshare, UnitType.prezi, UnitType.google_doc, UnitType.image, UnitType.h5p,
        )
    }
}
