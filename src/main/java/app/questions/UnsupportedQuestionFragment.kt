/*
 * Fills QuestionFragment's hooks with fixed values for a question this screen cannot show. The
 * title id is 0, the layout and submit-label ids come from the current view height, answer-state
 * updates are ignored, the answer handler is a back-stack view model, and the submit button comes
 * from the binding.
 */
package app.questions

import com.engineeringacademy.android.R
import com.ixnolor.android.core.application.ui.questions.QuestionSubmitButton
import app.ui.binding.QuestionSubmitBinding as FragmentQuestionUnsupportedBinding
import app.question.QuestionFragment
import app.question.QuestionViewModel
import app.messagestate.backStackViewModel
import app.question.likert.QuestionViewModel as GenericQuestionViewModel
import app.binding.viewBinding

class UnsupportedQuestionFragment : QuestionFragment(R.layout.fragment_question_unsupported) {

    val binding by viewBinding(FragmentQuestionUnsupportedBinding::bind)
    /**
     * Synchronized lazy; the back-stack view model is created the first time getAnswerHandler
     * runs.
     */
    val viewModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { backStackViewModel<GenericQuestionViewModel>() }

    override fun getTitleId(): Int = 0

    override fun getQuestionLayoutId(): Int {
        // No view yet (or after it is destroyed) gives null, and so does any throwable; both end
        // as 0.
        val height = try {
            view?.height
        } catch (e: Throwable) {
            null
        }
        return height ?: 0
    }

    /**
     * Returns the same value as the layout id, so it also follows the view height.
     */
    override fun getSubmitLabelId(): Int = getQuestionLayoutId()

    /**
     * Ignores the height and animation flag, so answer-state changes leave this screen unchanged.
     */
    override fun setAnswerState(height: Int, animate: Boolean) {}

    override fun getAnswerHandler(): QuestionViewModel = viewModelLazy.value as GenericQuestionViewModel

    override fun getSubmitButton(): QuestionSubmitButton = binding.buttonDummy
}
