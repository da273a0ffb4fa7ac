/*
 * Shows a course's units in a ViewPager2 with swiping turned off, so pages change only through the
 * next and previous buttons, the back path and the bottom bar. Each page selection passes the
 * selected unit to the UnitBottomBar and switches a full-screen layout by rewiring constraints.
 * The question and feedback sheets are opened through the injected sheet renderer. Their states
 * are saved into the view model on pause and reopened on resume. Rx chains built in onViewCreated,
 * driven by completionSubject and reloadSubject, attach the adapter, refresh the bar and reapply
 * the layout.
 */
package app.unit.ui

import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionManager
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import io.reactivex.rxjava3.disposables.Disposable as TaskHandle
import app.common.findFragmentFor
import util.hideKeyboard
import app.common.mergeLatest
import app.feedback.BottomSheet
import app.feedback.RatingContract as ReviewSheetState
import app.feedback.ToggleState
import app.errormessage.DispatchingLambda
import app.question.QuestionFragment
import app.question.ui.QuestionHost
import app.question.ui.QuestionHandlerFactory
import app.resources.loadDrawable
import util.asStream as asFlowable
import util.asStateStream as latestAsFlowable
import util.asMappedStream as mapAsFlowable
import app.rx.mapNotNullAsFlowable
import subjects.AnswerSubject
import app.sheet.TitleSheetView
import app.sheet.DismissListener
import app.sheet.FragmentSheetView
import app.sheet.HtmlSheetView
import app.sheet.AccountSheetView as QuestionSheetHeader
import app.sheet.SheetController as SheetState
import app.sheet.SheetController as SheetStateStore
import app.sheet.showSheet
import app.attachment.capture.RatingPresenter as ReviewSheetController
import app.attachment.capture.KoinHolder
import app.ui.base2.BaseFragment
import app.feedback.ErrorMessageMapper as UnitUpdateBroadcaster
import app.unit.events.ViewPagerListener
import app.unit.model.Unit as CourseUnit
import app.unit.util.UnitUtils
import app.util.SheetHelper
import app.binding.viewBinding as fragmentViewBinding
import com.engineeringacademy.android.R
import app.ui.binding.FragmentUnitBinding
import com.ixnolor.android.core.application.ui.MainActivity
import com.ixnolor.android.core.application.util.impl.DefaultSheetView
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionMethod
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader as DefaultUnitContentDownloader
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitDownloadPriorityTask
import io.reactivex.rxjava3.kotlin.addTo
import java.lang.ref.WeakReference
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnitFragment : BaseFragment(R.layout.fragment_unit) {

    companion object {}

    private val sheetStateStore : SheetStateStore by inject()
    @JvmField var questionSheet: DefaultSheetView? = null
    private var feedbackSheet: DefaultSheetView? = null
    val viewModel by viewModel<SingleUnitViewModel>()
    private lateinit var adapter : UnitPagerAdapter
    private val reviewSheetState : ReviewSheetState by inject()
    @JvmField var pagerController : UnitBottomBar? = null
    /**
     * Given to sheet headers and SheetHelper calls; it forwards a non-null sheet and its internal
     * flag to SheetHelper.dismissSheet with this fragment, and does nothing when the sheet is
     * null.
     */
    private val sheetDismissListener = DismissListener { sheet, internal ->
        sheet?.let { _sheet -> SheetHelper.dismissSheet(_sheet, internal, this, false) }
    }
    private val sheetRenderer: KoinHolder by inject()
    /**
     * Assigned in onAnswerResult before completionSubject emits, because the completion chain maps
     * each emission to this flag's value at that moment.
     */
    private var isFeedbackShown = false

    val binding by fragmentViewBinding(FragmentUnitBinding::bind)

    private val unitEventListener: UnitUpdateBroadcaster by inject()
    private val pageListener : ViewPagerListener by inject()
    @JvmField val questionFactory: Lazy<QuestionHandlerFactory> = inject()
    private var isFullScreen = false
    private var feedbackDisposable: TaskHandle? = null

    private var questionDisposable: TaskHandle? = null

    /**
     * Registered in onResume and removed in onPause. Each selection reports the position with the
     * unit id, applies the page unit's full-screen flag with animation, gives the unit to the bar
     * and tells the bar where the page sits. With five cached units, position 0 gives START, 4
     * gives END and 1 to 3 give MIDDLE. With one unit, position 0 matches the first branch, so
     * START wins.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            pageListener.postPageChanged(position, viewModel.state.unitId)

            // Stays null when the adapter has no unit at this position; full screen is then turned
            // off and the bar receives null.
            var unit : CourseUnit? = null
            adapter.getUnitAt(position)?.let { _currentUnit ->
                unit = _currentUnit
            }
            setFullScreen(unit?.isFullScreen ?: false, true, false)
            pagerController?.unit = unit
            pagerController?.onPageSelected(when(position) {
                0 -> SlideControlsHelper.Position.START
                viewModel.state.unitCache.size-1 -> SlideControlsHelper.Position.END
                else -> SlideControlsHelper.Position.MIDDLE
            }, unit)
        }
    }

    private val adapterObserver = UnitFragmentObserver()

    private var currentPosition = -1

    /**
     * Returns early when the requested mode already equals the stored mode, unless force is set.
     * Both edges of the two bars are cleared first, so the constraints of the two modes never
     * coexist. In full screen, pagerBar's bottom is tied to the parent's top and shadowTabs' top
     * to the parent's bottom, placing both just outside the view. Otherwise they are pinned to the
     * top and bottom edges.
     */
    private fun setFullScreen(isFullScreen: Boolean, animate : Boolean, force : Boolean) {
        if (viewModel.state.isFullScreen == isFullScreen && !force) return

        val set = ConstraintSet()
        set.clone(binding.clRoot)

        set.clear(binding.pagerBar.id, ConstraintSet.TOP)
        set.clear(binding.pagerBar.id, ConstraintSet.BOTTOM)

        set.clear(binding.shadowTabs.id, ConstraintSet.BOTTOM)
        set.clear(binding.shadowTabs.id, ConstraintSet.TOP)

        if (isFullScreen) {
            set.connect(binding.pagerBar.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            set.connect(binding.shadowTabs.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        }
        else {
            set.connect(binding.pagerBar.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            set.connect(binding.shadowTabs.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        }
        // beginDelayedTransition has to run before applyTo so that ChangeBounds animates the
        // constraint change; without animate the bars jump into place.
        if (animate) {
            val transition : Transition = ChangeBounds()
            transition.duration = (resources.getInteger(R.integer.animation_duration)).toLong()
            TransitionManager.beginDelayedTransition(binding.clRoot, transition)
        }
        set.applyTo(binding.clRoot)
        androidhelpers.ViewHelpers.K(binding.buttonExitFullScreen, isFullScreen, true)
        // Stored last, so the early-return check compares against the mode that was actually
        // applied.
        viewModel.state.isFullScreen = isFullScreen
    }


    /**
     * Looks up the unit whose id equals state.unitId in the unit cache of the view model the
     * adapter holds weakly. It gives null when that reference is cleared or no id matches, and it
     * throws if read before onViewCreated assigns the lateinit adapter.
     */
    @get:JvmName("getUnit") val currentUnit : CourseUnit?
        get() {
            val unitId = viewModel.state.unitId
            return adapter.viewModelRef.get()?.state?.unitCache?.find { it.id == unitId }
        }

    /**
     * A negative unit id gives null at once. Fragments that are not UnitContainerFragment, or that
     * have no unit, map to -1 and never match.
     */
    @get:JvmName("getContainer") val findUnitFragment : UnitContainerFragment?
        get() {
            if (viewModel.state.unitId < 0) return null

            fun unitId(it: Fragment) =
                (it as? UnitContainerFragment)?.viewModel?.unitState?.unit?.id ?: -1

            return childFragmentManager.fragments
                .firstOrNull { unitId(it) > -1 && unitId(it) == viewModel.state.unitId } as? UnitContainerFragment
        }

    @JvmField val completionSubject = AnswerSubject<Any>()
    /** A unit page's completion (its CompletionInfo), completed by the unit's method and sent (DispatchLambda kind 15). */
    @JvmField val reloadSubject = AnswerSubject<Any>()

    /** The action button was pressed: the next unit is loaded (DispatchLambda kind 15, loading). */
    fun showLoadingUnit() {
        goToNextPage()
    }

    /**
     * When the current item is the last one or beyond (itemCount 5, item 4: 4 > 3), the back path
     * runs and the screen is left. Otherwise the pager scrolls smoothly to the next item. Any
     * Throwable is caught: the result is Unit on success and null on failure.
     */
    fun goToNextPage(): Unit? = try {
        activity?.let { hideKeyboard(it) }
        pagerController?.setSecondaryBarVisible(false)
        if (binding.viewPagerUnit.currentItem > adapter.itemCount - 2) {
            handleBackPress()
        }
        else {
            activity?.let { hideKeyboard(it) }
            binding.viewPagerUnit.setCurrentItem(binding.viewPagerUnit.currentItem + 1, true)
        }
        Unit
    } catch (e : Throwable) {
        null
    }


    /**
     * Needs both a context and a current unit. The explanation is cached in state together with
     * its unit id and is rebuilt from the unit's first question only when the cache is blank or
     * belongs to another unit. No sheet opens when the unit has no question or the explanation is
     * null or blank.
     */
    private fun showFeedback(state: ToggleState) {
        val context = this.context ?: return
        val unit = currentUnit ?: return
        if (viewModel.state.feedbackText.isBlank() || viewModel.state.feedbackUnitId != unit.id) {

            val question = UnitUtils.getQuestions(unit)?.firstOrNull() ?: return
            viewModel.state.feedbackText = question.explanation ?: ""
            viewModel.state.feedbackUnitId = unit.id

            if (viewModel.state.feedbackText.isBlank()) return
        }
        // The given state is the sheet's starting state; onResume passes the one saved in onPause.
        feedbackSheet =
            sheetRenderer.showSheet(content = HtmlSheetView(viewModel.state.feedbackText, context),
                header = TitleSheetView(getString(R.string.unit_question_feedback_title), context, true, R.drawable.ic_feedback_again),
                showCloseButton = true,
                outsideTouchHider = binding.feedbackSheetView,
                sheetState = state,
            )
    }

    /** The bar's Answer to continue (DispatchLambda kind 15, idle) opens the unit's question in its sheet. */
    fun showQuestionSheet(state: ToggleState?) {
        val context = this.context ?: return

        // The content's DispatchingLambda and the submit listener below hold this fragment only
        // through weak references.
        val reference = WeakReference(this)
        questionSheet = sheetRenderer.showSheet(
            // The unit's first question, embedded, its submit sending the answer (DispatchingLambda kinds 1 and 2).
            content = FragmentSheetView(context, DispatchingLambda(1, reference, this)),
            header = QuestionSheetHeader(context, sheetDismissListener),
            background = context.loadDrawable(R.drawable.bg_question_sheet),
            outsideTouchHider = binding.questionSheetView,
            sheetState = state,
            state = SheetState(),
            overlayOpacity = -1f,
            shadow = true,
            isModal = true,
        )

        // When a QuestionHost is found, it is cast to QuestionFragment. Its onSubmit closes the
        // question sheet with this fragment's dismiss listener, but only while both the host and
        // this fragment are still reachable.
        val questionsFragment = context.findFragmentFor() as? QuestionHost
        if (questionsFragment != null) {
            val hostReference = WeakReference(questionsFragment)
            val fragmentReference = WeakReference(this)
            (questionsFragment as QuestionFragment).onSubmit = DismissListener {_, _ ->
                if (hostReference.get() != null) {
                    fragmentReference.get()?.let { fragment ->
                        fragment.questionSheet?.let { SheetHelper.dismissSheet(it, listener = fragment.sheetDismissListener) }
                    }
                }
            }
        }
    }

    /**
     * Closes the question sheet, unlocks the bar's clicks and records whether feedback is
     * required. Only then does it emit, so the completion chain reruns with the new flag.
     */
    private fun onAnswerResult(result: CompletionResult) {
        questionSheet?.run { SheetHelper.dismissSheet(this, listener = sheetDismissListener) }
        pagerController?.setClickLocked(false)
        isFeedbackShown = result.completionInfo.feedbackRequired
        completionSubject.onNext(Unit)
    }

    /**
     * Passes FLAG_KEEP_SCREEN_ON with false to setWindowFlag, and only when the host activity is a
     * MainActivity.
     */
    override fun onStart() {
        (activity as? MainActivity)?.setWindowFlag(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, false)
        super.onStart()
    }

    /**
     * Detaches the adapter from the pager once the view is gone and ignores any failure. The bar
     * is dropped because it was built with this view's binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            view?.findViewById<ViewPager2>(R.id.view_pager_unit)?.adapter = null
        } catch (e : Throwable) {
        }
        pagerController = null
    }

    /**
     * Saves the states of the open sheets so that onResume can reopen them. The page callback and
     * adapter observer are removed here, mirroring their registration in onResume.
     */
    override fun onPause() {
        viewModel.state.questionSheetState = questionSheet?.currentState
        viewModel.state.feedbackSheetState = feedbackSheet?.currentState

        super.onPause()
        binding.viewPagerUnit.unregisterOnPageChangeCallback(pageChangeCallback)
        adapter.unregisterAdapterDataObserver(adapterObserver)
    }

    override fun onResume() {
        super.onResume()
        (reviewSheetState as ReviewSheetController).setActive(true)
        pagerController?.unit = currentUnit

        binding.viewPagerUnit.registerOnPageChangeCallback(pageChangeCallback)
        adapter.registerAdapterDataObserver(adapterObserver)

        // A pending answer result is applied before any sheet is restored. It also clears the
        // saved question-sheet state, so the sheet does not reopen over a question that was
        // already answered.
        currentUnit?.let { unit  ->
            if (unit.completionMethod == UnitCompletionMethod.question) {
                viewModel.state.lastCompletionResult?.run {
                    // lastCompletionResult pairs a unit id with its result. It is consumed only
                    // when the id matches the current unit; otherwise it is left for later.
                    if (this.first == unit.id) {
                        viewModel.state.lastCompletionResult = null
                        onAnswerResult(this.second)
                        viewModel.state.questionSheetState = null
                    }
                }
            }
        }

        // Each saved sheet state is reopened only when enabled, then cleared so that a later
        // resume does not open it again.
        viewModel.state.questionSheetState?.run {
            if (isEnabled()) {
                showQuestionSheet(this)
                viewModel.state.questionSheetState = null
            }
        }

        viewModel.state.feedbackSheetState?.run {
            if (this.isEnabled()) {
                showFeedback(this)
                viewModel.state.feedbackSheetState = null
            }
        }

        // Forced and unanimated so that a freshly created view takes the stored mode even when it
        // already equals the requested one.
        setFullScreen(viewModel.state.isFullScreen, animate = false, force = true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created first because the page callback, currentUnit and the chains below all read the
        // adapter.
        adapter = UnitPagerAdapter(this@UnitFragment, viewModel)
        adapter.registerFragmentTransactionCallback(UnitPagerStateCallback())

        with(binding) {
            pagerBar.rightButton.visibility = View.GONE
            viewPagerUnit.isUserInputEnabled = false
            btnNext.isEnabled = false
            btnPrev.isEnabled = false
        }
        val reference = WeakReference(this)
        // Bar actions are forwarded through a DispatchLambda that holds this fragment weakly.
        pagerController = UnitBottomBar(this@UnitFragment, binding) {
            app.navigation3.DispatchLambda(reference, 15).invoke(it)
        }

        binding.apply {
            pagerBar.leftButton.setOnClickListener { handleBackPress() }
            btnNext.setOnClickListener { goToNextPage() }
            btnPrev.setOnClickListener { binding.viewPagerUnit.setCurrentItem(binding.viewPagerUnit.currentItem - 1, true) }
            pagerBar.rightButton.setOnClickListener { setFullScreen(true, true, false) }
            buttonExitFullScreen.setOnClickListener {
                setFullScreen(!viewModel.state.isFullScreen, true, false)
            }
        }

        // Each completionSubject emission becomes the current value of isFeedbackShown. Because of
        // switchMap below, only the completion-method stream for the latest value is followed.
        val events = completionSubject
            .map { isFeedbackShown }
            .latestAsFlowable(false)
        val reloads = reloadSubject.mapAsFlowable { it }

        (viewModel.unitRepository.unitContentDownloader as DefaultUnitContentDownloader).let { it.schedulers.downloadScheduler().scheduleDirect(UnitDownloadPriorityTask(it, 7)) }

        val completionUpdates = events.switchMap { viewModel.getCompletionMethodOf(it) }

        // Only present Optionals from getCompletionOnce pass through, and they are unwrapped to
        // their values.
        val questionResults = completionUpdates
            .map { viewModel.getCompletionOnce(it) }
            .filter { (it as java.util.Optional<*>).isPresent }
            .map { (it as java.util.Optional<*>).get() }

        // The check on hasLoadedReset runs on each emission, so a feedback state passes only while
        // that flag is true.
        val feedbackReloads = completionUpdates
            .map { viewModel.getFeedbackState(it) }
            .filter { viewModel.hasLoadedReset }

        val unitUpdates = viewModel.unitSync.unitsReloaded
            .doOnNext { viewModel.onUnitsReloaded(it) }

        val reloadUnits = reloads
            .flatMap { viewModel.getCoursesResults(it) }
            .doOnNext { viewModel.onCoursesResults(it) }

        val resetUnits = mergeLatest(
            viewModel.unitsLoaded.mapNotNullAsFlowable { it },
            viewModel.completionResults.map { it }.mapAsFlowable { it }
        ).doOnNext { viewModel.onUnitsReset(it) }

        // Each result is paired with the latest completion update; withLatestFrom drops any result
        // that arrives before completionUpdates has emitted. The adapter is attached on the first
        // result only, while the jump to selectedPosition, without animation, happens on every
        // result.
        questionResults
            .withLatestFrom(completionUpdates) { result, unit -> result to unit }
            .subscribe {
                // The loaded course goes to the adapter, which the first load attaches to the pager.
                adapter.course = viewModel.zenreLiaSubscription
                if (binding.viewPagerUnit.adapter == null) binding.viewPagerUnit.adapter = adapter
                binding.viewPagerUnit.setCurrentItem(viewModel.selectedPosition, false)
                // The reloaded units redraw the shown page's bar (its completion, UnitKeyLambda 1): the page's screen takes
                // its reloaded unit first, as the cache's copy (not the page's own, older object) is the one completed and stored.
                findUnitFragment?.let { page -> currentUnit?.let { page.unitFragmentRef.get()?.viewModel?.setUnit(it) }; app.async.scope.MainDispatcher.dispatch(UnitKeyLambda(page, 1)) } }
            .addTo(compositeDisposable)

        feedbackReloads
            .subscribe { adapter.notifyDataSetChanged() }
            .addTo(compositeDisposable)

        // The reload subscription holds the fragment weakly. After setting the bar's unit from the
        // current page, a CompletionResult is applied only while a question sheet exists.
        val fragmentReference = WeakReference(this)
        reloadUnits
            // An answer's result (the question sheet open) closes the sheet and reloads the units (onAnswerResult).
            .subscribe { result -> fragmentReference.get()?.run { pagerController?.unit = adapter.getUnitAt(binding.viewPagerUnit.currentItem); (result as? CompletionResult)?.takeIf { questionSheet != null }?.let { onAnswerResult(it) } } }
            .addTo(compositeDisposable)

        unitUpdates
            .subscribe { pagerController?.unit = adapter.getUnitAt(binding.viewPagerUnit.currentItem) }
            .addTo(compositeDisposable)

        // Every reset reapplies the stored mode, forced and without animation.
        resetUnits
            .subscribe { setFullScreen(viewModel.state.isFullScreen, false, true) }
            .addTo(compositeDisposable)

        // Emitted only after every chain above is subscribed, so this first event reaches all of
        // them.
        completionSubject.onNext(Unit)
    }

    /**
     * An open feedback sheet is closed first and cleared, returning false; an open question sheet
     * is closed next, also returning false. Only with no sheet open does it hide the keyboard,
     * suspend and destroy the current page, and mark the unit with lastUnitViewedId as viewed. It
     * then runs the base back handling and returns true.
     */
    override fun handleBackPress(): Boolean {
        feedbackSheet?.run { SheetHelper.dismissSheet(this) ; feedbackSheet = null; return false }
        questionSheet?.run {
            SheetHelper.dismissSheet(this, listener = sheetDismissListener)
            return false
        }
        activity?.let { hideKeyboard(it) }
        findUnitFragment?.run {
            dispatchSuspend()
            dispatchDestroy()
        }
        // Report the unit the screen was opened with as viewed
        val state = viewModel.state
        // Nothing is reported when no cached unit has lastUnitViewedId; the update's result is not
        // used.
        state.unitCache.firstOrNull { it.id == state.lastUnitViewedId }?.let { unit ->
            viewModel.unitRepository.updateUnitViewed(state.courseId, unit.id)
                .map { unit }
                .asFlowable()
                .subscribe { }
        }
        super.handleBackPress()
        return true
    }

}
