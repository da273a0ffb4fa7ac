/*
 * Shows a course's units in a RecyclerView inside a parent CourseDetailsFragment and forwards
 * swipe refreshes, unit taps, resume clicks, download-all clicks and clear requests to the
 * parent's event streams. Each unit list the adapter emits is stored and fed to
 * updateUnitsDownloadTasks. That method tallies the downloadable, selected and downloaded units,
 * then updateBottomBar picks between a download-progress panel, a download-all bottom bar, or
 * neither. Showing either panel while the other is up first hides the other without animation. The
 * clear-content sheet state is kept in the view model across view recreation, and the sticky
 * header decoration lives from onStart to onStop.
 */
package app.course

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.recyclerview.widget.RecyclerView
import app.coursedetails.ScrollListenerImpl
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.transition.ArcMotion
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import app.async.scope.MainDispatcher
import app.attachment.capture.DeviceInfo
import app.sheet.dismiss
import app.binding.viewBinding
import app.course.state.NotAvailableState
import app.course.state.NotStartedState
import app.coursedetails.BaseRefreshFragment
import app.coursedetails.CourseDetailsFragment
import app.download.AppConfig
import app.event.EventBus
import network.ReachabilityManager
import ui.header.StickyHeaderDecoration
import bug.report.SessionIdQueries as LoadState
import navigation.Navigator
import app.rx.mergeAll
import app.rx.mergeStreams
import app.schedulers.withSchedulers
import app.sheet.IosMenuSheet
import app.sheet.SheetOption
import app.sheet.SheetOptionGroup
import app.attachment.capture.KoinHolder
import app.unit.UnitViewState
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloadTask
import app.sheet.showSheet as createSheet
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.swiperefreshlayout.refreshes
import com.engineeringacademy.android.R
import app.ui.binding.CourseUnitListBinding as FragmentCourseUnitListBinding
import com.ixnolor.android.core.application.util.LinearLayoutManagerWithoutPredictiveAnimations
import com.ixnolor.android.core.application.util.impl.DefaultSheetView
import io.reactivex.rxjava3.kotlin.addTo
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import app.feedback.ButtonContent
import app.navigation.CourseAccessMessages
import logging.Logger2
import org.koin.androidx.viewmodel.ext.android.getViewModel

