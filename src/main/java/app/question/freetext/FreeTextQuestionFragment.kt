/*
 * Shows a free-text question as an expandable question view above an answer field and a submit
 * bar, with the view model taken from the back stack. The overrides turn current view sizes,
 * paddings and margins into pixel figures. setAnswerState applies a height cap and the
 * tap-to-expand switch to the question view. While the fragment is started, a keyboard layout
 * handler watches layout changes of the window's decor view. Height changes of the question view
 * post an update.
 */
package app.question.freetext

import app.binding.viewBinding
import app.messagestate.backStackViewModel
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.ui.AppTextWatcher
import html.HtmlText
import app.question.QuestionFragment
import app.question.QuestionViewModel
import app.ui.binding.ExpandableQuestionBinding as FragmentQuestionExpandableTextBinding
import app.ui.binding.FragmentQuestionFreeTextBinding
import app.ui.binding.SubmitBarBinding as FragmentQuestionSubmitButtonBinding
import com.engineeringacademy.android.R
import com.ixnolor.android.core.application.ui.questions.QuestionSubmitButton
import views.ErrorReporter
import java.lang.ref.WeakReference
import kotlin.LazyThreadSafetyMode

class FreeTextQuestionFragment : QuestionFragment(R.layout.fragment_question_free_text) {

    private val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { backStackViewModel<FreeTextQuestion>() }

    private val bindingSubmit by viewBinding(FragmentQuestionSubmitButtonBinding::bind)

    private val bindingQuestion by viewBinding(FragmentQuestionExpandableTextBinding::bind)

    private val binding by viewBinding(FragmentQuestionFreeTextBinding::bind)

    override fun getAnswerHandler(): QuestionViewModel = viewModel

    // Full question content height plus the answer field's margins
    override fun getTitleId(): Int =
        try {
            // Example: a content height of 400 with answer margins of 8 and 8 gives 416. If
            // reading any view or binding throws, the result is 0.
            bindingQuestion.expandableQuestion.contentHeight +
                    ((binding.editText.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                    ((binding.editText.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
        } catch (t: Throwable) {
            0
        }

    // Space left for the question above the submit bar
    override fun getSubmitLabelId(): Int =
        try {
            // Starts from the submit bar's top y, truncated to an int, then subtracts the root
            // padding and the question view's and answer field's margins and padding. Example: y
            // 1200, root padding 16+16, question margins 8+8, question padding 12+12 and answer
            // margins 8+8 gives 1200-32-16-24-16 = 1112.
            bindingSubmit.bottomBar.y.toInt() -
                    binding.root.paddingTop -
                    binding.root.paddingBottom -
                    ((bindingQuestion.expandableQuestion.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) -
                    ((bindingQuestion.expandableQuestion.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) -
                    bindingQuestion.expandableQuestion.paddingTop -
                    bindingQuestion.expandableQuestion.paddingBottom -
                    ((binding.editText.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) -
                    ((binding.editText.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
        } catch (t: Throwable) {
            0
        }

    // Answer field height including its margins
    override fun getQuestionLayoutId(): Int =
        binding.editText.height +
                ((binding.editText.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                ((binding.editText.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)

    override fun getSubmitButton(): QuestionSubmitButton =
        bindingSubmit.buttonSubmit

    override fun setAnswerState(progress: Int, isFull: Boolean) {
        // progress becomes the question view's maximum height, and tapping to expand or contract
        // is allowed only when isFull is true.
        bindingQuestion.expandableQuestion.let {
            it.applyMaxHeight(progress)
            it.enableTapToExpandContract = (isFull)
        }
    }

    /**
     * A single instance is kept so that the listener removed in onStop is the same object added in
     * onStart. If the context is not an Activity, neither call happens.
     */
    private val layoutListener = KeyboardLayoutHandler(this)

    override fun onStop() {
        super.onStop()

        (context as? Activity)?.also { a ->
            a.window
                ?.decorView
                ?.removeOnLayoutChangeListener(layoutListener)
        }
    }

    override fun onStart() {
        super.onStart()

        (context as? Activity)?.also { a ->
            a.window
                ?.decorView
                ?.addOnLayoutChangeListener(layoutListener)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingQuestion.expandableQuestion.also { questionView ->
            questionView.html = viewModel.state?.question?.text?.let { HtmlText.normalize(it) } ?: ""
            // The height callback holds only a weak reference, so it does nothing once the
            // fragment has been collected.
            val fragmentRef = WeakReference(this)
            questionView.onHeightChanged = {
                fragmentRef.get()?.postUpdate()
            }
        }

        with(binding) {
            with(editText) {
                setText(ErrorReporter.toText(viewModel.answer))
                // The watcher is added after setText, so filling in the saved answer does not
                // reach it.
                addTextChangedListener(AppTextWatcher(3, this@FreeTextQuestionFragment))
            }
        }
    }

    @JvmField
    var scrollOffset = 0

}
