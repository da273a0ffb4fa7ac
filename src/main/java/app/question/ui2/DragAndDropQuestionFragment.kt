package app.question.ui2

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.engineeringacademy.android.R
import com.ixnolor.android.core.application.ui.questions.QuestionSubmitButton
import app.ui.binding.ExpandableHtmlBinding as FragmentQuestionDragAndDropBinding
import app.ui.binding.ExpandableQuestionBinding as FragmentQuestionExpandableTextBinding
import app.ui.binding.SubmitBarBinding as FragmentQuestionSubmitButtonBinding
import html.toDisplayHtml
import io.reactivex.rxjava3.kotlin.plusAssign
import java.lang.ref.WeakReference
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.player2.HtmlSource
import app.question.QuestionFragment
import app.test.UnitCompletionViewModel as QuestionSharedViewModel
import rx.debounced
import rx.logErrors
import subjects.AnswerSubject as EventSubject
import app.binding.viewBinding as fragmentBinder

/**
 * Fragment for displaying and interacting with a DragAndDrop question type.
 * It displays the question, the answer and the submit button.
 */
class DragAndDropQuestionFragment : QuestionFragment(R.layout.fragment_question_drag_and_drop) {

    private val bridge: DragAndDropBridge by viewModel()

    override fun getAnswerHandler(): DragAndDropBridge = bridge

    /** The shared HTML pieces the answer page is built from (read by SuspendEffect kind 26). */
    @JvmField
    val htmlConstants: Lazy<HtmlSource> = inject()

    override fun getSubmitButton(): QuestionSubmitButton =
        bindingSubmit.buttonSubmit

    private val bindingQuestion by fragmentBinder(FragmentQuestionExpandableTextBinding::bind)

    val binding by fragmentBinder(FragmentQuestionDragAndDropBinding::bind)

    private val bindingSubmit by fragmentBinder(FragmentQuestionSubmitButtonBinding::bind)

    /**
     * Scoped to the host activity, so other fragments of the same activity get this same instance.
     */
    private val questionsViewModel: QuestionSharedViewModel by sharedViewModel()

    // emits once the view is set up to load the answer content
    private val heightEvents = EventSubject<Unit>()

    // content height of the answer, 0 if it cannot be measured
    override fun getQuestionLayoutId(): Int =
        runCatching { binding.expandableAnswer.contentHeight }
            .getOrDefault(0)

    // space above the submit bar that is left for the question and the answer,
    // without the paddings and margins around them
    override fun getSubmitLabelId(): Int =
        runCatching {
            // Example: bottom bar y 1200, root paddings 16+16, question margins 8+8 and paddings
            // 12+12, answer margins 8+8 and paddings 12+12 leave 1200 - 112 = 1088. Any failure
            // while reading the bindings yields 0.
            binding.root.run {
                bindingSubmit.bottomBar.y.toInt() -
                    paddingTop - paddingBottom -
                    bindingQuestion.expandableQuestion.run { (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0 } -
                    bindingQuestion.expandableQuestion.run { (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0 } -
                    bindingQuestion.expandableQuestion.paddingTop -
                    bindingQuestion.expandableQuestion.paddingBottom -
                    binding.expandableAnswer.run { (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0 } -
                    binding.expandableAnswer.run { (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0 } -
                    binding.expandableAnswer.paddingTop -
                    binding.expandableAnswer.paddingBottom
            }
        }.getOrDefault(0)

    // content height of the question, 0 if it cannot be measured
    override fun getTitleId(): Int =
        runCatching { bindingQuestion.expandableQuestion.contentHeight }
            .getOrDefault(0)

    override fun setAnswerState(
        maxLines: Int,
        enableTapToExpandContractExpandableHtml: Boolean,
    ) {
        // Only the question view is limited here; the answer view keeps its own height.
        bindingQuestion.expandableQuestion.applyMaxHeight(maxLines)
        bindingQuestion.expandableQuestion.enableTapToExpandContract = enableTapToExpandContractExpandableHtml
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // prepare content
        bindingQuestion.expandableQuestion.html = (bridge.state?.question?.text?.toDisplayHtml().orEmpty())

        // prepare event to recompute content; the listeners only hold a weak reference to the fragment
        val fragmentReference = WeakReference(this)
        // Once the fragment is collected, these callbacks do nothing instead of keeping it alive.
        bindingQuestion.expandableQuestion.onHeightChanged = { fragmentReference.get()?.postUpdate() }
        binding.expandableAnswer.onHeightChanged = { fragmentReference.get()?.postUpdate() }

        // The subscription is held in compositeDisposable, so disposing it stops further answer
        // updates. Events are moved to the UI scheduler before drawQuestionModel runs.
        compositeDisposable += heightEvents.debounced().observe()
            .observeOn(bridge.schedulers.ui())
            .flatMapSingle(bridge::drawQuestionModel)
            .logErrors("")
            .subscribe {
                // The answer HTML is replaced on every drawn model, not appended.
                binding.expandableAnswer.html = (it)
            }
        // Emitted only after the subscription exists, so this first event reaches it and the
        // answer is loaded once on creation.
        heightEvents.onNext(Unit)
    }
}
