package app.maintabs

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionManager
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import app.diagnostics2.BroadcastBus
import app.navigation.child.EventHub
import app.navigation.child.RouterContainerFragment
import app.download.AppConfig
import app.notification.FloatingNotificationPresenter
import app.ui.base2.BaseFragment

import com.engineeringacademy.android.R

import databinding.FragmentMainTabsBinding

import io.reactivex.rxjava3.subjects.PublishSubject

import optional.Optional
import app.attachment.capture.DeviceInfo

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import java.lang.ref.WeakReference
import java.util.UUID

class MainTabsFragment : BaseFragment(R.layout.fragment_main_tabs) {

    val viewModel: MainTabsViewModel by viewModel()

    /** The app's config: a single-domain app names only the user in the switch-account banner. */
    @JvmField
    val accountPreferences: Lazy<AppConfig> = inject()

    /** Shows the switch-account banner. */
    @JvmField
    val banner: Lazy<FloatingNotificationPresenter> = inject()

    private val broadcastManager: app.event.EventBus by inject()

    /** Tells a tablet: ActionConsumer kind 8 hides the tabs under a login popup only on a phone. */
    @JvmField
    val deviceInfoLazy: Lazy<DeviceInfo> = inject()

    private var viewBinding: FragmentMainTabsBinding? = null

    val binding: FragmentMainTabsBinding
        get() = viewBinding!!

    private lateinit var navigationTabs: List<WeakReference<View>>

    /** Index of the highlighted tab, in MainTabsViewModel.availableTabs order. */
    @JvmField
    var selectedTab: Int = 0

    private var registrationId: UUID? = null

    private var lastLayoutHeight = 0

    /** Read by LayoutChangeHandler kind 2: it re-checks the nav bar against the keyboard only while set. */
    @JvmField
    var isLayoutAnimated: Boolean = false

    /** Whether the nav bar is shown now (LayoutChangeHandler kind 2 keeps it). */
    @JvmField
    var isBottomBarVisible: Boolean = true

    /**
     * Lazy so the same listener instance is added in onResume and removed in onPause.
     */
    private val layoutChangeListener = lazy {
        View.OnLayoutChangeListener { _, _, top, _, bottom, _, _, _, _ ->
            val height = bottom - top
            // Re-applies only when the decor height changes, so layout passes caused by the margin
            // change do not re-enter here.
            if (lastLayoutHeight != height) {
                lastLayoutHeight = height
                setNavBarExpanded(viewModel.state.isNavBarExpanded, true)
            }
        }
    }

