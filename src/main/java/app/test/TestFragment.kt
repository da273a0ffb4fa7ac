/*
 * Shows a unit's questions one per page in a ViewPager2, with previous and next buttons, a
 * countdown ring, a feedback sheet and an exit confirmation dialog. In onViewCreated the view
 * model is bound to two request streams: a load request and exit requests. Its outputs fill the
 * adapter (onUnitLoaded), toggle the loading overlay, drive the countdown on each tick, and report
 * outcomes to handleTestState. Before any page change, pause or exit, the visible page's answer is
 * copied into viewModel.answersByPosition under its position. The page and transaction callbacks
 * are registered only between onResume and onPause, and the adapter must exist before onResume.
 */
package app.test

import android.os.Bundle
import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import app.ui.base2.BaseFragment


import com.engineeringacademy.android.R
import com.ixnolor.android.core.application.util.view.doWhenKeyboardVisibilityChanges
import com.ixnolor.android.core.domain.entities.app.QuestionContext
import com.ixnolor.android.core.domain.entities.unit.UnitType

import app.ui.binding.FragmentTestBinding

import app.dialog.ext.showDialog


import app.attachment.capture.KoinHolder

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject

import java.lang.ref.WeakReference

import kotlin.LazyThreadSafetyMode

import app.unit.model.Question
import app.unit.model.Unit

import app.notification.FloatingNotificationView

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import app.feedback.ButtonModel
import app.dialog.DialogPresenter
import app.notification.FloatingNotificationPresenter as NotificationPresenter
import app.feedback.ToggleState

import app.question.ui.QuestionHost as FragmentStateHandler

import app.rx.asDriver as asFlowable
import app.rx.withDefault as withFallback

import app.sheet.HtmlSheetView
import app.sheet.TitleSheetView
import app.sheet.showSheet

import app.unit.util.UnitUtils
import app.lifecycle2.DialogCallback

import app.binding.viewBinding
import app.question.ui2.OptionLogger

class TestFragment : BaseFragment(R.layout.fragment_test) {

    val viewModel: UnitCompletionViewModel by viewModel()

    val binding by viewBinding(FragmentTestBinding::bind)

