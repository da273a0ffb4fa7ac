/*
 * A submit button whose label and background tint follow a ButtonState. Assigning state records
 * previousState, the last state that was neither a wrong nor an empty answer, and redraws the
 * button. Showing WRONG_ANSWER or EMPTY_ANSWER also schedules a QuestionSubmitButtonStateUpdater
 * after 2000 ms, with a fresh random token stored in pendingToken that replaces any earlier one.
 */
package com.ixnolor.android.core.application.ui.questions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.res.ResourcesCompat
import colors.toColorStateList
import com.engineeringacademy.android.R
import com.ixnolor.android.core.application.ui.questions.QuestionSubmitButton.ButtonState.EMPTY_ANSWER
import com.ixnolor.android.core.application.ui.questions.QuestionSubmitButton.ButtonState.SUBMIT_ANSWER
import com.ixnolor.android.core.application.ui.questions.QuestionSubmitButton.ButtonState.SUBMIT_SURVEY
import com.ixnolor.android.core.application.ui.questions.QuestionSubmitButton.ButtonState.SUBMIT_TEST
import com.ixnolor.android.core.application.ui.questions.QuestionSubmitButton.ButtonState.WRONG_ANSWER
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton
import app.ui.binding.MorphableButtonPairBinding
import app.question.ui2.ButtonLogger
import app.anr2.SuspendEffect

import java.lang.ref.WeakReference
import java.util.UUID

class QuestionSubmitButton constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    enum class ButtonState {
        SUBMIT_ANSWER,
        SUBMIT_TEST,
        SUBMIT_SURVEY,
        WRONG_ANSWER,
        EMPTY_ANSWER
    }

    private val binding = lazy { SuspendEffect(25, context, this).invoke() as MorphableButtonPairBinding }

    var state: ButtonState = SUBMIT_ANSWER
        set(value) {
            // Records the last state that was not a wrong or empty answer.
            if (field != WRONG_ANSWER && field != EMPTY_ANSWER) previousState = field

            field = value
            refreshAppearance()
        }

    @JvmField
    internal var previousState: ButtonState? = null

    /**
     * Returns null instead of throwing if the binding or end button cannot be obtained.
     */
    val morphableButton: MorphableButton?
        get() {
            return try {
                binding.value.endButton
            } catch (e: Throwable) {
                null
            }
        }

    /**
     * Sets the listener on the end button, not on this frame; passing null clears it.
     */
    fun setOnClickListener(listener: ((v: View) -> Unit)?) {
        binding.value.endButton.setOnClickListener(if (listener != null) View.OnClickListener { v -> listener(v) } else null)
    }

    fun refreshAppearance() {
        binding.value.endButton.text = when (state) {
            SUBMIT_ANSWER -> context.getString(R.string.unit_question_submit_answer)
            SUBMIT_TEST -> context.getString(R.string.test_submit)
            SUBMIT_SURVEY -> context.getString(R.string.survey_submit)
            WRONG_ANSWER -> {
                // Each call in this state schedules a new delayed updater, including redraws from
                // onAttachedToWindow.
                ButtonLogger.runDelayed(2000L, QuestionSubmitButtonStateUpdater(WeakReference(this), UUID.randomUUID().also { pendingToken = it }, this))
                context.getString(R.string.unit_question_wrong_answer)
            }
            EMPTY_ANSWER -> {
                ButtonLogger.runDelayed(2000L, QuestionSubmitButtonStateUpdater(WeakReference(this), UUID.randomUUID().also { pendingToken = it }, this))
                context.getString(R.string.unit_question_empty_answer)
            }
        }

        val background = ResourcesCompat.getColor(
            binding.value.endButton.resources,
            when (state) {
                // An empty answer keeps the default tint; only a wrong answer gets the distinct
                // background.
                SUBMIT_ANSWER, SUBMIT_TEST, SUBMIT_SURVEY, EMPTY_ANSWER -> R.color.button_background_default
                WRONG_ANSWER -> R.color.question_wrong_button_background
            },
            null
        )
        binding.value.endButton.backgroundTintList = background.toColorStateList()
    }

    @JvmField
    internal var pendingToken: UUID? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // failures when the binding root was already added are ignored
        try {
            // Runs on every attach and adds the start button to this frame.
            addView(binding.value.startButton)
        } catch (e: Throwable) {
        }
        refreshAppearance()
    }
}
