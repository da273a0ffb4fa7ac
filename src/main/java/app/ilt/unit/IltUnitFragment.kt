/*
 * Shows a unit's sessions in a vertical list and routes the list's events through Rx streams to
 * handlers and the view model. In onViewCreated, adapter clicks and events pushed into unitSubject
 * are merged and tracked by the view model's registration task. That stream and the refreshes
 * pushed into refreshSubject become the session stream, which starts from the cached sessions, and
 * IltUnitOutput passes its errors and sessions to the handlers. A single 10-second timer runs only
 * while the unit is displayed, and timerDisposable and isDisplayCheckScheduled are reset together
 * on every redisplay, suspend, destroy and pause. viewModel.pending carries the sheet state from
 * onPause to onResume, and stop() sets up the bottom bar's unregister button.
 */
package app.ilt.unit

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.cytator.ActionDispatcher
import app.feedback.ToggleState
import com.engineeringacademy.android.R
import app.ui.base.BaseViewModel.LifeCycleEvent
import com.ixnolor.android.core.application.ui.units.types.ilt.`IltUnitViewModel$Error` as Error
import com.ixnolor.android.core.application.util.impl.DefaultSheetView
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus
import com.ixnolor.android.application.databinding.FragmentUnitIltBinding
import filters.ExceptionFilter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import app.anr2.ContinuationLambda
import org.koin.androidx.viewmodel.ext.android.getViewModel as koinViewModel
import session2.SessionConfig
import session3.SessionCredentials as AuthenticationStorage
import app.unit.ui.SingleUnitLambda
import app.rx.observable.SharedStream
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import rx.observeOnMain
import rx.onErrorReturnState
import app.attachment.capture.KoinHolder
import app.sheet.HtmlSheetView
import app.sheet.TitleSheetView
import app.dialog.DialogPresenter
import app.sheet.showSheet as createSheet
import streams.mergeStreams
import time.currentTimeSeconds
import app.sheet.hide
import app.binding.viewBinding
import app.ui.base.BaseUnitFragment

/**
 * Koin lookups made with get<...>() in this class resolve through the container returned by
 * getKoin(), not a global one.
 */
class IltUnitFragment : BaseUnitFragment(R.layout.fragment_unit_ilt), KoinComponent {

    companion object {}

