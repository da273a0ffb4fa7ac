/*
 * Shows a Likert-scale question as an expandable question text, a list of answer rows and a submit
 * bar. Setup waits for the view's first global layout, then fills and sizes the answer adapter,
 * and then subscribes to the view model. The subscription combines the submit subject, the view
 * model's answer subject and the adapter's selections, and each combined emission refreshes the
 * adapter. The size getters wrap their view reads in runCatching, so they report 0 whenever a read
 * throws.
 */
package app.question.likert

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.marginBottom
import androidx.core.view.marginTop
import androidx.recyclerview.widget.LinearLayoutManager
import com.engineeringacademy.android.R
import app.ui.binding.ExpandableQuestionBinding as FragmentQuestionExpandableTextBinding
import app.ui.binding.RecyclerListBinding as FragmentQuestionLikertScaleBinding
import app.ui.binding.SubmitBarBinding as FragmentQuestionSubmitButtonBinding
import com.ixnolor.android.core.application.ui.questions.QuestionSubmitButton
import app.question.QuestionFragment
import app.question.QuestionViewModel
import app.question.likert.QuestionViewModel as LikertScaleQuestionViewModel
import subjects.AnswerSubject
import app.binding.viewBinding
import app.rx.asDriver as toFlowable
import app.rx.withDefault
import html.toDisplayHtml as normalizeHtml
import androidhelpers.ViewHelpers.s as occupiedHeight
import app.util.combineLatest
import app.util.measure
import java.lang.ref.WeakReference
import kotlin.LazyThreadSafetyMode

class LikertScaleQuestionFragment : QuestionFragment(R.layout.fragment_question_likert_scale) {
    override fun getAnswerHandler(): QuestionViewModel =
        viewModel

    /**
     * Created once per fragment under a lock, and returned from getAnswerHandler as the same
     * instance.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        LikertScaleQuestionViewModel()
    }

    private val bindingQuestion by viewBinding(FragmentQuestionExpandableTextBinding::bind)
    private val binding by viewBinding(FragmentQuestionLikertScaleBinding::bind)
    private val bindingSubmit by viewBinding(FragmentQuestionSubmitButtonBinding::bind)

    override fun getSubmitButton(): QuestionSubmitButton =
        bindingSubmit.buttonSubmit

    /**
     * Created on first use, which needs the fragment to have a context.
     */
    val answerAdapter by lazy { LikertAnswerAdapter(requireContext()) }

    val subject = AnswerSubject<Unit>()

    override fun getQuestionLayoutId(): Int =
        runCatching {
            // Reports the recycler's total vertical scroll range, or 0 if reading it throws.
            binding.recyclerQuestions.computeVerticalScrollRange()
        }.getOrDefault(0)

    override fun getSubmitLabelId(): Int =
        runCatching {
            // Subtracts the occupiedHeight of the root, the question text and the recycler from
            // the bottom bar's y position. For example, y 1200 minus 100, 300 and 500 gives 300.
            bindingSubmit.bottomBar.y.toInt() -
                    occupiedHeight(binding.root) -
                    occupiedHeight(bindingQuestion.expandableQuestion) -
                    occupiedHeight(binding.recyclerQuestions)
        }.getOrDefault(0)

    override fun getTitleId(): Int =
        runCatching {
            // Adds the question text's content height to the recycler's top and bottom margins.
            bindingQuestion.expandableQuestion.contentHeight +
                    binding.recyclerQuestions.marginTop +
                    binding.recyclerQuestions.marginBottom
        }.getOrDefault(0)

    override fun setAnswerState(answerState: Int, enableTapToExpandContract: Boolean) {
        with(bindingQuestion.expandableQuestion) {
            // The answer state is applied as the question text's maximum height before the
            // tap-to-expand flag is set.
            applyMaxHeight(answerState)

            this.enableTapToExpandContract = (enableTapToExpandContract)
        }
    }

    // region BINDING
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(view.viewTreeObserver) {
            // With a dead observer, no listener is added, so populateAnswers and the subscription
            // never run for this view.
            if (!isAlive)
                return@with

            addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener first keeps setup to the first layout pass. At that
                    // point the recycler's measuredWidth is available to populateAnswers.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Answers are populated before subscribing, so the adapter already has items
                    // and a selection array when selections start to flow.
                    populateAnswers()
                    subscribeToViewModel()
                }
            })
        }
    }

    private fun subscribeToViewModel() {
        // combineLatest emits only after all three sources have emitted. The (-1, -1) default
        // selection is dropped by the filter, so buildItems and answerSelection only see pairs
        // whose second value is not -1.
        val subscription = combineLatest(
            subject
                .toFlowable()
                .map(viewModel::submitQuestion),
            viewModel.answerSubject.toFlowable(),
            answerAdapter.answerSelections
                .withDefault(-1 to -1)
                .filter { it.second != -1 }
                .doOnNext(viewModel::buildItems)
                .filter { it.second != -1 }
                .map(viewModel::answerSelection)
        ).subscribe { answerAdapter.notifyDataSetChanged() }
        // Adding the subscription to disposables lets it be disposed together with the fragment's
        // other subscriptions.
        disposables.add(subscription)

        // Emitting only after subscribing ensures this first Unit reaches submitQuestion and feeds
        // the combined stream.
        subject.onNext(Unit)
    }

    private fun populateAnswers() {
        // A missing state, question or choice list gives an empty list.
        val answers = viewModel.currentState()?.question?.choices.orEmpty()

        binding.recyclerQuestions.layoutManager = LinearLayoutManager(context)
        binding.recyclerQuestions.adapter = answerAdapter

        // Only the first answer's options are measured, and that width is used for every row.
        val parentOptions = answers.firstOrNull()?.options?.options.orEmpty()

        val lineMinWidth = context?.resources?.getDimension(R.dimen.likert_answer_line_min_width)?.toInt() ?: 0
        // Each option value is measured in the Likert answer text style and the widest one is
        // kept. With no options the width is 0.
        val largestAnswerTextViewWidth = ContextThemeWrapper(
            binding.root.context,
            R.style.IxnoLorTheme2_LikertAnswerText
        ).let { context -> parentOptions.maxOfOrNull { item -> context.measure(item.value) } } ?: 0
        val preferredAnswerWidth = lineMinWidth + largestAnswerTextViewWidth

        answerAdapter.apply {
            // Scrolling is chosen when there are no options, when the width is not positive, or
            // when the options don't fit. For example, 5 options at 120 px need 600 px, which
            // exceeds a 540 px recycler and gives 1. A 720 px recycler gives 0.
            useScrollForAnswers = if (parentOptions.isEmpty() || preferredAnswerWidth <= 0 || parentOptions.size * preferredAnswerWidth > binding.recyclerQuestions.measuredWidth) 1 else 0
            answerWidth = preferredAnswerWidth

            items.clear()
            items.addAll(answers)

            if (answerSelection == null)
                // An existing selection array is kept across calls. A new one holds -1 for every
                // answer.
                answerSelection = Array(answers.size) { -1 }

            notifyDataSetChanged()
        }

        with(bindingQuestion) {
            expandableQuestion.html = (
                viewModel.currentState()?.question?.text?.normalizeHtml()
                    .orEmpty()
            )
            // The height callback holds the fragment only weakly, so postUpdate runs only while
            // the fragment can still be reached.
            val fragmentReference = WeakReference(this@LikertScaleQuestionFragment)
            expandableQuestion.onHeightChanged = { fragmentReference.get()?.postUpdate() }
        }
    }
    // endregion Binding
}