class CourseUnitListFragment :
    BaseRefreshFragment(R.layout.fragment_course_unit_list) {

    /**
     * Assigned only in onViewCreated when the parent is a CourseDetailsFragment; updateBottomBar,
     * onStart and onDestroyView read it, so as a lateinit it must be set before they run.
     */
    lateinit var viewModel: CourseUnitViewModel

    val binding by viewBinding(FragmentCourseUnitListBinding::bind)

    /**
     * Latest list from adapter.unitsChanges; null until the first emission and read as empty by
     * updateUnitsDownloadTasks.
     */
    @JvmField var units: List<UnitViewState>? = null
    private var pendingRefresh: Boolean = false

    /**
     * Unit the clear sheet was last opened for, set by showClearDialog and read by onDestroyView
     * to persist the sheet state.
     */
    private var currentUnit: UnitItemAndIndex? = null

    /**
     * Sheet most recently built by showClearDialog; handleBackPress dismisses it while it is
     * visible.
     */
    @JvmField var bottomSheet: DefaultSheetView? = null

    override fun getRecyclerView(): RecyclerView = binding.recyclerViewUnits

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding.swipeRefreshLayout

    override fun applyInsets(view: View, bottomBar: View?) {
        //do nothing
    }

    /**
     * Target visibility of the download-all bar and the progress panel, set before any animation
     * starts so repeated calls with the same value return early; both are reset in onViewCreated
     * for a new view.
     */
    private var isBottomBarShown: Boolean = false
    private var isResumeShown: Boolean = false

    private val offlineCheck by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<ReachabilityManager>()
    }

    private val deviceInfo by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<DeviceInfo>()
    }

    private val downloadManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<AppConfig>()
    }

    @JvmField val navigatorLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<ButtonContent>()
    }

    @JvmField val eventBusLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<CourseAccessMessages>()
    }

    @JvmField val bottomBarLazy: Lazy<Logger2> = inject()

    @get:JvmName("getAdapter2") val adapter by lazy(LazyThreadSafetyMode.NONE) { createAdapter() }
    /**
     * Built on first read and nulled in onStop, so each onStart adds a fresh decoration.
     */
    private var itemDecorationInstance: StickyHeaderDecoration? = null
    private val itemDecoration: StickyHeaderDecoration
        get() = itemDecorationInstance ?: createItemDecoration().also { itemDecorationInstance = it }

    /**
     * onStart calls showBottomBar(!isFirstLoad), so the first start hides the bar and its
     * completion callback clears this flag; later starts then show the bar.
     */
    @JvmField var isFirstLoad: Boolean = true
    /**
     * Every refresh source is mapped to this value, and NotAvailableState makes
     * setBottomBarVisible only hide the progress panel.
     */
    @JvmField var loadState: LoadState = NotStartedState.INSTANCE

    @JvmField val stateSubject = gr.d_2<UnitItemAndIndex>()
    private val stateObservable = stateSubject.r()

    private val sheetFactory by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<KoinHolder>()
    }

    private val viewCreatedSubject = gr.d_2<Unit>()

    /**
     * Guards the one-shot global layout listener that the first animateBottomBar call registers.
     */
    private var hasLayoutListener: Boolean = false

    /**
     * Out-of-range positions and locked units are refused with false and left unchanged; otherwise
     * the selection is stored, that row is redrawn and true is returned.
     */
    fun setUnitChecked(isChecked: Boolean, position: Int): Boolean {
        val unitViewState = adapter.units.getOrNull(position)
        return if (unitViewState == null || unitViewState.locked) {
            false
        } else {
            // wasSelected takes the previous selected value before it is overwritten.
            unitViewState.wasSelected = unitViewState.selected
            unitViewState.selected = isChecked
            adapter.notifyItemChanged(position)
            true
        }
    }

    /**
     * Returns silently outside a CourseDetailsFragment. Only units that are offlineAvailable and
     * not locked count. Example: three such units, two selected at 0% and 50%, one downloaded,
     * gives unitCount 3, remaining 1.5, pendingCount 1 and hasDownloads true. The bar update is
     * posted through MainDispatcher.sendAction.
     */
    fun updateUnitsDownloadTasks() {
        val details = parentFragment as? CourseDetailsFragment ?: return
        var unitCount = 0
        // Sum of the parts still to download over the checked units
        var remaining = 0f
        var pendingCount = 0
        units.orEmpty().forEach { unitViewState: UnitViewState ->
            if (unitViewState.offlineAvailable && !unitViewState.locked) {
                unitCount++
                if (unitViewState.selected) {
                    // A missing task, a task of another type or a null progress counts as 0%, so
                    // the unit adds a full 1.
                    remaining += 1f - ((unitViewState.activeDownload as? UnitContentDownloadTask)?.progress?.progressPercent ?: 0) / 100f
                }
                // downloaded is nullable; null counts as not downloaded.
                if (unitViewState.downloaded == true) {
                    pendingCount++
                }
            }
        }
        details.hasDownloads = remaining > 0f || pendingCount > 0
        MainDispatcher.sendAction {
            updateBottomBar(unitCount, remaining, pendingCount)
        }
    }

    /**
     * ratio is the downloaded share, with 0 for an empty list. Continuing the example, total 3 and
     * remaining 1.5 give ratio 0.5 and a progress of 50. With zero units, remaining is 0 and
     * pendingCount < unitCount is false, so both panels are hidden.
     */
    fun updateBottomBar(unitCount: Int, remaining: Float, pendingCount: Int) {
        val total = unitCount.toFloat()
        val downloaded = total - remaining
        val ratio = if (total > 0f) downloaded / total else 0f
        // Only a partial remainder shows progress; remaining equal to total (all selected units
        // untouched) or zero falls through to the other branches.
        if (remaining > 0f && remaining < total) {
            viewModel.state.isBottomBarDismissed = false
            setResumeVisible(ratio < 100f, true, null)
            setBottomBarVisible(false, true, null)
            binding.progressDownload.progress = (ratio * 100f).toInt()
        } else if (!viewModel.state.isBottomBarDismissed &&
                !binding.swipeRefreshLayout.isRefreshing &&
                pendingCount < unitCount
        ) {
            setResumeVisible(false, true, null)
            setBottomBarVisible(true, true, null)
        } else {
            setBottomBarVisible(false, true, null)
            setResumeVisible(false, true, null)
        }
    }

    /**
     * Moves childView vertically by rewriting its constraints. When hidden, its top goes to the
     * anchor's bottom for the parent, which places it below the edge, or to the anchor's top
     * otherwise. When visible, its bottom goes to the anchor's bottom for the parent, or to the
     * anchor's top otherwise.
     */
    fun animateBottomBar(
            childView: FrameLayout,
            isVisible: Boolean,
            shouldAnimate: Boolean,
            idToPositionBelow: Int,
            onAnimationFinished: (() -> Unit)? = null,
    ) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.constraintLayout)
        //Clear the vertical constraints
        constraintSet.clear(childView.id, TOP)
        constraintSet.clear(childView.id, BOTTOM)
        //Anchor it to idToPositionBelow
        if (!isVisible) {
            constraintSet.connect(childView.id,
                    TOP,
                    idToPositionBelow,
                    if (idToPositionBelow != PARENT_ID)
                        TOP
                    else
                        BOTTOM
            )
        } else {
            constraintSet.connect(childView.id,
                    BOTTOM,
                    idToPositionBelow,
                    if (idToPositionBelow == PARENT_ID)
                        BOTTOM
                    else
                        TOP
            )
        }
        // The delayed transition must begin before applyTo so ChangeBounds records the old bounds;
        // onAnimationFinished then runs from the transition's end listener.
        if (shouldAnimate) {
            TransitionManager.beginDelayedTransition(binding.constraintLayout,
                    ChangeBounds().apply {
                        setPathMotion(ArcMotion())
                        interpolator = FastOutLinearInInterpolator()
                        duration = resources.getInteger(R.integer.animation_duration).toLong()
                        addListener(TransitionEndListener(onAnimationFinished))
                    })
        }

        constraintSet.applyTo(binding.constraintLayout)
        // Without animation the callback runs synchronously, which the chained calls in
        // setBottomBarVisible and setResumeVisible rely on to show the other panel at once.
        if (!shouldAnimate) {
            onAnimationFinished?.invoke()
        }

        // The listener removes itself on its first call, so the tallies are recomputed exactly
        // once after the next layout.
        if (!hasLayoutListener) {
            hasLayoutListener = true
            val viewTreeObserver = getRecyclerView().viewTreeObserver
            viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    updateUnitsDownloadTasks()
                }
            })
        }
    }

    /**
     * Sets the flag and animates the bar directly, skipping the same-state and NotAvailableState
     * checks in setBottomBarVisible and leaving the progress panel as it is.
     */
    fun showBottomBar(isVisible: Boolean, action: (() -> Unit)?) {
        if (isVisible) {
            downloadManager
        }
        isBottomBarShown = isVisible
        animateBottomBar(binding.containerBottomBar, isVisible, true, PARENT_ID, action)
    }

    override fun onPause() {
        super.onPause()
        (parentFragment as? CourseDetailsFragment)?.addPendingAction(TAG_UNIT_LIST) { }
    }

    override fun onStop() {
        // The decoration is removed before the reference is dropped, so the RecyclerView does not
        // keep drawing it.
        itemDecorationInstance?.let { binding.recyclerViewUnits.removeItemDecoration(it) }
        itemDecorationInstance = null
        super.onStop()
    }

    private fun createAdapter(): UnitsAdapter =
            UnitsAdapter(this, disposables)

    /**
     * Saves a sheet state only when the sheet has a current state and a unit is recorded;
     * otherwise null is stored, and the view model keeps it for the next view.
     */
    override fun onDestroyView() {
        viewModel.state.clearContentSheetState =
                bottomSheet?.currentState?.let { sheetState ->
                    currentUnit?.let { unitItemAndIndex ->
                        ClearContentSheetState(
                                sheetState.isEnabled,
                                sheetState.count,
                                unitItemAndIndex,
                        )
                    }
                }
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // A saved state is reopened only if it was showing, and is cleared afterwards so a later
        // start does not reopen it.
        viewModel.state.clearContentSheetState?.let {
            if (it.isShowing) {
                showClearDialog(it)
                viewModel.state.clearContentSheetState = null
            }
        }
        // Any failure from adding the decoration is swallowed.
        kotlin.runCatching { binding.recyclerViewUnits.addItemDecoration(itemDecoration) }
        showBottomBar(!isFirstLoad) { isFirstLoad = false }
    }

    /**
     * viewCreatedSubject is emitted after the subscription to it, so view creation itself sends
     * one refresh event to the parent, as each swipe refresh does.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isResumeShown = false
        isBottomBarShown = false
        getRecyclerView().adapter = adapter
        getRecyclerView().layoutManager = createLayoutManager()

        val details = parentFragment as? CourseDetailsFragment
        if (details != null) {
            viewModel = details.getViewModel()

            mergeAll(
                    listOf(
                            viewCreatedSubject.withSchedulers().map { loadState },
                            binding.swipeRefreshLayout.refreshes().map { loadState }.withSchedulers()
                    )
            )
                    .subscribe { details.refreshEvents.onNext(Unit) }
                    .addTo(disposables)

            // The unit to go on with (UnitIndexMapper 0: the course's stored unit, else the first
            // without a prerequisite); none, and the button does nothing.
            val resumeClicks = binding.buttonResume.clicks()
                    .map(UnitIndexMapper(this, 0))
                    .filter { (it as optional.Optional<*>).value != null }
                    .map { units.orEmpty()[(it as optional.Optional<*>).value as Int] }
                    .doOnNext { viewModel.resume(it) }
                    .withSchedulers()
            // Adapter taps are ignored while the progress panel is shown. Both sources are turned
            // into a position in adapter.units, which is -1 for an item not in the list.
            mergeStreams(
                    adapter.clickEvents.r().withSchedulers().filter { !isResumeShown },
                    resumeClicks
            )
                    .map { adapter.units.indexOf(it) }
                    .doOnNext(app.domain.users.ActionConsumer(2, this))
                    .subscribe { details.proceedEvents.onNext(it) }
                    .addTo(disposables)

            stateObservable.withSchedulers().filter { UnitsLambda(this, 9).invoke(it) as Boolean }
                    .subscribe { details.clearUnitEvents.onNext(it) }
                    .addTo(disposables)

            // The action registered with the parent under TAG_UNIT_LIST ends by recomputing the
            // tallies.
            details.addPendingAction(TAG_UNIT_LIST) {
                UnitsLambda(this, 8).invoke(it)
                updateUnitsDownloadTasks()
            }
        }

        attachCallback?.invoke(this)
        viewCreatedSubject.onNext(Unit)
        // The scroll listener is attached only on non-tablet devices.
        if (!deviceInfo.isTablet) {
            binding.recyclerViewUnits.addOnScrollListener(ScrollListenerImpl(2, this))
        }
        details?.apply {
            this@CourseUnitListFragment.binding.containerDownloadAll.setOnClickListener {
                downloadEvents.onNext(Unit)
            }
        }
        // A long press opens the clear sheet with a new state that is not enabled and has a count
        // of 0.
        adapter.unitLongClicks.subscribe { showClearDialog(ClearContentSheetState(false, 0, it)) }
                .addTo(disposables)
        // Every list change is stored and the bottom panels are recomputed from it.
        adapter.unitsChanges.withSchedulers()
                .subscribe {
                    units = it
                    updateUnitsDownloadTasks()
                }
                .addTo(disposables)
    }

    /**
     * A visible sheet consumes the press by being dismissed, and false is returned. Otherwise the
     * parent decides; standalone, the base handling runs and true is returned.
     */
    override fun handleBackPress(): Boolean {
        if (bottomSheet?.isSheetVisible == true) {
            bottomSheet?.dismiss()
            return false
        }
        val details = parentFragment as? CourseDetailsFragment
        if (details != null) {
            return details.handleBackPress()
        }
        super.handleBackPress()
        return true
    }

    /**
     * Under NotAvailableState the progress panel is hidden without animation and the bar is not
     * touched. When showing while the progress panel is up, the panel is hidden instantly and the
     * bar animation runs as its completion callback.
     */
    fun setBottomBarVisible(isVisible: Boolean, shouldAnimate: Boolean = true, action: (() -> Unit)? = null) {
        if (loadState is NotAvailableState) {
            setResumeVisible(false, false, null)
            return
        }
        if (isBottomBarShown == isVisible) {
            return
        }
        isBottomBarShown = isVisible
        val showBottomBarAction = {
            animateBottomBar(
                    childView = binding.containerBottomBar,
                    isVisible = isVisible,
                    shouldAnimate = shouldAnimate,
                    idToPositionBelow = PARENT_ID,
                    onAnimationFinished = action
            )
        }
        if (isResumeShown && isVisible) {
            setResumeVisible(false, false, showBottomBarAction)
        } else {
            showBottomBarAction.invoke()
        }
    }

    /**
     * Mirror of setBottomBarVisible. Each flag is set before the cross call, and hiding never
     * chains further, so the mutual calls stop after one level.
     */
    private fun setResumeVisible(isVisible: Boolean, shouldAnimate: Boolean = true, action: (() -> Unit)? = null) {
        if (isResumeShown == isVisible) {
            return
        }
        isResumeShown = isVisible
        val showResumeAction = {
            animateBottomBar(
                    childView = binding.containerDownloadProgress,
                    isVisible = isVisible,
                    shouldAnimate = shouldAnimate,
                    idToPositionBelow = PARENT_ID,
                    onAnimationFinished = action
            )
        }
        if (isBottomBarShown && isVisible) {
            setBottomBarVisible(false, false, showResumeAction)
        } else {
            showResumeAction()
        }
    }

    private fun createLayoutManager(): RecyclerView.LayoutManager =
            LinearLayoutManagerWithoutPredictiveAnimations()

    /**
     * The headers follow the adapter's sections and are drawn over the root layout; first reached from onStart.
     */
    private fun createItemDecoration(): StickyHeaderDecoration =
            StickyHeaderDecoration(adapter, binding.root)

    /**
     * currentUnit is set even when the fragment has no context and no sheet is built. The clear
     * option is handled by SheetActionRunnable and cancel dismisses the sheet; the new sheet
     * replaces the stored reference.
     */
    fun showClearDialog(clearContentSheetState: ClearContentSheetState?) {
        currentUnit = clearContentSheetState?.unitItemAndIndex
        val sheetFactory = sheetFactory
        val context = context ?: return
        val options = arrayOf(
                SheetOption(getString(R.string.clear_content), true, false, SheetActionRunnable(this, clearContentSheetState, 1), 4),
                SheetOption(getString(R.string.dialog_action_cancel), false, true, { bottomSheet?.dismiss() }, 2)
        )
        bottomSheet = sheetFactory.createSheet(
                content = IosMenuSheet(
                        context,
                        listOf(SheetOptionGroup(*options))
                ),
                header = null,
                backgroundColor = ContextCompat.getColor(binding.root.context, android.R.color.transparent),
        )
    }

    companion object {
        /**
         * Key under which this fragment registers its pending action with the parent.
         */
        private const val TAG_UNIT_LIST = "UNIT_LIST"
    }

}
