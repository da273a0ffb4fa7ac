/*
 * Shows a fill-the-gaps question whose answer handler is a view model created on first use, with
 * three view bindings over one layout. In onViewCreated, each emission on pickerSubject switches
 * to the handler's loadGaps stream, and every result goes to a CallbackDispatcher. Gap selections
 * from the handler's gapSelectedSubject go to a DispatchLambda. Both subscriptions are added to
 * disposables before the first emission starts loading. The submit label id is worked out from
 * view geometry, and the title id reuses it.
 */
package app.ui.question

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.dialog.DialogPresenter
import app.dialog.PickerDialog
import app.question.QuestionFragment
import subjects.AnswerSubject
import app.rx.asDriver as asFlowable
import util.asMappedStream as observeMapped
import app.rx.withDefault as valueOrDefault
import app.navigation3.DispatchLambda
import uiactions.CallbackDispatcher
import app.binding.viewBinding
import com.engineeringacademy.android.R
import app.ui.binding.ExpandableQuestionBinding as FragmentQuestionExpandableTextBinding
import app.ui.binding.ExpandableRootBinding as FragmentQuestionFillTheGapsBinding
import app.ui.binding.SubmitBarBinding as FragmentQuestionSubmitButtonBinding
import com.ixnolor.android.core.application.ui.questions.QuestionSubmitButton
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.lang.ref.WeakReference
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel

class FillTheGapsQuestionFragment : QuestionFragment(R.layout.fragment_question_fill_the_gaps) {

    val binding: FragmentQuestionFillTheGapsBinding by viewBinding(FragmentQuestionFillTheGapsBinding::bind)
    val bindingQuestion: FragmentQuestionExpandableTextBinding by viewBinding(FragmentQuestionExpandableTextBinding::bind)

    private val bindingSubmit: FragmentQuestionSubmitButtonBinding by viewBinding(FragmentQuestionSubmitButtonBinding::bind)

    /**
     * The first call builds the view model through Koin, and later calls return the same instance.
     */
    override fun getAnswerHandler(): FillGapsQuestion {
        return viewModelLazy.value
    }

    /**
     * SYNCHRONIZED means that even when several threads read this at once, getViewModel runs only
     * once.
     */
    private val viewModelLazy: Lazy<FillGapsQuestion> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel<FillGapsQuestion>()
    }

    // Emitting on this subject (re)loads the question text
    private val pickerSubject: AnswerSubject<Unit> = AnswerSubject()

    // Tag of the picker belonging to the current question
    val pickerTag: String
        get() {
            // If the state, question or id is null, the id part is empty and the tag becomes
            // "PICKER__". An id of 42 gives "PICKER_42_".
            val answerHandlerID: String = getAnswerHandler().state?.question?.id?.toString().orEmpty()
            return "PICKER_${answerHandlerID}_"
        }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var questionPresenter: PickerDialog<*>

    // Shows the gap pickers; its selection listener is set before each picker is shown.
    @JvmField
    val dialogProvider: Lazy<DialogPresenter> = inject()

    private val disposableLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<CompositeDisposable>() }

    override fun getSubmitButton(): QuestionSubmitButton =
        bindingSubmit.buttonSubmit

    override fun getSubmitLabelId(): Int {
        // available height above the submit bar, minus the paddings and margins around the question
        return try {
            // Example: bar y 1600, root paddings 32+32, margins 16+16, question paddings 8+8 gives
            // 1600-64-32-16 = 1488. Any exception becomes null, which the elvis turns into 0.
            val submitBarHeight = bindingSubmit.bottomBar.y.toInt()
            val rootLayoutHeightPadding = binding.root.paddingTop + binding.root.paddingBottom
            // Layout params that are not MarginLayoutParams add no margin.
            val expandableQuestionHeightMargin =
                ((bindingQuestion.expandableQuestion.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + ((bindingQuestion.expandableQuestion.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
            val expandableQuestionHeightPadding = bindingQuestion.expandableQuestion.paddingTop + bindingQuestion.expandableQuestion.paddingBottom
            (submitBarHeight - rootLayoutHeightPadding - expandableQuestionHeightMargin - expandableQuestionHeightPadding)
        } catch (e: Throwable) {
            null
        }
                ?: 0
    }

    /**
     * The title id is the same computed number as the submit label id.
     */
    override fun getTitleId(): Int = getSubmitLabelId()

    override fun getQuestionLayoutId() = 0


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view keeps the height callback but only weakly references the fragment, so
        // postUpdate is skipped once the fragment is collected.
        val heightRef = WeakReference(this)
        bindingQuestion.expandableQuestion.onHeightChanged = {
            heightRef.get()?.postUpdate()
        }


        val pickerEvents = pickerSubject.asFlowable()
        val answerHandler = getAnswerHandler()
        // switchMap drops the previous loadGaps stream whenever pickerSubject emits again, and
        // valueOrDefault is given an empty-string default.
        val gapSelected = pickerEvents
            .hide()
            .switchMap(answerHandler::loadGaps)
            .valueOrDefault("")
        val gapSelectedEvents = answerHandler.gapSelectedSubject.observeMapped { it }

        gapSelected.subscribe {
            CallbackDispatcher(23, this).invoke(it)
        }.addTo(disposables)

        val fragmentRef = WeakReference(this)
        gapSelectedEvents
            .subscribe {
                DispatchLambda(fragmentRef, 7).invoke(it)
            }.addTo(disposables)

        // This emits only after both subscriptions exist, so the subscriber above sees the initial
        // load.
        pickerSubject.onNext(Unit)
    }

    override fun setAnswerState(index: Int, checked: Boolean) {
        // The index is passed as the max-height argument, and checked turns tap-to-expand on or
        // off.
        bindingQuestion.expandableQuestion.applyMaxHeight(index)
        bindingQuestion.expandableQuestion.enableTapToExpandContract = (checked)
    }

}
