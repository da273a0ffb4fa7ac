package app.questions

import com.engineeringacademy.android.R
import com.ixnolor.android.core.application.ui.questions.QuestionSubmitButton
import databinding.FragmentQuestionUnsupportedBinding
import app.question.QuestionFragment
import app.question.QuestionViewModel
import questionlookup.QuestionViewModelLookup
import questionstate.GenericQuestionViewModel
import viewbinding.viewBinding

class UnsupportedQuestionFragment : QuestionFragment(R.layout.fragment_question_unsupported) {

    val binding by viewBinding(FragmentQuestionUnsupportedBinding::bind)
    val viewModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, QuestionViewModelLookup(this, 1))

    override fun minHeight(): Int = 0

    /**
     * Reads the current root view height and falls back to 0 when there is no view yet or the read
     * throws.
     */
    override fun contentHeight(): Int {
        val height = try {
            view?.height
        } catch (e: Throwable) {
            null
        }
        return height ?: 0
    }

    /**
     * The maximum equals the current content height, so the allowed range never exceeds what is
     * laid out.
     */
    override fun maxHeight(): Int = contentHeight()

    override fun onLayoutChanged(height: Int, animate: Boolean) {}

    /**
     * The cast fails if the lookup yields a different view model type.
     */
    override fun questionViewModel(): QuestionViewModel = viewModelLazy.value as GenericQuestionViewModel

    override fun submitButton(): QuestionSubmitButton = binding.buttonDummy
}
