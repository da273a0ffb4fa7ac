/*
 * A ConstraintLayout that wraps an exit button the user can press, drag around its parent and
 * drop, with the position saved separately for portrait and landscape. It intercepts every touch
 * in its area. An ACTION_DOWN on the button starts a coroutine, and pressDown switches into drag
 * mode by enlarging the button, starting the arrow animation and pinning the current position.
 * While pressed, ACTION_MOVE rewrites the layout margins. UP or CANCEL calls endPress, which
 * shrinks the button, hides the arrows, clamps the button inside the parent with clampToParent,
 * and saves the result through moveTo. A release on the button without a press counts as a click.
 */
package com.ixnolor.android.core.application.util.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageButton
import androidx.annotation.Px
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager
import databinding.DraggableExitButtonLayoutBinding
import views.ErrorReporter
import feedback.ViewUtil
import kotlin.collections.c0_2
import kotlinx.coroutines.Job
import app.player2.ExitButtonHideCoroutine
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.ButtonPosition
import app.navigation.AppSettingsProvider
import app.navigation.AppSettingsStore
import session3.PreferenceStore
import app.ui.styleable.StyleableIds

internal class DraggableExitButton(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0, 0), KoinComponent {
    //region dependencies
    private val viewUtil: ViewUtil by inject()
    /**
     * storedPosition requires this to be an AppSettingsStore whose keyValueStore is a
     * PreferenceStore.
     */
    private val settingsManager: AppSettingsProvider by inject()
    //endregion

    //region properties
    @Px
    var screenEdgeMargin = INITIAL_MARGIN
    /**
     * Set on DOWN and added to later raw coordinates to give the new margins, so the button keeps
     * its place under the finger.
     */
    private var touchOffsetX: Float = 0.0F
    private var touchOffsetY: Float = 0.0F

    /**
     * True only between pressDown and endPress; it decides whether ACTION_MOVE drags the view.
     */
    private var pressed: Boolean = false
    /**
     * Started on DOWN over the button. It is cancelled when the finger leaves the button before a
     * press, on UP or CANCEL, and in pressDown.
     */
    internal var longPressJob: Job? = null
    /**
     * Holds the endless arrow animator so it can be cancelled before a new one starts or when the
     * arrows hide.
     */
    private var arrowAnimator: ValueAnimator? = null
    //endregion

    //region inflation
    internal val binding: DraggableExitButtonLayoutBinding =
        DraggableExitButtonLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    //endregion

    //region initialization
    init {
        // Reads index 0 of the StyleableIds.draggableExitButton set, and falls back to
        // INITIAL_MARGIN (0) when it is absent.
        context.theme.obtainStyledAttributes(attrs, StyleableIds.draggableExitButton, 0, 0).apply {
            try {
                screenEdgeMargin = getDimensionPixelSize(0, INITIAL_MARGIN)
            } finally {
                // Recycling in finally returns the TypedArray even if reading throws.
                recycle()
            }
        }
    }
    //endregion

    private var storedPosition: ButtonPosition
        get() {
            // Reads the left and top margins as text under keys chosen by the current orientation.
            // Each value is parsed inside runCatching, so a missing or non-numeric entry becomes
            // null. Example: a stored left of "120" with no top gives ButtonPosition(120, null).
            return if (viewUtil.context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) ButtonPosition(
                runCatching {
                    (((settingsManager as AppSettingsStore).keyValueStore as PreferenceStore).getString(
                        "",
                        "settings.unit_exit_fullscreen_button_left_margin_portrait"
                    )
                        ?: "").toInt()
                }.getOrNull()
                ,
                runCatching {
                    (((settingsManager as AppSettingsStore).keyValueStore as PreferenceStore).getString(
                        "",
                        "settings.unit_exit_fullscreen_button_top_margin_portrait"
                    ) ?: "").toInt()
                }.getOrNull()
            )
            else ButtonPosition(
                runCatching {
                    (((settingsManager as AppSettingsStore).keyValueStore as PreferenceStore).getString(
                        "",
                        "settings.unit_exit_fullscreen_button_left_margin_landscape"
                    )
                        ?: "").toInt()
                }.getOrNull(),
                runCatching {
                    (((settingsManager as AppSettingsStore).keyValueStore as PreferenceStore).getString(
                        "",
                        "settings.unit_exit_fullscreen_button_top_margin_landscape"
                    )
                        ?: "").toInt()
                }.getOrNull()
            )
        }
        set(value) {
            // Writes both margins as decimal text under the current orientation's keys. The other
            // orientation's values are left untouched.
            if (viewUtil.context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                ((settingsManager as AppSettingsStore).keyValueStore as PreferenceStore).putString(
                    value.leftMargin.toString(),
                    "settings.unit_exit_fullscreen_button_left_margin_portrait"
                )
                ((settingsManager as AppSettingsStore).keyValueStore as PreferenceStore).putString(
                    value.topMargin.toString(),
                    "settings.unit_exit_fullscreen_button_top_margin_portrait"
                )
            } else {
                ((settingsManager as AppSettingsStore).keyValueStore as PreferenceStore).putString(
                    value.leftMargin.toString(),
                    "settings.unit_exit_fullscreen_button_left_margin_landscape"
                )
                ((settingsManager as AppSettingsStore).keyValueStore as PreferenceStore).putString(
                    value.topMargin.toString(),
                    "settings.unit_exit_fullscreen_button_top_margin_landscape"
                )
            }
        }