    /** Each screen resumed in the tabs (a fragment a tab's router container holds, not a page or the container itself)
     * shows the nav bar if it is a tab's root screen, else hides it. */
    private val screenCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            if (f.parentFragment is RouterContainerFragment) MainTabsActions(this@MainTabsFragment, 3).invoke(WeakReference(f))
        }
    }

    /** Emits on every resume and drives viewModel.refresh(). */
    private val viewCreatedSubject = PublishSubject.create<Unit>()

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

        // A PublishSubject drops values sent before subscription, so onViewCreated subscribes first.
        viewCreatedSubject.onNext(Unit)

        // Screens a deep link asked for open over the tabs (on resume: the router of new tabs is activated once their
        // view is created, and a link may come while the tabs show).
        MainTabsStateActions(viewModel, 0).invoke(null)
    }

    override fun onPause() {
        super.onPause()
        activity?.let {
            it.window?.decorView?.removeOnLayoutChangeListener(layoutChangeListener.value)
        }
    }

    override fun onStart() {
        super.onStart()
        // Cleared offline data takes every tab screen but the profile away.
        registrationId = broadcastManager.register(
            "com.epignosishq.action.USER_SESSION.CLEAR_OFFLINE_DATA",
            MainTabsActions(this, 2)
        )
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the register call in onStart, so cleared-data broadcasts are handled only
        // while started.
        registrationId?.let {
            broadcastManager.unregister(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = MainTabsBinder.INSTANCE.invoke(view) as FragmentMainTabsBinding
        val navBar = binding.navBarLayout

        EventHub.instance.events()
            .subscribe {
                setNavBarExpanded(viewModel.state.isNavBarExpanded, true)
            }
            .also {
                compositeDisposable.add(it)
            }

        // Order sets each tab's index, as in MainTabsViewModel.availableTabs: courses 0, search 1,
        // messages 2, discussions 3, profile 4.
        navigationTabs = listOf<View>(
            navBar.navCoursesFrameLayout,
            navBar.navSearchFrameLayout,
            navBar.navMessagesFrameLayout,
            navBar.navDiscussionsFrameLayout,
            navBar.navProfileFrameLayout
        ).map { WeakReference(it) }

        // All tabs start unselected until one is selected.
        navigationTabs.forEachIndexed { index, tab ->
            updateTabColor(index, false)
            tab.get()?.setOnClickListener { selectTab(index) }
        }

        setNavBarExpanded(viewModel.state.isNavBarExpanded, true)
        childFragmentManager.registerFragmentLifecycleCallbacks(screenCallbacks, true)

        // The first selection opens the default tab.
        selectTab(viewModel.state.tabSelected)

        // After an account switch the banner names the account once.
        val details = (MainTabsStateActions(viewModel, 2).invoke(null) as Optional<*>).value
        if (details != null) {
            MainTabsActions(this, 1).invoke(details)
            MainTabsStateActions(viewModel, 3).invoke(null)
        }

        viewCreatedSubject
            .subscribe { viewModel.refresh() }
            .also {
                compositeDisposable.add(it)
            }

        context?.let { context ->
            val color = ContextCompat.getColor(context, R.color.theme_window_background)
            // Replaces the window background with the theme window colour while this fragment is
            // shown.
            activity?.window?.setBackgroundDrawable(ColorDrawable(color))
        }
    }

    override fun onDestroyView() {
        childFragmentManager.unregisterFragmentLifecycleCallbacks(screenCallbacks)
        super.onDestroyView()
        viewBinding = null
    }

    /** Opens the tab's screen (the course list for one the user may not see) and highlights the tab. */
    fun selectTab(index: Int) {
        MainTabsStateActions(viewModel, 6).invoke(index)
        MainTabsActions(this, 0).invoke(viewModel.state.tabSelected)
    }

    fun setNavBarExpanded(expand: Boolean, force: Boolean) {
        // Does nothing unless the container uses FrameLayout.LayoutParams.
        val params = binding.dashboardContainer.layoutParams as? FrameLayout.LayoutParams ?: return
        // force re-applies the layout even when the expanded state is unchanged.
        if (viewModel.state.isNavBarExpanded == expand && !force) return
        viewModel.state.isNavBarExpanded = expand
        NavBarMarginAction(this, params, if (expand) 0 else 1).invoke()
    }

    fun updateTabColor(tabIndex: Int, isSelected: Boolean) {
        val context = context ?: return
        val tab = navigationTabs.getOrNull(tabIndex)?.get() ?: return

        val resource = if (isSelected) {
            val navMain = binding.navBarLayout.navBarView

            val transition: Transition = ChangeBounds()
            transition.setDuration(300)

            // Must run before applyTo so ChangeBounds animates the marker move over 300 ms.
            TransitionManager.beginDelayedTransition(navMain, transition)

            // Move the tab marker under the selected tab
            val cs = ConstraintSet()
            cs.clone(navMain)
            val markerId = binding.navBarLayout.currentTabMarker.id
            cs.connect(markerId, ConstraintSet.START, tab.id, ConstraintSet.START, 0)
            cs.connect(markerId, ConstraintSet.END, tab.id, ConstraintSet.END, 0)
            cs.applyTo(navMain)
            R.color.bottom_nav_bar_tint_selected
        } else {
            R.color.bottom_nav_bar_tint_unselected
        }
        val color = ContextCompat.getColor(context, resource)
        // The tab's label takes the colour.
        val label = (tab as? FrameLayout)?.getChildAt(0) as? TextView
        if (label != null) {
            label.setTextColor(color)
            TextViewCompat.setCompoundDrawableTintList(label, ColorStateList.valueOf(color))
        }

        tab.isSelected = isSelected
    }

    companion object
}
