package app.unit.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow
import app.binding.viewBinding
import app.logging.logError
import app.question.order.ViewModelProvider
import app.rx.mergeStreams as mergeActions
import app.rx.operators.mapNotNull
import app.ui.base.BaseUnitFragment
import app.ui.base2.BaseFragment
import app.unit2.UnitErrorMessages
import databinding.FragmentUnitContainerBinding
import com.engineeringacademy.android.R
import com.ixnolor.android.core.application.ui.MainActivity
import app.ui.base.BaseUnitFragment.Action
import app.ui.base.BaseViewModel.LifeCycleEvent
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import org.koin.android.ext.android.inject
import java.lang.ref.WeakReference
import logging.Logger2

class UnitContainerFragment : BaseFragment(R.layout.fragment_unit_container) {

    val binding by viewBinding(FragmentUnitContainerBinding::bind)
    val viewModel: UnitContainerViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ViewModelProvider(this, 9).invoke() as UnitContainerViewModel }
    private val errorMessages: UnitErrorMessages by inject()
    private val log: Logger2 by inject()
    /** Makes the page's error and restriction messages (UnitStateLambda's type switch). */
    fun fragmentFactory(): UnitErrorMessages = errorMessages
    val unitState: PlayerState get() = viewModel.unitState
    @JvmField var unitFragmentRef: WeakReference<BaseUnitFragment> = WeakReference(null)
    /**
     * The tag includes the unit id, so a child restored by the fragment manager is found here only
     * when it belongs to the same unit.
     */
    private val fragmentTag by lazy { "Unit fragment ${unitState.unit?.id}" }
    @JvmField val eventSubject = PublishSubject.create<RefreshParams>()
    /**
     * Holds a lifecycle request made while this fragment was not added. onAttach replays it to the
     * view model; UNDEFINED means nothing is pending.
     */
    private var lifeCycleEvent: LifeCycleEvent = LifeCycleEvent.UNDEFINED
    @JvmField var currentFragment: LoadState? = null
    /** The page's setup (its position, course and unit), set by the pager adapter and run on attach. */
    @JvmField var setupAction: (() -> Any?)? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setupAction?.invoke()
        if (lifeCycleEvent != LifeCycleEvent.UNDEFINED) {
            viewModel.dispatchLifeCycle(lifeCycleEvent)
            lifeCycleEvent = LifeCycleEvent.UNDEFINED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.containerUnit.visibility = View.GONE
        setPlaceholderVisible(false)
        setContainerVisible(true)

        // A restored child is reused only if its view model has a position above -1. Otherwise
        // every child is removed synchronously, so the later replace starts from an empty
        // container.
        val restoredFragment = childFragmentManager.findFragmentByTag(fragmentTag) as? BaseUnitFragment
        if (restoredFragment != null && restoredFragment.viewModel.unitPosition > -1) {
            restoredFragment.position = viewModel.unitState.position
            unitFragmentRef = WeakReference(restoredFragment)
            // While the loop animation state is Downloading, the progress bar stays up and the
            // unit container stays hidden.
            if (viewModel.unitState.phase !is Downloading) {
                setContainerVisible(false)
                setPlaceholderVisible(false)
                binding.containerUnit.visibility = View.VISIBLE
            }
        } else {
            //reset everything
            childFragmentManager.commitNow {
                childFragmentManager.fragments.forEach { remove(it) }
            }
        }

        // Subscribing to the pipeline must happen before the first event is pushed, because a
        // PublishSubject does not replay earlier items.
        val uiActions = eventSubject.map { event -> viewModel.toAction(event) }
        val unitViewModel = viewModel
        mergeActions(uiActions, unitViewModel.internalEvents.mapNotNull { event -> event.toAction() })
                .compose(unitViewModel.processor)
                .doOnNext(unitViewModel::updateState)
                .subscribe { result -> result.render(this) }
                .addTo(disposables)

        // This first event starts the processor once the subscription exists.
        eventSubject.onNext(RefreshParams(false, false))
    }

    fun setPlaceholderVisible(visible: Boolean) {
        binding.progressSpinner.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setContainerVisible(visible: Boolean) {
        binding.progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun showUnitFragment(fragment: BaseUnitFragment) {
        try {
            // A screen shown just before (its commit still queued) is made first, so that its view model can be read below.
            childFragmentManager.executePendingTransactions()
            childFragmentManager.commit {
                replace(R.id.container_unit, fragment, fragmentTag)
                setReorderingAllowed(true)
            }

            // Read the outgoing child's lifecycle before the reference is swapped, or it would be
            // lost.
            val oldLifeCycle = unitFragmentRef.get()?.viewModel?.lifeCycleEvent

            unitFragmentRef = WeakReference(fragment)

            // Dispatch only when the view model's event has not been sent yet, or when a previous
            // child existed. DISPLAYED from either source wins over DESTROYED.
            // Each step reads the new child's view model, made once the commit has created the child: it runs on commit.
            if (viewModel.lifeCycleEvent != viewModel.dispatchedLifeCycleEvent || oldLifeCycle != null) {
                if ((viewModel.lifeCycleEvent != LifeCycleEvent.DISPLAYED && oldLifeCycle != LifeCycleEvent.DISPLAYED)) {
                    if ((viewModel.lifeCycleEvent == LifeCycleEvent.DESTROYED || oldLifeCycle == LifeCycleEvent.DESTROYED)) {
                        childFragmentManager.commit { runOnCommit { dispatchDestroy() } }
                        viewModel.dispatchedLifeCycleEvent = LifeCycleEvent.DESTROYED
                    }
                } else {
                    // The new screen is displayed as its view is made, before it resumes (a screen made in a resumed
                    // page resumes within the commit, before the step on commit: its resume started the timer undisplayed).
                    fragment.handleAction(Action.DISPLAY)
                    childFragmentManager.commit { runOnCommit { dispatchDisplay() } }
                    viewModel.dispatchedLifeCycleEvent = LifeCycleEvent.DISPLAYED
                }
            }

            setContainerVisible(false)
            setPlaceholderVisible(false)
            binding.containerUnit.visibility = View.VISIBLE
        } catch (t: Throwable) {
            log.logError(t)
        }
    }

    @JvmName("dispatchPreload\$app_googleRelease")
    fun dispatchPreload() {
        if (!isAdded) {
            // SUSPENDED is recorded only if nothing is pending, so an earlier DISPLAYED is not
            // downgraded.
            if (lifeCycleEvent == LifeCycleEvent.UNDEFINED) lifeCycleEvent = LifeCycleEvent.SUSPENDED
            return
        }
        if (lifeCycleEvent == LifeCycleEvent.UNDEFINED)
            viewModel.dispatchLifeCycle(LifeCycleEvent.SUSPENDED)

        //the fragment could have already changed
        //so we're only interested if the state of unitFragmentRef was not changed
        unitFragmentRef.get()?.let { fragment ->
            if (fragment.viewModel.lifeCycleEvent != LifeCycleEvent.UNDEFINED) return
            // With a live view, the child is called directly. Otherwise the step is queued as an
            // action.
            if (fragment.view != null) fragment.onUnitPreload()
            else fragment.handleAction(Action.PRELOAD)
        }
    }

    @JvmName("dispatchDisplay\$app_googleRelease")
    fun dispatchDisplay() {
        // Keep-screen-on is updated only while resumed, and even when the fragment is not added.
        // It is set only while currentFragment is Downloading.
        if (isResumed) (activity as? MainActivity)?.setWindowFlag(
                FLAG_KEEP_SCREEN_ON,
                currentFragment is Downloading,
        )
        if (!isAdded) {
            // DISPLAYED overwrites any pending event, and onAttach replays it.
            lifeCycleEvent = LifeCycleEvent.DISPLAYED
            return
        }

        viewModel.dispatchLifeCycle(LifeCycleEvent.DISPLAYED)
        binding.progressBar.show()

        //the fragment could have already changed
        //so we're only interested if the state of unitFragmentRef was not changed
        unitFragmentRef.get()?.let { fragment ->
            if (fragment.viewModel.lifeCycleEvent == LifeCycleEvent.UNDEFINED) {
                // A child with no lifecycle yet is preloaded first and then displayed. A child in
                // any state other than SUSPENDED is left untouched.
                if (fragment.view != null) fragment.onUnitPreload()
                else fragment.handleAction(Action.PRELOAD)
            } else if (fragment.viewModel.lifeCycleEvent != LifeCycleEvent.SUSPENDED) {
                return
            }
            if (fragment.view != null) fragment.onUnitDisplay()
            else fragment.handleAction(Action.DISPLAY)
        }
    }

    @JvmName("dispatchSuspend\$app_googleRelease")
    fun dispatchSuspend() {
        // Unlike display and preload, a suspend requested while detached is dropped, not buffered.
        if (!isAdded) {
            return
        }
        viewModel.dispatchLifeCycle(LifeCycleEvent.SUSPENDED)
        binding.progressBar.hide()

        //the fragment could have already changed
        //so we're only interested if the state of unitFragmentRef was not changed
        unitFragmentRef.get()?.let { fragment ->
            if (fragment.viewModel.lifeCycleEvent == LifeCycleEvent.SUSPENDED) return
            if (fragment.view != null) fragment.onUnitSuspend()
            else fragment.handleAction(Action.SUSPEND)
        }
    }

    @JvmName("dispatchDestroy\$app_googleRelease")
    fun dispatchDestroy() {
        // A destroy requested while detached is dropped as well.
        if (!isAdded) {
            return
        }
        viewModel.dispatchLifeCycle(LifeCycleEvent.DESTROYED)

        //the fragment could have already changed
        //so we're only interested if the state of unitFragmentRef was not changed
        unitFragmentRef.get()?.let { fragment ->
            if (fragment.viewModel.lifeCycleEvent == LifeCycleEvent.DESTROYED) return
            if (fragment.view != null) fragment.onUnitDestroy()
            else fragment.handleAction(Action.DESTROY)
        }
    }

    /**
     * The parent fragment gets the back press first. This fragment's own handling runs only when
     * there is no BaseFragment parent.
     */
    override fun handleBackPress(): Boolean = (parentFragment as? BaseFragment)?.handleBackPress()
        ?: super.handleBackPress()

    companion object {
        fun newInstance() = UnitContainerFragment()
    }
}