    private val exitButton: ImageButton
        get() = binding.buttonExit

    /**
     * Event coordinates are relative to this layout and are compared with the button's x/y and
     * measured size, with inclusive edges. Example: a button at x 20 that is 48 wide is hit for x
     * from 20 to 68.
     */
    fun hitsExitButton(event: MotionEvent): Boolean {
        return event.x >= exitButton.x
                && event.x <= exitButton.x + exitButton.measuredWidth
                && event.y >= exitButton.y
                && event.y <= exitButton.y + exitButton.measuredHeight
    }

    /**
     * The saved position is restored only when both margins parse. Otherwise the layout's own
     * placement stays as it is.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val position = storedPosition
        val leftMargin = position.leftMargin
        val topMargin = position.topMargin
        if (leftMargin != null && topMargin != null) {
            moveTo(leftMargin, topMargin)
        }
    }

    /**
     * Every gesture is taken from the child ImageButton, so all touch handling happens in
     * onTouchEvent below.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true

    override fun performClick(): Boolean {
        return super.performClick()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = when (event.actionMasked) {
        // Returning false outside the button means this view gets no further events from that
        // gesture.
        MotionEvent.ACTION_DOWN -> {
            if (hitsExitButton(event)) {
                // These are the touch's distances from the centre of this layout. Example: a
                // layout at x 100 that is 200 wide, touched at local x 130 (rawX 260), gives a
                // target of 30 and touchOffsetX = 100 - 260 + 30 = -130.
                val touchOffsetTargetX: Float = event.x - measuredWidth / 2
                val touchOffsetTargetY: Float = event.y - measuredHeight / 2
                touchOffsetX = x - event.rawX + touchOffsetTargetX
                touchOffsetY = y - event.rawY + touchOffsetTargetY
                // When no lifecycle owner is found, no job starts. The job runs in lifecycleScope,
                // so it also ends when the owner is destroyed.
                longPressJob = findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
                    lifecycleOwner.lifecycleScope.launch {
                        ExitButtonHideCoroutine(100, this@DraggableExitButton).run()
                    }
                }
                true
            } else {
                false
            }
        }

        MotionEvent.ACTION_MOVE -> {
            when {
                pressed -> {
                    val x = event.rawX
                    val y = event.rawY

                    (layoutParams as MarginLayoutParams).apply {
                        val parent = parent as? View
                        parent?.let { parentView ->
                            val parentBounds = Rect(
                                parentView.left,
                                parentView.top,
                                parentView.right,
                                parentView.bottom
                            )
                            // Each axis is clamped so the view may extend by up to half its size
                            // past the parent edges. Example: with a parent from 0 to 1000 and a
                            // height of 200, the top margin stays within -100 to 900.
                            var newY: Int = (y + touchOffsetY).toInt()
                            if (newY < (parentBounds.top - measuredHeight / 2)) {
                                newY = parentBounds.top - measuredHeight / 2
                            }
                            if (newY > (parentBounds.bottom - measuredHeight / 2)) {
                                newY = parentBounds.bottom - measuredHeight / 2
                            }

                            var newX: Int = (x + touchOffsetX).toInt()
                            if (newX < (parentBounds.left - measuredWidth / 2)) {
                                newX = parentBounds.left - measuredWidth / 2
                            }
                            if (newX > (parentBounds.right - measuredWidth / 2)) {
                                newX = parentBounds.right - measuredWidth / 2
                            }

                            topMargin = newY
                            // The horizontal value goes to marginEnd or marginStart depending on
                            // androidhelpers.ViewHelpers.v(), which matches the side that moveTo
                            // constrains.
                            if (androidhelpers.ViewHelpers.v()) {
                                marginEnd = newX
                            } else {
                                marginStart = newX
                            }

                            layoutParams = this@apply
                        }
                    }

                    true
                }
                // The finger is still on the button before any press, so the event is consumed and
                // the job keeps running.
                hitsExitButton(event) -> true
                else -> {
                    // The finger has left the button before the press took effect, so the pending
                    // job is cancelled while the event is still consumed.
                    longPressJob?.cancel()
                    true
                }
            }
        }
        MotionEvent.ACTION_UP -> {
            // A release counts as a click only when no press happened and it lands on the button;
            // super.performClick notifies any click listener.
            val wasClick = !pressed && hitsExitButton(event)
            if (wasClick) {
                super.performClick()
            }
            longPressJob?.cancel()

            // endPress does nothing unless a drag was in progress.
            endPress()

            wasClick
        }
        MotionEvent.ACTION_CANCEL -> {
            longPressJob?.cancel()

            endPress()

            false
        }
        else -> super.onTouchEvent(event)
    }

    /**
     * Besides shrinking the button, the callback hides the arrows and clamps and saves the
     * position.
     */
    private fun endPress() {
        if (!pressed) return

        pressed = false
        animateScale(exitButton, 1f) {
            updateArrows(this, false)
            clampToParent(this)
        }
    }