    /**
     * Created on first use through Koin's fragment view model extension; the synchronized lazy
     * makes every access share one instance.
     */
    private val sessionListViewModel: SessionListViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        koinViewModel<SessionListViewModel>()
    }

    override fun getViewModel(): SessionListViewModel = sessionListViewModel
    private val authenticationStorage by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AuthenticationStorage>() }
    /**
     * Receiver of the sheet-creating extension in showDetails and showSheet; it is resolved from
     * Koin only when a sheet is first shown.
     */
    private val settingService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<KoinHolder>() }
    private val sessionConfig by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<SessionConfig>() }

    /**
     * Events pushed here reach ActionDispatcher only after onViewCreated subscribes; a
     * PublishSubject drops anything emitted before that subscription.
     */
    @JvmField val unitSubject = PublishSubject.create<Any>()

    /**
     * Downstream code sees a plain Observable and so cannot push into the subject.
     */
    private val unitEvents = unitSubject.hide()

    /**
     * Holds at most the one pending display timer, so clear() cancels it without touching the
     * other subscriptions.
     */
    private val timerDisposable = CompositeDisposable()
    /**
     * Each emission restarts the refresh chain built in onViewCreated.
     */
    @JvmField val refreshSubject = PublishSubject.create<Any>()
    @JvmField val dialogPresenter: Lazy<DialogPresenter> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<DialogPresenter>() }
    private val refreshTrigger =
        refreshSubject.hide().observeOnMain()
    /**
     * Tracks whether the 10-second timer is pending in timerDisposable. Every place that
     * clears timerDisposable resets this, so the flag and the timer stay in step.
     */
    private var isDisplayCheckScheduled: Boolean = false
    /**
     * The list adapter; its joins, loaders, actions and clicks streams are what onViewCreated
     * subscribes to.
     */
    val onOptionSelected = IltSessionAdapter(this)
    /**
     * The sheet last created by showDetails or showSheet; it stays null until one is shown, and
     * then onPause and handleBackPress have nothing to act on.
     */
    private var sheetView: DefaultSheetView? = null
    val binding by viewBinding(FragmentUnitIltBinding::bind)

    /**
     * Null when there is no pending unit info or no registered session, which makes onResume skip
     * the sheet and stop() skip the time window.
     */
    val unitDetails: SessionItemModel?
        get() = viewModel.pending.unitInfo?.registeredSession

    val unitModel: GradeStatus?
        get() = viewModel.pending.unitInfo?.status

    override fun onUnitDisplay() {
        super.onUnitDisplay()
        // Clearing first and resetting the flag makes a repeated display restart the 10-second
        // countdown instead of being skipped as already scheduled.
        timerDisposable.clear()
        isDisplayCheckScheduled = false
        scheduleDisplayCheck()
    }

    override fun onUnitSuspend() {
        super.onUnitSuspend()
        // Cancels the pending timer so its handler cannot fire while the unit is suspended.
        timerDisposable.clear()
        isDisplayCheckScheduled = false
    }

    override fun onUnitDestroy() {
        super.onUnitDestroy()
        timerDisposable.clear()
        isDisplayCheckScheduled = false
    }

    /**
     * Starts at most one timer: while the flag is set, later calls from onViewCreated and onResume
     * do nothing, and nothing is scheduled unless the lifecycle event is DISPLAYED.
     */
    private fun scheduleDisplayCheck() {
        if (!isDisplayCheckScheduled) {
            // any failure while reading the state counts as not displayed
            val shouldSchedule = try {
                viewModel.lifeCycleEvent == LifeCycleEvent.DISPLAYED
            } catch (e: Throwable) {
                false
            } ?: false
            if (shouldSchedule) {
                // The handler runs on the main thread 10 seconds after subscription, provided
                // timerDisposable is not cleared first.
                val timerObservable = Single.timer(10L, TimeUnit.SECONDS).observeOnMain()
                val disposable = timerObservable.subscribe(
                    IltSessionActionHandler(this, 5)
                )
                timerDisposable.add(disposable)
                isDisplayCheckScheduled = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyInsets(view, null)

        binding.recyclerView.apply {
            if (context == null) return@apply
            // 1 is LinearLayoutManager.VERTICAL, and false keeps the items in order rather than
            // reversed.
            layoutManager = LinearLayoutManager(context, 1, false)
            adapter = this@IltUnitFragment.onOptionSelected
        }

        // Each adapter stream is delivered on the main thread, and its subscription joins
        // disposables so it ends with the other view subscriptions.
        onOptionSelected.joins
            .observeOnMain()
            .subscribe(
                IltSessionActionHandler(this, 4)
            ).also(disposables::add)

        onOptionSelected.loaders
            .observeOnMain()
            .subscribe(
                IltSessionActionHandler(this, 3)
            ).also(disposables::add)

        onOptionSelected.actions
            .observeOnMain()
            .subscribe(
                IltSessionActionHandler(this, 2)
            ).also(disposables::add)

        // The same clicks feed both the registration input here and the separate switchMap
        // subscription further down.
        val clicks = onOptionSelected.clicks
        val buttonClicks = clicks
            .observeOnMain()
            .map { SingleUnitLambda.INSTANCE_16.invoke(it) as SessionItemModel }

        // switchMap drops the inner stream of the previous unit event as soon as a new one
        // arrives.
        val joinEvents = unitEvents
            .switchMap {
                ActionDispatcher(22, this).apply(it) as ObservableSource<*>
            }.observeOnMain()

        val refresh = refreshTrigger
        val vm = viewModel
        // A new refresh discards the stream of the previous one; items that fail the INSTANCE_19
        // filter are dropped before the mapping to IltScreenState.
        val refreshObs = refresh
            .switchMap { (RegistrationFlowHandler(vm, 1).invoke(Unit) as SharedStream<*>).asObservable() }
            .map { RegistrationFlowHandler(vm, 2).invoke(it) as Any }
            .filter { SingleUnitLambda.INSTANCE_19.invoke(it) as Boolean }
            .map { SingleUnitLambda.INSTANCE_20.invoke(it) as IltScreenState }

        // Made fresh on each onViewCreated; the mapping below pushes into it and results reads
        // from it on the main thread.
        val resultSubject = PublishSubject.create<Any>()

        // Click-derived and event-derived items become a single input stream for the registration
        // task.
        val aggregated = mergeStreams(
            buttonClicks.map { SingleUnitLambda.INSTANCE_17.invoke(it) },
            joinEvents.map { SingleUnitLambda.INSTANCE_18.invoke(it) }
        )

        val task = vm.registrationTask
        val taskObs = task.track(aggregated)

        // Only the task stream gets the IltErrorState(Error.UNKNOWN) fallback; refreshObs is
        // merged as it is.
        val sessions = mergeStreams(taskObs.onErrorReturnState(IltErrorState(Error.UNKNOWN)), refreshObs)
            .map(ContinuationLambda(24, resultSubject, vm))
            .startWithItem(vm.pending.unitInfo?.sessions ?: emptyList<Any>())

        val results = resultSubject.observeOnMain()
        val loading = task.isLoading

        val ops = IltUnitOutput(sessions, results, loading)

        ops.errors
            .subscribe(IltSessionActionHandler(this, 0))
            .also { disposables.add(it) }

        ops.sessions
            .subscribe(IltSessionActionHandler(this, 1))
            .also { disposables.add(it) }

        // A new click drops the inner stream started for the previous click; items are not
        // consumed here, because the inner streams do the work.
        clicks
            .observeOnMain()
            .switchMap { ContinuationLambda(23, this, ops).apply(it) as ObservableSource<*> }
            .subscribe()
            .also(disposables::add)

        // Clear leaves timerDisposable usable. Once disposables disposes it, any timer added
        // later is disposed immediately.
        disposables.add(timerDisposable)
        // First scheduling attempt once the streams are wired; it does nothing unless the unit is
        // already displayed.
        scheduleDisplayCheck()
    }

    override fun getKoin(): Koin = ExceptionFilter.koinOf(this)

    override fun onResume() {
        super.onResume()
        // Restores the sheet saved in onPause. If status, session, instructor name or avatar is missing,
        // no sheet is shown.
        if (viewModel.pending.sheetState?.isEnabled == true) {
            run {
                val status = unitModel ?: return@run
                val unit = unitDetails ?: return@run
                val name = unit.instructorName ?: return@run
                val location = unitDetails?.instructorAvatar ?: return@run
                showSheet(
                    status = status,
                    message = name,
                    name = location,
                    onClick = viewModel.pending.sheetState
                )
            }
            // The saved state is cleared after the attempt even when a field was missing, so a
            // sheet is restored at most once.
            viewModel.pending.sheetState = null
        }
        // The timer cleared in onPause is restarted if the unit is still displayed.
        scheduleDisplayCheck()
        refreshCompletionState()
    }

    override fun onPause() {
        // The state is saved before super.onPause(); if no sheet was ever shown it saves null, and
        // onResume then restores nothing.
        viewModel.pending.sheetState = sheetView?.currentState
        super.onPause()
        timerDisposable.clear()
        isDisplayCheckScheduled = false
    }

    /** A session's details: its name over its description, in a sheet. */
    fun showDetails(sessionId: Int, title: String, text: String, onClick: ToggleState?) {
        // Does nothing when the fragment is not attached to a context.
        val context = context ?: return
        // Stored so that back presses and onPause act on this sheet.
        this.sheetView = settingService.createSheet(
            HtmlSheetView(text, context),
            TitleSheetView(title, context),
            sheetState = onClick,
            expanded = true
        )
    }

    /** The sessions came: the unit's content is ready, so its timer starts (as a page's does once loaded; the bar
     * follows the unit only while it runs), and the bottom bar follows the unit's registration. */
    fun onSessionsLoaded() {
        startUnitTimer()
        refreshCompletionState()
    }

    fun showSheet(
        status: GradeStatus,
        message: String,
        name: String,
        onClick: ToggleState?
    ) {
        val context = context ?: return
        val service = settingService
        // The header takes the grade status, instructor name and avatar; the body shows the
        // feedback.
        val listener = GradeSheetHeader(status, message, name, context)
        // The sheet body is the instructor's feedback for a passed or not passed grade, and empty
        // for any other status.
        val sheetContent = HtmlSheetView(
            when (status) {
                is PassedStatus -> status.feedback
                is NotPassedStatus -> status.feedback
                else -> ""
            },
            context,
            null,
            false,
            28
        )
        // Only the top padding changes, to vertical_margin_small; the other three sides keep their
        // current values.
        val topPadding = context.resources.getDimension(R.dimen.vertical_margin_small).toInt()
        val root = sheetContent.root
        root.setPadding(root.paddingLeft, topPadding, root.paddingRight, root.paddingBottom)
        // The previous sheetView reference is replaced, and onClick goes in as the sheet state
        // that onPause later reads back through currentState.
        this.sheetView = service.createSheet(
            sheetContent,
            listener,
            null,
            null,
            0.0f,
            null,
            0.0f,
            null,
            null,
            onClick,
            false,
            false,
            null,
            false,
            false,
            false
        )
    }

    override fun stop() {
        // Without a unit or an active controller the bar is left as it is.
        val module = viewModel.unit ?: return
        val aiReceipt = activeUnitController ?: return
        if (module.completionStatus == UnitCompletionStatus.completed) {
            aiReceipt.hideBar()
            return
        }
        val shown = viewModel
        // The unregister button can only be shown while the registration is not yet graded.
        val canGrade = shown.pending.unitInfo?.status is NotGradedStatus
        val gradeTime = if (canGrade) {
            val time = currentTimeSeconds()
            val session = unitDetails
            // unregistering stays possible up to 15 minutes past the registered session's end
            val expiration = session?.timestamp
                ?.plus((session.duration ?: 0) * 60L)
                ?.plus(15 * 60)
            // With no registered session or no timestamp, the deadline falls back to the current
            // time, so the check passes.
            val expirationTime = expiration ?: time
            // E.g. timestamp 1000 and duration 30 give a deadline of 1000 + 1800 + 900 = 3700, so
            // the check holds at 3700 and fails at 3701.
            time <= expirationTime
        } else {
            false
        }
        aiReceipt.showButtonRes(R.string.ilt_unregister, false)
        aiReceipt.actionButton.setOnClickListener(
            GradeSheetClickListener(this, 1)
        )
        // Enabled and visibility both follow gradeTime, so outside the window the button is
        // disabled and takes no space.
        aiReceipt.actionButton.isEnabled = gradeTime
        aiReceipt.actionButton.visibility = when {
            gradeTime -> View.VISIBLE
            else -> View.GONE
        }
    }

    override fun handleBackPress(): Boolean {
        // While a sheet is visible, back only hides it and the press is consumed; otherwise the
        // base class handles it.
        if (sheetView?.isSheetVisible == true) {
            sheetView?.let { it.hide() }
            return true
        }
        return super.handleBackPress()
    }
}