    /**
     * Resolved from Koin on first access. The SYNCHRONIZED mode guards that first resolution with
     * a lock.
     */
    private val notificationPresenter: NotificationPresenter by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    private val dialogPresenter: DialogPresenter by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    private val sheetHost: KoinHolder by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Registered only while resumed. Position 0 leaves the previous button disabled, and positions
     * 1 and up enable it.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The first page has no previous page
            binding.buttonPrevious.isEnabled = position > 0
        }
    }

    /**
     * The returned listener runs after the adapter adds a page fragment. So the next button,
     * disabled in onViewCreated, stays off until the first page fragment is in place.
     */
    private val fragmentTransactionCallback = object : FragmentStateAdapter.FragmentTransactionCallback() {
        override fun onFragmentPreAdded(
            fragment: Fragment
        ): FragmentStateAdapter.FragmentTransactionCallback.OnPostEventListener {
            return FragmentStateAdapter.FragmentTransactionCallback.OnPostEventListener {
                // A page is in place, so moving on is possible
                binding.buttonNext.isEnabled = true
            }
        }
    }

    /**
     * Assigned in onViewCreated. Any method reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: TestPagerAdapter

    /**
     * inputSubject fires once, at the end of onViewCreated, to request loading. exitSubject
     * carries Proceed or Dismiss to the view model.
     */
    private val inputSubject = PublishSubject.create<kotlin.Unit>()
    private val exitSubject = PublishSubject.create<TestAction>()

    /**
     * Holds only the newest answer check, so submitAnswer can cancel an older one.
     */
    private var questionDisposable: Disposable? = null
    /** The latest featured-unit submission (WeakReferenceAction kind 15), disposed before the next. */
    @JvmField var uiHelper: io.reactivex.rxjava3.internal.observers.LambdaObserver<*>? = null
    private var loadingDialog: FloatingNotificationView? = null

    /**
     * Returns -1 when reading the pager throws. Callers treat -1 as "no current page".
     */
    fun getCurrentPosition(): Int {
        return try {
            binding.viewPager.currentItem
        } catch (_: Throwable) {
            -1
        }
    }

    fun getCurrentQuestion(): Question? {
        // getOrNull yields null for -1 or for any position past the list.
        return adapter.items.getOrNull(getCurrentPosition())
    }

    /**
     * FragmentStateAdapter tags its page fragments "f" plus the item id, so this lookup finds the
     * live page. It gives null if the page is absent or is not a FragmentStateHandler.
     */
    fun getCurrentPageFragment(): FragmentStateHandler? {
        val position = getCurrentPosition()

        return childFragmentManager.findFragmentByTag("f" + adapter.getItemId(position)) as? FragmentStateHandler
    }

    private fun getPageCount(): Int {
        return adapter.itemCount
    }

    fun isCurrentAnswerCorrect(): Boolean {
        // True only when the loaded unit's content has isShuffled set to true. A missing unit or
        // content gives false.
        return viewModel.state.fetchedUnit?.unitContent?.isShuffled == true
    }

    fun canGoBack(): Boolean {
        // The `!= false` check makes this true when the unit, its content or isScored is null.
        // Only an explicit false returns false.
        return viewModel.state.fetchedUnit?.unitContent?.isScored != false
    }

    /* region Navigation */

    inner class TestActionClickListener(
        private val actionId: Int,
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            // Ids come from onViewCreated: 0 is the toolbar, 1 is previous, 2 is next. Any other
            // id takes the next branch.
            when (actionId) {
                // Toolbar back button
                0 -> handleBackPress()
                // Previous page
                1 -> {
                    // Saving first stores the leaving page's answer under its own position, before
                    // the position changes.
                    saveCurrentAnswer()
                    binding.viewPager.setCurrentItem(getCurrentPosition() - 1, true)
                }
                // Next page
                else -> getCurrentQuestion()?.let { question ->
                    submitAnswer(question)
                }
            }
        }
    }

    fun goToNextPage() {
        // Stops on the last page. Example: with 5 pages (positions 0–4), position 4 gives 4 > 3
        // and returns, while position 3 moves to 4.
        if (getCurrentPosition() > getPageCount() - 2) {
            return
        }

        saveCurrentAnswer()

        binding.viewPager.setCurrentItem(getCurrentPosition() + 1, true)
    }

    fun advanceOrFinish() {
        if (getCurrentPosition() == -1) {
            return
        }

        // On the last page, saves the answer and sends Proceed to the view model as an exit
        // request. Otherwise it steps one page forward.
        if (getCurrentPosition() == getPageCount() - 1) {
            saveCurrentAnswer()
            exitSubject.onNext(Proceed.INSTANCE)
        } else {
            goToNextPage()
        }
    }

    /* endregion Navigation */

    fun updateCountdown() {
        // The ring is hidden unless the timer is running or has expired.
        if (!viewModel.timerRunning && !viewModel.timeExpired) {
            binding.progressCountDown.visibility = View.GONE
            return
        }

        binding.progressCountDown.visibility = View.VISIBLE

        // Automatically finish if countdown is done
        if (viewModel.timeExpired && isResumed) {
            saveCurrentAnswer()
            exitSubject.onNext(Dismiss.INSTANCE)
        }

        // Integer percentage. Example: 45 seconds left of 60 gives 4500 / 60 = 75.
        binding.progressCountDown.progress =
            viewModel.remainingSeconds.times(100).div(viewModel.totalSeconds)

        val context = context ?: return

        // Update the circular progress bar color
        val progressBar = binding.progressCountDown
        val failedColor = ContextCompat.getColor(context, R.color.progress_failed)
        val completedColor = ContextCompat.getColor(context, R.color.progress_completed)
        // Example: progress 75 gives weight 0.75 toward completedColor. Progress 0 is pure
        // failedColor and 100 is pure completedColor.
        progressBar.progressTintList = ColorStateList.valueOf(
            ColorUtils.blendARGB(failedColor, completedColor, progressBar.progress / 100f)
        )
    }

    /**
     * The text is kept in view model state so that onResume can show the sheet again from the
     * stored ticket.
     */
    fun showFeedback(feedbackText: String, ticket: ToggleState) {
        context?.let { context ->
            viewModel.state.feedbackText = feedbackText

            sheetHost.showSheet(
                HtmlSheetView(feedbackText, context),
                TitleSheetView(
                    getString(R.string.unit_question_feedback_title),
                    context,
                    true,
                    R.drawable.ic_feedback_again,
                ),
                sheetState = ticket,
                expanded = true,
            )
        }
    }

    /**
     * Shows the overlay and its spinner with animation, or hides them. The overlay text is set in
     * both cases.
     */
    fun setLoading(isLoading: Boolean) {
        binding.overlay.apply {
            root.setVisibilityAnimated(isLoading, true)
            progressBar.setVisibilityAnimated(isLoading, true)
            (overlayText as TextView).text = getString(R.string.test_completing)
        }
    }

    /**
     * Does nothing when there is no position, no page fragment or no answer. Any earlier entry for
     * that position then stays as it was.
     */
    fun saveCurrentAnswer() {
        if (getCurrentPosition() == -1) {
            return
        }

        val fragment = getCurrentPageFragment() ?: return

        fragment.getAnswerHandler()?.getQuestion()?.let { response ->
            viewModel.answersByPosition[getCurrentPosition()] = response
        }
    }

    /**
     * On the last page this hands off to advanceOrFinish. Otherwise it checks the answer in the
     * TEST context and moves forward only when the result is true.
     */
    fun submitAnswer(question: Question) {
        // Disposing the previous check first means a late result from an earlier tap cannot move
        // the pager.
        questionDisposable?.dispose()

        if (getCurrentPosition() == -1) {
            return
        }

        if (getCurrentPosition() == getPageCount() - 1) {
            advanceOrFinish()
            return
        }

        // With no answer, the check below becomes Observable.just(false), so the page does not
        // advance.
        val answer = getCurrentPageFragment()?.getAnswerHandler()?.getQuestion()

        questionDisposable = (
            if (answer == null) {
                Observable.just(false)
            } else {
                viewModel.answerChecker.check(QuestionContext.TEST, answer, question)
            }
            )
            .withFallback(false)
            .subscribe { isValid ->
                if (isValid) {
                    goToNextPage()
                }
            }
            .addTo(compositeDisposable)
    }

    /* region Lifecycle */

    override fun onPause() {
        super.onPause()

        // Unregistered here and registered again in onResume, so these callbacks touch the binding
        // only while resumed.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        adapter.unregisterFragmentTransactionCallback(fragmentTransactionCallback)

        // Stores the visible answer so it is kept across the pause.
        saveCurrentAnswer()
    }

    override fun onResume() {
        super.onResume()

        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        adapter.registerFragmentTransactionCallback(fragmentTransactionCallback)

        updateCountdown()

        // Shows a pending, enabled feedback sheet once. Clearing it afterwards stops the next
        // resume from showing it again.
        viewModel.state.feedbackSheet?.takeIf { it.isEnabled }?.let { ticket ->
            showFeedback(
                feedbackText = viewModel.state.feedbackText,
                ticket = ticket
            )

            viewModel.state.feedbackSheet = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Disable view pager swipe
        binding.viewPager.isUserInputEnabled = false

        // Disable the navigation buttons until the pages are ready
        binding.apply {
            buttonPrevious.isEnabled = false
            buttonNext.isEnabled = false
        }

        // Built here so that onResume can register its transaction callback on it.
        adapter = TestPagerAdapter(
            this,
            viewModel,
        )

        binding.toolbar.leftButton.setOnClickListener(TestActionClickListener(0))
        binding.buttonPrevious.setOnClickListener(TestActionClickListener(1))
        binding.buttonNext.setOnClickListener(TestActionClickListener(2))

        // Leave the test when the exit dialog is confirmed
        dialogPresenter.onPositiveClick = DialogCallback(10, this)

        val loadRequests = inputSubject.asFlowable()
        val exitRequests = exitSubject.asFlowable()

        // The returned outputs are subscribed below. Each subscription is added to
        // compositeDisposable.
        val outputs = viewModel.bind(loadRequests, exitRequests)

        outputs.units
            .subscribe { unit -> onUnitLoaded(unit) }
            .addTo(compositeDisposable)

        outputs.loading
            .subscribe { isLoading -> setLoading(isLoading) }
            .addTo(compositeDisposable)

        outputs.ticks
            .subscribe { updateCountdown() }
            .addTo(compositeDisposable)

        outputs.results
            .subscribe { testError -> handleTestState(testError) }
            .addTo(compositeDisposable)

        // Emitted only after bind and the subscriptions, because a PublishSubject delivers only to
        // subscribers it already has.
        inputSubject.onNext(kotlin.Unit)

        // Hides the bottom toolbar while the keyboard is shown.
        binding.toolbarBottom.doWhenKeyboardVisibilityChanges { isKeyboardVisible ->
            binding.toolbarBottom.visibility = if (isKeyboardVisible) View.GONE else View.VISIBLE
        }
    }

    /**
     * Returns true only when the base class handled the exit. A false return means the press was
     * ignored or a dialog was shown.
     */
    override fun handleBackPress(): Boolean {
        // Ignore back presses while the test is being completed
        if (viewModel.state.isSubmitting) {
            return false
        }

        // Surveys can be left without confirmation
        if (adapter.isSurvey) {
            super.handleBackPress()
            return true
        }

        // Ask for confirmation
        val context = context
        // Without a context no dialog is shown, and the code falls through to exit directly.
        if (context != null) {
            dialogPresenter.showDialog(
                getString(R.string.test_exit_confirm_message),
                getString(R.string.test_exit_confirm_title),
                tag = "DialogExit",
                buttons = listOf(
                    // Cancel
                    ButtonModel(
                        text = context.getString(R.string.dialog_action_cancel),
                        id = "ButtonDiscard",
                        isBold = true,
                    ),
                    // Exit
                    ButtonModel(
                        text = context.getString(R.string.dialog_action_exit),
                        id = "ButtonExit",
                    ),
                )
            )
            return false
        }

        // Just exit
        super.handleBackPress()
        return true
    }

    /* endregion Lifecycle */

    /* region Callbacks */

    fun handleTestState(testError: TestOutcome) {
        setLoading(false)

        // EMPTY_RESULT leaves the test, and the two init failures map to messages. Failure shows
        // its own error dialog and yields an empty string. Incomplete shows a notification and
        // returns, and any other outcome is ignored.
        val message = when (testError) {
            Outcome.EMPTY_RESULT -> {
                finishTest()
                return
            }
            Outcome.INIT_FAILED -> getString(R.string.test_error_initiation)
            Outcome.INIT_FAILED_EVIDENCE -> getString(R.string.test_error_snapshot)
            is Failure -> {
                dialogPresenter.showErrorDialog(testError.error)
                ""
            }
            is Incomplete -> {
                val unseen = testError.unanswered
                if (unseen is UnansweredItems) {
                    val numbers = unseen.items
                    // Example: items [2, 5, 7] become "2, 5" plus the "and" string plus "7". A
                    // single item [3] becomes "3".
                    val text = if (numbers.size > 1) {
                        String.format(
                            getString(R.string.test_you_have_not_seen_questions),
                            numbers.dropLast(1).joinToString(", ") + " " +
                                getString(R.string.test_you_have_not_seen_questions_and) + " " +
                                numbers.last()
                        )
                    } else {
                        String.format(
                            getString(R.string.test_you_have_not_seen_questions),
                            numbers.joinToString(", ")
                        )
                    }

                    // The previous notification is hidden first, so only the newest one stays
                    // referenced.
                    loadingDialog?.hide()
                    loadingDialog = notificationPresenter.showNotification(text, R.drawable.ic_status_not_passed)
                }
                return
            }
            else -> return
        }

        // An empty message, which comes from the Failure branch, avoids a second dialog.
        if (message.isNotEmpty()) {
            dialogPresenter.showDialog(message, getString(R.string.test_error_cannot_start))
        }
    }

    fun finishTest() {
        // Calls the base back handling directly, with no confirmation dialog.
        super.handleBackPress()
    }

    /**
     * Reached through viewModel.loadingCallback, set in onUnitLoaded.
     */
    fun onLoadingFinished(proceed: Boolean) {
        // Ignore the callback once the fragment is no longer added
        if (isAdded) {
            setLoading(false)
            if (proceed) {
                finishTest()
            }
        }
    }

    fun onUnitLoaded(unit: Unit) {
        // A null question list counts as empty, and an empty unit leaves at once.
        val questions = UnitUtils.getQuestions(unit) ?: emptyList()

        if (questions.isEmpty()) {
            finishTest()
            return
        }

        // handleBackPress reads this flag to skip the confirmation for surveys.
        adapter.isSurvey = UnitUtils.getType(unit) == UnitType.survey
        adapter.items.clear()
        adapter.items.addAll(questions)
        // The list is replaced in place and the adapter notified before it is attached to the
        // pager.
        adapter.notifyDataSetChanged()

        binding.viewPager.adapter = adapter
        if (!unit.name.isNullOrEmpty()) {
            binding.toolbar.title = unit.name
        }

        // Both buttons are shown or hidden together, based on canGoBack.
        binding.buttonPrevious.visibility =
            if (canGoBack()) View.VISIBLE else View.GONE

        binding.buttonNext.visibility = if (canGoBack()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Hold the fragment weakly so the view model does not leak it
        val reference = WeakReference(this)
        // The lambda holds only a weak reference. If the fragment has been collected, the call
        // does nothing.
        viewModel.loadingCallback = { proceed ->
            reference.get()?.onLoadingFinished(proceed)
        }
    }

    /* endregion Callbacks */

    companion object {
        // The companion that the Java helpers read as TestFragment.DEFAULT_SIZE.
        @JvmField
        val DEFAULT_SIZE = OptionLogger()
    }
}
