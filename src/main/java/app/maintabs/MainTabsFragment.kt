package app.maintabs

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.widget.TextViewCompat

import app.ui.binding.FragmentMainTabsBinding

import com.engineeringacademy.android.R

import gc.clicks

import app.diagnostics2.BroadcastBus

import gr.PublishSubject

import kf.asStream
import kf.toStream

import app.navigation.child.EventHub

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import pq.Observable

import qs.viewBinding

import app.rx.factory.combineStreams
import app.rx.factory.mergeStreams
import app.rx.factory.streamOf

import app.ui.base2.BaseFragment

import u.ConstraintSet

import app.async.scope.KotlinUtils

import y.ContextCompat

import java.lang.ref.WeakReference
import java.util.UUID

class MainTabsFragment : BaseFragment(R.layout.fragment_main_tabs) {

    private val viewModel: MainTabsViewModel by viewModel()

    override fun onPause() {
        super.onPause()
        activity?.let {
            it.window?.decorView?.removeOnLayoutChangeListener(layoutChangeListener.value)
        }
    }

    private val binding by viewBinding(FragmentMainTabsBinding::bind)

    private lateinit var navigationTabs: List<WeakReference<ViewGroup>>

    override fun onResume() {
        super.onResume()

        EventHub.instance.events()
            .subscribe {
                setNavBarExpanded(viewModel.state.isNavBarExpanded, true)
            }.let {
                compositeDisposable.add(it)
            }

        activity?.let {
            it.window?.decorView?.addOnLayoutChangeListener(layoutChangeListener.value)
        }

        // Emits on every resume and drives viewModel.refresh(). A PublishSubject drops values sent
        // before subscription, so onViewCreated must subscribe first.
        viewCreatedSubject.onNext(Unit)
    }

    private var lastLayoutHeight = 0

    /**
     * Lazy so the same listener instance is added in onResume and removed in onPause.
     */
    private val layoutChangeListener = lazy {
        View.OnLayoutChangeListener { _, _, top, _, bottom, _, _, _, _ ->
            val height = bottom - top
            // Re-applies only when the decor height changes, so layout passes caused by the params
            // change in updateNavBarLayout do not re-enter here.
            if (lastLayoutHeight != height) {
                lastLayoutHeight = height
                setNavBarExpanded(tabsExpanded, true)
            }
        }
    }

    private var registrationId: UUID? = null

    override fun onStart() {
        super.onStart()
        registrationId =
            broadcastManager.register(
                "com.epignosishq.action.USER_SESSION.CLEAR_OFFLINE_DATA"
            ) {
                viewModel.onOfflineDataCleared()
            }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the register call in onStart, so cleared-data broadcasts are handled only
        // while started.
        registrationId?.let {
            broadcastManager.unregister(it)
        }
    }

    private val broadcastManager: BroadcastBus by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EventHub.instance.events().asStream()
            .subscribe {
                setNavBarExpanded(viewModel.state.isNavBarExpanded, true)
            }
            .also {
                compositeDisposable.add(it)
            }

        // Order sets each tab's index: profile 0, messages 1, search 2, download 3, menu 4.
        navigationTabs = listOf<WeakReference<ViewGroup>>(
            WeakReference(binding.navBarLayout.tabProfile),
            WeakReference(binding.navBarLayout.tabMessages),
            WeakReference(binding.navBarLayout.tabSearch),
            WeakReference(binding.navBarLayout.tabDownload),
            WeakReference(binding.navBarLayout.tabMenu)
        )

        // All tabs start unselected until selectedTab emits a position.
        for (tabIndex in navigationTabs.indices) {
            updateTabColor(tabIndex = tabIndex, isSelected = false)
        }

        setNavBarExpanded(viewModel.state.isNavBarExpanded, true)

        // Click events of every tab, each mapped to the tab's index
        val tabClicks =
            navigationTabs.mapIndexed { index, weakReference: WeakReference<ViewGroup> ->
                weakReference.get()?.let { viewGroup ->
                    viewGroup.clicks().map { index }
                }
            }
        // Tabs whose view is already gone contribute no click stream.
        val clickedTabs = Observable.merge(tabClicks.filterNotNull())

        val started = streamOf(Unit)
        val tabSelections = clickedTabs.toStream(0)
        val resumed = viewCreatedSubject.asStream()

        // Clicks are reported to onTabClicked before selectTab, and the -1 seed passes through
        // restoreTab first.
        val selectedTab = mergeStreams(
            started,
            mergeStreams(tabSelections, streamOf(-1).map { viewModel.restoreTab(it) })
                .doOnNext { viewModel.onTabClicked(it) }
        ).flatMap { viewModel.selectTab(it) }

        val contentUpdates = mergeStreams(
            started.flatMap { viewModel.observeContent() },
            viewModel.repository.source.store.changes().toStream(0)
        )