    /**
     * A null argument falls back to the current left or top. The position is saved before the
     * parent check, so it is stored even when the parent is not a ConstraintLayout.
     */
    fun moveTo(x: Int? = null, y: Int? = null) {
        val newY = y ?: top
        val newX = x ?: left
        storedPosition = ButtonPosition(newX, newY)
        val constraintSet = ConstraintSet()
        val parent = this.parent as? ConstraintLayout ?: return
        constraintSet.clone(parent)
        // The view is anchored only to the parent's top, with newY as the margin. Clearing BOTTOM
        // stops a vertical centring constraint from pulling against it.
        constraintSet.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, newY)
        constraintSet.clear(id, ConstraintSet.BOTTOM)
        // The horizontal anchor is END or START depending on androidhelpers.ViewHelpers.v(), and
        // the opposite side is cleared.
        if (androidhelpers.ViewHelpers.v()) {
            constraintSet.connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, newX)
            constraintSet.clear(id, ConstraintSet.START)
        } else {
            constraintSet.connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, newX)
            constraintSet.clear(id, ConstraintSet.END)
        }
        val changeBounds: Transition = ChangeBounds()
        changeBounds.setDuration(100)
        changeBounds.setInterpolator(OvershootInterpolator(1f))
        // The delayed transition must begin before applyTo, so the constraint change animates over
        // 100 ms with a slight overshoot.
        TransitionManager.beginDelayedTransition(parent, changeBounds)
        constraintSet.applyTo(parent)
    }

    companion object {
        @Px
        const val INITIAL_MARGIN: Int = 0

        //region business logic
        private fun clampToParent(button: DraggableExitButton) {
            (button.parent as? View)?.apply {
                // This keeps the inner exit button, not the whole layout, at least
                // screenEdgeMargin from each parent edge, treating the button as centred in this
                // layout. Example: with a parent from 0 to 1000 tall, a layout of 200, a button of
                // 48 and a margin of 16, y stays within -60 to 860.
                val parentBounds = Rect(
                    this.left,
                    this.top,
                    this.right,
                    this.bottom
                )
                var newY: Int = (button.y).toInt()
                if (newY <
                    (parentBounds.top - button.measuredHeight / 2 + button.exitButton.measuredHeight / 2 + button.screenEdgeMargin)
                ) {
                    newY =
                        parentBounds.top - button.measuredHeight / 2 + button.exitButton.measuredHeight / 2 + button.screenEdgeMargin
                }
                if (newY >
                    (parentBounds.bottom - button.measuredHeight / 2 - button.exitButton.measuredHeight / 2 - button.screenEdgeMargin)
                ) {
                    newY =
                        parentBounds.bottom - button.measuredHeight / 2 - button.exitButton.measuredHeight / 2 - button.screenEdgeMargin
                }

                var newX: Int = (button.x).toInt()
                if (newX <
                    (parentBounds.left - button.measuredWidth / 2 + button.exitButton.measuredWidth / 2 + button.screenEdgeMargin)
                ) {
                    newX =
                        parentBounds.left - button.measuredWidth / 2 + button.exitButton.measuredWidth / 2 + button.screenEdgeMargin
                }
                if (newX >
                    (parentBounds.right - button.measuredWidth / 2 - button.exitButton.measuredWidth / 2 - button.screenEdgeMargin)
                ) {
                    newX =
                        parentBounds.right - button.measuredWidth / 2 - button.exitButton.measuredWidth / 2 - button.screenEdgeMargin
                }
                // moveTo saves the clamped position and animates the view to it.
                button.moveTo(newX, newY)
            }
        }

        /**
         * Enters drag mode. It cancels the pending job, scales the button to 1.25, shows the
         * arrows, and calls moveTo() with no arguments to pin the current left/top and save it.
         */
        internal fun pressDown(button: DraggableExitButton) {
            button.apply {
                pressed = true
                longPressJob?.cancel()
                animateScale(exitButton, 1.25f) {
                    updateArrows(this, true)
                }
                moveTo()
            }
        }

        /**
         * When animate is false, the arrow animator is cancelled and the arrows fade out. When it
         * is true, a new animator starts and the arrows fade in.
         */
        private fun updateArrows(button: DraggableExitButton, animate: Boolean) {
            button.binding.apply {
                // When androidhelpers.ViewHelpers.v() is true, the start and end arrows are
                // mirrored with a rotationY of 180.
                this.endArrow.rotationY = if (androidhelpers.ViewHelpers.v()) 180f else 0f
                this.startArrow.rotationY = if (androidhelpers.ViewHelpers.v()) 180f else 0f
                if (!animate) {
                    button.arrowAnimator?.cancel()
                    button.arrowAnimator = null
                    this.startArrow.clearAnimation()
                    this.endArrow.clearAnimation()
                    this.topArrow.clearAnimation()
                    this.bottomArrow.clearAnimation()
                } else {
                    button.arrowAnimator?.cancel()
                    // Runs from the value of ErrorReporter.dpToPx(20f) down to 0 and back, over
                    // 300 ms each way, without end. Each frame pushes the four arrows outwards by
                    // that offset.
                    button.arrowAnimator = ValueAnimator.ofFloat(ErrorReporter.dpToPx(20f).toFloat(), 0f).apply {
                        addUpdateListener { animator ->
                            // nudge the arrows outwards and back
                            val offset = animator.animatedValue as Float
                            startArrow.translationX = -offset
                            endArrow.translationX = offset
                            topArrow.translationY = -offset
                            bottomArrow.translationY = offset
                        }
                        duration = 300
                        repeatCount = ValueAnimator.INFINITE
                        repeatMode = ValueAnimator.REVERSE
                        start()
                    }
                }
                fadeArrow(this.startArrow, show = animate)
                fadeArrow(this.endArrow, show = animate)
                fadeArrow(this.topArrow, show = animate)
                fadeArrow(this.bottomArrow, show = animate)
            }
        }
        //endregion

        //region helper functions
        private fun animateScale(
            button: ImageButton,
            scale: Float,
            onEndAction: () -> Unit,
        ) {
            // The callback named onEndAction is passed to withStartAction, so it runs when the 100
            // ms scale animation starts, not when it finishes.
            button.animate().scaleX(scale).scaleY(scale).setDuration(100).withStartAction(onEndAction).start()
        }

        private fun fadeArrow(
            view: AppCompatImageView,
            show: Boolean,
        ) {
            // The start alpha is set and the view made visible first, so the fade always runs
            // fully from 0 to 1 or from 1 to 0. A hidden arrow ends INVISIBLE and so keeps its
            // layout space.
            view.alpha = if (show) 0.0f else 1.0f
            view.visibility = View.VISIBLE
            view.animate().withStartAction {
                if (show) {
                    view.visibility = View.VISIBLE
                }
            }.withEndAction {
                if (!show) {
                    view.visibility = View.INVISIBLE
                }
            }.alpha(if (show) 1.0f else 0.0f).setDuration(100).start()
        }
        //endregion
    }
}
