/*
 * Shows an ordering question: the answers sit in a RecyclerView that the user reorders by
 * dragging, under an expandable question text and above a submit bar. The overridden size getters
 * measure these views and return 0 if any step throws. setAnswerState caps the question height and
 * turns tap-to-expand on or off. onViewCreated connects the adapter, the drag helper and the view
 * model. It then merges selection, answer and valid-order events into one consumer, and sends a
 * single selection event to start things off.
 */
package app.question.order

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper as g0_2
import com.engineeringacademy.android.R
import com.ixnolor.android.core.application.ui.questions.QuestionSubmitButton
import app.ui.binding.ExpandableQuestionBinding
import app.ui.binding.RecyclerScreenBinding
import app.ui.binding.SubmitBarBinding
import filters.AnswerFilters
import html.toDisplayHtml as trimHtml
import kotlin.collections.c0_2
import org.koin.android.ext.android.inject
import app.question.QuestionFragment
import app.question.QuestionViewModel
import util.asStream as toSource
import util.asStateStream as toSourceWithInitial
import app.rx.observable.SharedStream as Source
import subjects.AnswerSubject
import app.binding.viewBinding
import app.navigation3.WeakReferenceAction
import app.question.order.AnswersMapper as AnswerMappers
import app.question.order.OrderDragStarter as QuestionOrderConsumer
import java.lang.ref.WeakReference

class QuestionOrderFragment : QuestionFragment(R.layout.fragment_question_order) {

    private val viewModel: QuestionOrderViewModel by inject()

    val bindingQuestion: ExpandableQuestionBinding by viewBinding(ExpandableQuestionBinding::bind)

    val binding: RecyclerScreenBinding by viewBinding(RecyclerScreenBinding::bind)

    private val bindingSubmit: SubmitBarBinding by viewBinding(SubmitBarBinding::bind)

    val answersAdapter by lazy { OrderAnswersAdapter(this) }

    /**
     * Built lazily with a callback bound to the same adapter, so drags move items in that adapter.
     */
    val itemTouchHelper by lazy { g0_2(QuestionOrderTouchCallback(answersAdapter)) }

    private val selectionSubject = AnswerSubject<Unit>()

    override fun getQuestionLayoutId(): Int = try {
        // Total scrollable content height of the answer list. If the view is not ready and this
        // throws, the result is 0.
        binding.recyclerAnswers.computeVerticalScrollRange()
    } catch (e: Throwable) {
        0
    }

    override fun getSubmitLabelId(): Int = try {
        // Starts from the submit bar's y position and subtracts the value ViewHelpers.s gives for
        // the root, the question and the list.
        bindingSubmit.bottomBar.y.toInt() -
            androidhelpers.ViewHelpers.s(binding.root) -
            androidhelpers.ViewHelpers.s(bindingQuestion.expandableQuestion) -
            androidhelpers.ViewHelpers.s(binding.recyclerAnswers)
    } catch (e: Throwable) {
        0
    }

    override fun getTitleId(): Int = try {
        // Question content height plus the list's vertical margins; layout params without margins
        // add 0. For example, content 300 with margins 16 and 8 gives 324.
        bindingQuestion.expandableQuestion.contentHeight +
            ((binding.recyclerAnswers.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
            ((binding.recyclerAnswers.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
    } catch (e: Throwable) {
        0
    }

    override fun setAnswerState(questionViewHeight: Int, expand: Boolean) {
        with(bindingQuestion) {
            expandableQuestion.applyMaxHeight(questionViewHeight)
            expandableQuestion.enableTapToExpandContract = (expand)
        }
    }

    override fun getSubmitButton(): QuestionSubmitButton = bindingSubmit.buttonSubmit

    override fun getAnswerHandler(): QuestionViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerAnswers.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerAnswers.adapter = answersAdapter
        itemTouchHelper.attachToRecyclerView(binding.recyclerAnswers)

        // An empty string is used when there is no current state or question text.
        bindingQuestion.expandableQuestion.html = (
            viewModel.currentState()?.question?.text?.trimHtml() ?: ""
        )

        // The height callback holds the fragment only weakly, so the question view does not keep a
        // destroyed fragment alive.
        val reference = WeakReference(this)
        bindingQuestion.expandableQuestion.onHeightChanged = (WeakReferenceAction(reference, 14))

        disposables.add(answersAdapter.viewDragEvents.toSource().subscribe(QuestionOrderConsumer(this, 1)))

        val renders = selectionSubject.toSource()
        // Starts from an initial value before the adapter reports any change.
        val orderChanges = answersAdapter.items.toSourceWithInitial(kotlin.collections.s_2.a)
        val selections = renders.map(AnswerMappers(viewModel, 0))
        val answerEvents = viewModel.answerEvents.toSource()
        // Only order changes that pass AnswerFilters.DEFAULT after mapping reach the consumer.
        val validOrders = orderChanges.map(AnswerMappers(viewModel, 1)).filter(AnswerFilters.DEFAULT)
        disposables.add(
            Source.merge(selections, answerEvents, validOrders).subscribe(QuestionOrderConsumer(this, 0))
        )

        // Kick off the pipeline
        selectionSubject.onNext(Unit)
    }
}