        val navBarStates = mergeStreams(
            viewModel.sessionProvider.session.account.updates()
                .map { viewModel.toNavBarState(it) }
                .toStream(viewModel.streamMode),
            started.flatMap { viewModel.observeNavBarState() }
        )

        val refreshes = resumed.doOnNext { viewModel.refresh() }

        val sessionChanges = started.flatMap { viewModel.observeSession() }
            .map { it != null }
            .flatMap { streamOf(it) }
            .doOnNext { viewModel.onSessionChanged(it) }

        // Holds the last applied state so only a changed NavBarState triggers a relayout.
        var navBarState = NavBarState(false, false)

        selectedTab
            .subscribe { position ->
                for (tabIndex in navigationTabs.indices) {
                    updateTabColor(tabIndex = tabIndex, isSelected = tabIndex == position)
                }
            }.also {
                compositeDisposable.add(it)
            }

        navBarStates
            .subscribe { state ->
                if (state != navBarState) {
                    navBarState = state
                    setNavBarExpanded(tabsExpanded, true)
                }
            }.also {
                compositeDisposable.add(it)
            }

        combineStreams(navBarStates, contentUpdates) { state, _ ->
            setNavBarExpanded(tabsExpanded, true)
            state
        }.start().also {
            compositeDisposable.add(it)
        }

        refreshes.start().also {
            compositeDisposable.add(it)
        }

        sessionChanges
            .subscribe {
                // Any session change forces the nav bar collapsed.
                setNavBarExpanded(false, true)
            }.also {
                compositeDisposable.add(it)
            }

        context?.let { context ->
            val color = ContextCompat.getColor(context, R.color.theme_window_background)
            val newBack = ColorDrawable(color)
            // Replaces the window background with the theme window colour while this fragment is
            // shown.
            activity?.window?.setBackgroundDrawable(newBack)
        }
    }

    private val viewCreatedSubject = PublishSubject.create<Unit>()

    override var isLayoutAnimated: Boolean = false

    private var tabsExpanded: Boolean = false

    /** Index of the highlighted tab, in MainTabsViewModel.availableTabs order. */
    @JvmField
    var selectedTab: Int = 0

    /**
     * Exceptions are caught and the result is null. isLayoutAnimated is set right after the
     * KotlinUtils.execute call.
     */
    fun updateNavBarLayout(params: FrameLayout.LayoutParams, expand: Boolean) = runCatching {
        if (expand) {
            KotlinUtils.execute {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                binding.container.layoutParams = params
            }

            isLayoutAnimated = true
        } else {
            KotlinUtils.execute {
                // Collapsed height is nav_anchor_height; expanded fills the parent.
                params.height = resources.getDimensionPixelSize(R.dimen.nav_anchor_height)
                binding.container.layoutParams = params
            }

            isLayoutAnimated = false
        }
    }.getOrNull()


    fun setNavBarExpanded(expand: Boolean, force: Boolean) {
        // Does nothing unless the container uses FrameLayout.LayoutParams.
        val params = binding.container.layoutParams as? FrameLayout.LayoutParams ?: return
        // force re-applies the layout even when the expanded state is unchanged.
        if (viewModel.state.isNavBarExpanded == expand && !force) return
        viewModel.state.isNavBarExpanded = expand
        tabsExpanded = expand
        updateNavBarLayout(params, expand)
    }

    fun updateTabColor(tabIndex: kotlin.Int, isSelected: kotlin.Boolean) {
        val context = context ?: return
        val tab = navigationTabs[tabIndex].get() ?: return

        val resource = if (isSelected) {
            val layoutParams = binding.navBarLayout.navMain

            val transition: Transition = ChangeBounds()
            transition.setDuration(300)

            // Must run before applyTo so ChangeBounds animates the indicator move over 300 ms.
            TransitionManager.beginDelayedTransition(layoutParams, transition)

            // Move the tab indicator under the selected tab
            val cs = ConstraintSet()
            cs.clone(layoutParams)

            cs.connect(
                binding.navBarLayout.currentHorizontalTabline.id, ConstraintSet.START, tab.id,
                ConstraintSet.START, 0
            )
            cs.connect(
                binding.navBarLayout.currentHorizontalTabline.id, ConstraintSet.END, tab.id,
                ConstraintSet.END, 0
            )
            cs.applyTo(layoutParams)
            R.color.bottom_nav_bar_tint_selected
        } else {

            R.color.bottom_nav_bar_tint_unselected
        }
        val color = ContextCompat.getColor(context, resource)
        // The first child is cast to TextView. A tab with no children keeps its tint but still
        // gets isSelected.
        if (tab.childCount != 0) {
            TextViewCompat.setCompoundDrawableTintList(
                tab.getChildAt(0) as TextView,
                ColorStateList.valueOf(color)
            )
        }

        tab.isSelected = isSelected
    }


    companion object Constants
}
