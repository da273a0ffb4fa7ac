/*
 * Shows a multiple-choice question: the question text goes into an expandable view, and the
 * options from the presenter's state fill a recycler list. The measurement overrides report sizes
 * from the bindings and fall back to 0 if reading them throws. In onViewCreated, height changes of
 * the question view go into contentSizeSubject. That stream is combined with the presenter's
 * selectionSubject and the adapter's non-empty selections, and each combined emission passes the
 * selection list to CallbackDispatcher. The subscription is kept in disposables, and a final
 * onNext starts the content stream.
 */
package app.question2

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.question.QuestionFragment
import app.question.QuestionViewModel
import subjects.AnswerSubject
import extensions.startWithItem
import extensions.toStream
import app.rx.factory.Observables
import html.toDisplayHtml as asSound
import app.question.likert.QuestionFunction
import uiactions.CallbackDispatcher
import app.binding.viewBinding
import com.engineeringacademy.android.R
import app.ui.binding.ExpandableQuestionBinding as FragmentQuestionExpandableTextBinding
import app.ui.binding.RecyclerPanelBinding as FragmentQuestionMultipleChoiceBinding
import app.ui.binding.SubmitBarBinding as FragmentQuestionSubmitButtonBinding
import com.ixnolor.android.core.application.ui.questions.QuestionSubmitButton
import kotlin.collections.c0_2
import org.koin.android.ext.android.inject
import java.lang.ref.WeakReference

class MultipleChoiceQuestionFragment : QuestionFragment(R.layout.fragment_question_multiple_choice) {

    /**
     * Resolved through Koin on the first read of value; getAnswerHandler and onViewCreated share
     * that one instance.
     */
    @JvmField val presenter: Lazy<MultipleChoiceViewModel> = inject()
    private val bindingQuestion by viewBinding(FragmentQuestionExpandableTextBinding::bind)
    private val binding by viewBinding(FragmentQuestionMultipleChoiceBinding::bind)
    private val bindingSubmit by viewBinding(FragmentQuestionSubmitButtonBinding::bind)
    override fun getSubmitButton(): QuestionSubmitButton =
        bindingSubmit.buttonSubmit

    /**
     * Built on first access; the cast throws ClassCastException if QuestionFunction returns
     * anything other than a MultipleChoiceAdapter.
     */
    @JvmField val answerAdapter = lazy { QuestionFunction(1, this).invoke() as MultipleChoiceAdapter }
    /**
     * Returns the total vertical scroll range of the answer list, which is the full height of its
     * content rather than its visible height.
     */
    override fun getQuestionLayoutId(): Int =
        runCatching { binding.recyclerAnswers.computeVerticalScrollRange() }.getOrDefault(0)
    // Space between the submit button and the question content above it.
    override fun getSubmitLabelId(): Int =
        runCatching {
            // Worked example: bottomBar at y 1200, and the three helper values 100, 300 and 600,
            // give 1200 - 100 - 300 - 600 = 200.
            bindingSubmit.bottomBar.y.toInt() -
                androidhelpers.ViewHelpers.s(binding.root) -
                androidhelpers.ViewHelpers.s(bindingQuestion.expandableQuestion) -
                androidhelpers.ViewHelpers.s(binding.recyclerAnswers)
        }.getOrDefault(0)
    override fun getTitleId(): Int =
        runCatching {
            // Worked example: contentHeight 400, top margin 16 and bottom margin 24 give 440;
            // layout params without margins add 0 for each margin.
            bindingQuestion.expandableQuestion.contentHeight +
                ((binding.recyclerAnswers.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                ((binding.recyclerAnswers.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
        }.getOrDefault(0)

    override fun setAnswerState(listHeight: Int, canExpand: Boolean) {
        // Caps the question view at listHeight, and tap-to-expand is allowed only when canExpand
        // is true.
        bindingQuestion.expandableQuestion.applyMaxHeight(listHeight)
        bindingQuestion.expandableQuestion.enableTapToExpandContract = (canExpand)
    }

    /**
     * Emits Unit each time the question content may have changed size; it drives the first input
     * of combineLatest.
     */
    private val contentSizeSubject = AnswerSubject<Unit>()

    override fun getAnswerHandler(): QuestionViewModel =
        presenter.value

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerAnswers.layoutManager = LinearLayoutManager(context)
        binding.recyclerAnswers.adapter = answerAdapter.value
        with(bindingQuestion.expandableQuestion) {
            // A null state, question or text gives an empty page instead of failing.
            html = presenter.value.state?.question?.text?.asSound() ?: ""
        }
        answerAdapter.value.update(
            presenter.value.state?.question?.options?.options ?: emptyList<Any>()
        )
        // The listener only holds the fragment weakly.
        val reference = WeakReference(this)
        bindingQuestion.expandableQuestion.onHeightChanged = { reference.get()?.contentSizeSubject?.onNext(Unit) }

        val contentChanges = toStream(contentSizeSubject)
        // The empty seed reaches the doOnNext action, but the filter drops it, so combineLatest
        // only sees a real, non-empty selection.
        val selections = startWithItem(answerAdapter.value.selectionChanges, emptyList())
        val answerState = contentChanges.map(AnswerSelectionAction(presenter.value, 1))
        val presenterState = toStream(presenter.value.selectionSubject)
        val validSelections = selections
            .doOnNext(AnswerSelectionAction(presenter.value, 0))
            .filter { it.isNotEmpty() }
        // combineLatest waits until all three streams have emitted once, then fires on any change;
        // only the selection list (third) is used.
        disposables.add(
            Observables.combineLatest(answerState, presenterState, validSelections)
                .subscribe { CallbackDispatcher(25, this).invoke(it.third) }
        )

        // Sent after subscribing, so the content stream already has a value before any height
        // change.
        contentSizeSubject.onNext(Unit)
    }
}
