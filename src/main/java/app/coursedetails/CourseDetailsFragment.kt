/*
 * Drives a course detail screen with a toolbar, a header, three tabbed pages in a ViewPager, and
 * bottom sheets for course info with video, download options and completion. onViewCreated wires
 * listeners and tabs, then builds an Output from the course store's drivers and this fragment's
 * event subjects. Actions queued through addPendingAction before that point run against the Output
 * once it exists. onPause saves each sheet's state into the injected view model's state, and
 * onResume reopens those sheets and re-applies header offsets to the tab pages. One player view,
 * reached through UniversalVideoPlayerView.companion, is reused when the video type matches and
 * released otherwise.
 */
package app.coursedetails

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterButton
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBindings
import app.ui.base2.BaseFragment
import com.engineeringacademy.android.R
import app.ui.binding.CourseOverviewBinding as FragmentCourseDetailsBinding
import com.ixnolor.android.core.application.util.impl.DefaultSheetView
import com.ixnolor.android.core.application.util.view.UniversalVideoPlayerView
import com.ixnolor.android.core.application.util.view.VideoPlayerControls as VideoPlayer
import combiners.StateCombiner
import common.CommonExtensions
import app.download.AppConfig
import app.course.CourseUnitViewModel
import zenrelia.ZenreLiaAction
import zenrelia.DownloadStateMapper
import app.course.Output
import app.course.UnitItemAndIndex
import app.async.scope.MainDispatcher
import downloads.CourseDownloadsSource
import app.rx.factory.Observables
import app.anr2.SuspendEffect
import model.ValueHolder
import app.sheet.dismiss as dismissSheet
import app.sheet.showSheet
import app.binding.viewBinding
import flowables.ObservedFlowable
import flowables.SchedulerBoundFlowable
import yq.d1_2 as SharedFlowableSource
import app.feedback.ButtonContent
import functions.CourseFunctions
import app.lifecycle2.DialogCallback as CourseDetailsCallback
import io.reactivex.rxjava3.core.BackpressureStrategy
import pq.d_2 as Flowable
import java.lang.ref.WeakReference
import app.lifecycle2.DialogCallback
import app.network4.Unknown
import org.koin.android.ext.android.inject
import app.util5.InstabugUtils as ViewPagerUtils
import app.zenrelia.RefreshPipeline
import platform.ErrorMapper
import app.attachment.capture.KoinHolder
import androidx.fragment.app.Fragment as PlayerFragment
import app.csv.FunctionReferenceAdapter
import registry.ConfigRegistry
import app.rx.drive
import app.dialog.DialogPresenter as CallbackRegistry
import app.attachment.capture.DeviceInfo
import app.feedback.RatingContract as RatingController
import app.feedback.ToggleState
import app.sheet.HtmlSheetView
import app.sheet.IosMenuSheet
import app.sheet.SheetItem
import app.sheet.SheetOption
import app.sheet.SheetOptionGroup
import app.sheet.SheetViewHolder
import app.sheet.CourseDetailsSheetView as VideoSheetHeader
import subjects.AnswerSubject
import app.tabs.TabConfig
import app.tabs.TabPagerAdapter
import app.messages2.setupTabs
import android.text.method.LinkMovementMethod as CourseLinkMovementMethod
import app.question.ui2.ButtonLogger
import app.units.video.PlaybackController
import app.units.video.UnitInfo
import youtube.YoutubeUnitState as ModuleDefinitions
import app.unit5.YoutubeUnitFragment

class CourseDetailsFragment : BaseFragment(R.layout.fragment_course_details) {
    val binding by viewBinding(FragmentCourseDetailsBinding::bind)
    /**
     * The injected view model's state outlives the view and holds the saved sheet states, the
     * course, and the completionSheetShown flag.
     */
    val stateProvider: CourseDetailsViewModel by inject()
    val courseStore: CourseUnitViewModel by inject()
    val deviceConfig: DeviceInfo by inject()
    val dimensions: AppConfig by inject()
    /**
     * onResume calls setActive(false) on this only when neither the unit sheet nor the completion
     * sheet was open at pause.
     */
    val tabsState: RatingController by inject()
    /**
     * onViewCreated sets its onPositiveClick to a callback that holds this fragment, and
     * onDestroyView sets it back to null.
     */
    val progressState: CallbackRegistry by inject()
    /**
     * Every sheet on this screen is shown through showSheet on this object.
     */
    val chromeState: KoinHolder by inject()
    @JvmField val toolbarState: Lazy<app.notification.FloatingNotificationPresenter> = inject()
    /**
     * The sheet handles are read in onPause to save their currentState, and in handleBackPress to
     * dismiss a visible sheet.
     */
    var unitSheet: DefaultSheetView? = null
    var downloadSheet: DefaultSheetView? = null
    /**
     * Stays null until onViewCreated assembles the Output. While it is null, addPendingAction
     * queues work instead of running it.
     */
    var presenter: Output? = null
    var flagY = false
    var flagZ = false
    /**
     * When false, the download sheet leaves out the clear-all option.
     */
    var hasDownloads = false
    /**
     * Created lazily by playVideo and torn down in onDestroyView, so each new view gets a fresh
     * player.
     */
    var videoPlayer: UniversalVideoPlayerView? = null
    @JvmField var offsetX = 0f
    @JvmField var offsetY = 0f
    var completionSheet: DefaultSheetView? = null
    /**
     * Insertion order is kept, so queued actions replay in the order their keys were first added.
     * Adding an existing key replaces its action but keeps its place.
     */
    val pendingActions = LinkedHashMap<String, (Output) -> Unit>()
    val refreshEvents = AnswerSubject<Unit>()
    val proceedEvents = AnswerSubject<Int>()
    val clearUnitEvents = AnswerSubject<UnitItemAndIndex>()
    val clearCourseEvents = AnswerSubject<Unit>()
    val downloadEvents = AnswerSubject<Unit>()
    /**
     * Each trigger is a driver built from a hidden subject, so consumers can observe events but
     * cannot push into them.
     */
    val refreshTrigger = Observables.toDriver(refreshEvents.hide())
    val proceedToUnitTrigger = Observables.toDriver(proceedEvents.hide())
    val clearUnitTrigger = Observables.toDriver(clearUnitEvents.hide())
    val clearCourseTrigger = Observables.toDriver(clearCourseEvents.hide())
    val downloadTrigger = Observables.toDriver(downloadEvents.hide())
    /**
     * Mirrors the last value given to updateUIForCourseAvailability.
     */
    var isAvailable = true

    /**
     * Runs the action at once when the Output exists and removes any queued action under the same
     * key. Otherwise it stores the action under the key until onViewCreated replays it.
     */
    fun addPendingAction(key: String, action: (Output) -> Unit) {
        val presenter = this.presenter
        if (presenter != null) {
            action(presenter)
            pendingActions.remove(key)
        } else {
            pendingActions[key] = action
        }
    }

    /**
     * A tablet held in portrait counts as the phone layout here. Only landscape on a tablet
     * returns true.
     */
    fun isTabletLayout(): Boolean {
        return this.deviceConfig.isLandscape() && this.deviceConfig.isTablet()
    }

    /**
     * Does nothing until the root view has been measured. It applies the tab heights, then moves
     * the page's triggerOffset to the bottom edge of the tab layout. For example, a tab layout at
     * y 300 that is 48 px tall gives 348. The page must be a BaseRefreshFragment for the cast to
     * succeed.
     */
    fun updateHeaderOffset(fragment: AssignmentFragment) {
        if (binding.rootView.height == 0) return
        applyTabsHeight(fragment)
        val topMargin = (binding.courseHeader.rootView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
        topMargin?.let { top ->
            val refreshFragment = fragment as BaseRefreshFragment
            // Skips the update when the offset already equals the negated top margin of the
            // header.
            if (refreshFragment.triggerOffset == -top) return
            refreshFragment.triggerOffset = binding.tabLayout.y.toInt() + binding.tabLayout.height
        }
    }

    /**
     * Selects the first tab. Any throw is swallowed, so the call does nothing when no tab can be
     * selected.
     */
    fun resetTabSelection() {
        try {
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0), true)
        } catch (ignored: Throwable) {
        }
    }

    /**
     * Shows the completion sheet on every call, but schedules the automatic close after 10000 ms
     * only the first time for this state. The content root must be a FrameLayout with a close
     * button, or the call throws. The delayed task fires the same listener type as the close
     * button, through a weak reference, so it holds no strong reference to the fragment.
     */
    fun showCompletionSheet(completionResult: ToggleState?) {
        val weakRefListener = WeakReference(this)
        val inflatedView = layoutInflater.inflate(R.layout.sheet_content_course_completion, null, false)
        val closeButton = ViewBindings.findChildViewById<ImageFilterButton>(inflatedView, R.id.button_close)
            ?: throw NullPointerException("Missing required view with ID: ".plus(inflatedView.resources.getResourceName(R.id.button_close)))
        val linearLayout = inflatedView as FrameLayout
        closeButton.setOnClickListener(WeakClickListener(weakRefListener, 0))
        val content = chromeState
        val sheetViewHolder = SheetViewHolder(linearLayout)
        val key = binding.completionSheetView
        completionSheet = content.showSheet(sheetViewHolder, null, null, null, 0.01f, 0, 0.0f, null, key, completionResult, false, false, null, true, false, false)
        if (this.stateProvider.state.completionSheetShown) {
            return
        }
        this.stateProvider.state.completionSheetShown = true
        ButtonLogger.runDelayed(10000L) { WeakClickListener(weakRefListener, 0).onClick(null) }
    }

    /**
     * Returns early when a sheet already exists and the restored state is enabled. It is also
     * skipped in the tablet layout, where onResume attaches the player to the tablet container
     * instead. It needs both a context and a loaded course.
     */
    fun showUnitSheet(unitResult: ToggleState?) {
        if (this.unitSheet != null && unitResult != null && unitResult.isEnabled) {
            return
        }
        if (isTabletLayout()) {
            return
        }
        val context = this.getContext() ?: return
        val value = stateProvider.state.course ?: return
        // A non-empty startDate is handed to playVideo first, so videoPlayer exists when the sheet
        // header is built below.
        value.startDate?.takeIf { it.isNotEmpty() }?.let {
            playVideo(it)
        }
        val content = chromeState
        // A null description becomes an empty string.
        val htmlContent = HtmlSheetView(value.description ?: "", context, value.styledDescription, false, 4)
        val renderer = videoPlayer
        unitSheet = content.showSheet(htmlContent, VideoSheetHeader(value.title, value.imageUrl, renderer, context), null, null, 0.0f, null, 0.0f, null, binding.courseInfoSheetView, unitResult, false, false, null, true, false, false)
    }

    /**
     * Picks the YouTube type when an id can be extracted from the URL and the file type otherwise.
     * The player then gets the id for YouTube and the full URL for files. If the shared player
     * already has the same type, it is reused: same URL resumes, a different URL is loaded.
     * Otherwise the old player is released and a new player fragment is attached.
     */
    fun playVideo(videoUrl: String) {
        if (this.videoPlayer == null) {
            // Without a context, it returns before any player is created.
            this.videoPlayer = UniversalVideoPlayerView(this.lifecycle, this.getContext() ?: return)
        }
        val videoPlayer2 = this.videoPlayer ?: return
        val youTubeVideoId = CommonExtensions.youTubeVideoId(videoUrl)
        val videoType = if (youTubeVideoId != null) UniversalVideoPlayerView.VideoType.YouTube else UniversalVideoPlayerView.VideoType.VideoFile
        val controls = when (videoType) {
            // The id is non-null on this branch, because the YouTube type is chosen only when an
            // id exists.
            UniversalVideoPlayerView.VideoType.YouTube -> youTubeVideoId ?: ""
            UniversalVideoPlayerView.VideoType.VideoFile -> videoUrl
        }
        val playerRegistry = UniversalVideoPlayerView.companion
        if (playerRegistry.playerView()?.videoType == videoType) {
            videoPlayer2.attachFragment(null)
            if (controls == playerRegistry.playerView()?.url) {
                playerRegistry.playerView()?.resume()
            } else {
                playerRegistry.playerView()?.setUrl(controls)
            }
            return
        }
        if (playerRegistry.playerView() != null) {
            playerRegistry.release()
        }
        val fragment: PlayerFragment
        val player: VideoPlayer
        when (videoType) {
            UniversalVideoPlayerView.VideoType.YouTube -> {
                val params = ModuleDefinitions(controls, false)
                val youtubeFragment = YoutubeUnitFragment()
                fragment = youtubeFragment
                player = youtubeFragment
                // The video parameters reach the fragment's view model through
                // argumentsInitializer rather than being set directly here.
                youtubeFragment.argumentsInitializer = { youtubeFragment.getViewModel().playerState.video = params }
            }
            UniversalVideoPlayerView.VideoType.VideoFile -> {
                val uri = Uri.parse(controls)
                val unitInfo = UnitInfo(uri, null, false, null, null, false, false, false, "", null)
                val playbackFragment = PlaybackController.newInstance(unitInfo)
                fragment = playbackFragment
                player = playbackFragment
            }
        }
        // The fragment is attached before its URL is set.
        videoPlayer2.attachFragment(fragment)
        player.setUrl(controls)
    }

    /**
     * Builds two groups. The first holds download-all and, only when hasDownloads is set,
     * clear-all; the second holds cancel. listOfNotNull drops the empty slot, so the first group
     * has one or two options. The sheet background is transparent.
     */
    fun showDownloadSheet(downloadResult: ToggleState?) {
        val content = chromeState
        val context = this.getContext() ?: return
        val groups = arrayOfNulls<SheetItem>(2)
        val options = arrayOfNulls<SheetOption>(2)
        val downloadAllTitle = getString(R.string.course_download_all_button_title)
        options[0] = SheetOption(downloadAllTitle, false, false, CourseDetailsSheetHandler(this, 5), 6)
        options[1] = if (hasDownloads) {
            val clearTitle = getString(R.string.clear_all_downloaded_content)
            SheetOption(clearTitle, true, false, CourseDetailsSheetHandler(this, 7), 4)
        } else null
        groups[0] = SheetOptionGroup(*listOfNotNull(*options).toTypedArray())
        val cancelTitle = getString(R.string.dialog_action_cancel)
        groups[1] = SheetOption(cancelTitle, false, true, CourseDetailsSheetHandler(this, 8), 2)
        val menu = IosMenuSheet(context, listOfNotNull(*groups))
        val color = ContextCompat.getColor(binding.rootView.context, android.R.color.transparent)
        downloadSheet = content.showSheet(menu, null, color, null, 0.0f, null, 0.0f, null, null, downloadResult, false, false, null, false, false, false)
    }

    /**
     * Reads the combined description-plus-tabs height and the tab height. Either one stays 0 when
     * no context is attached. It then sets both on the page and repositions its refresh view,
     * swallowing any throw from that step.
     */
    fun applyTabsHeight(view: AssignmentFragment) {
        // Reading the property resolves the injected configuration.
        dimensions
        var height = 0
        val context = this.getContext()
        if (context != null) {
            val theme2 = context.theme
            if (theme2 != null) {
                val resources2 = theme2.resources
                if (resources2 != null) {
                    height = resources2.getDimensionPixelSize(R.dimen.course_details_course_description_plus_tabs_height)
                }
            }
        }
        dimensions
        var tabHeight = 0
        val context2 = this.getContext()
        if (context2 != null) {
            val theme = context2.theme
            if (theme != null) {
                val resources = theme.resources
                if (resources != null) {
                    tabHeight = resources.getDimensionPixelSize(R.dimen.tabs_height)
                }
            }
        }
        // The page must be a BaseRefreshFragment for the cast to succeed.
        val baseFragment = view as BaseRefreshFragment
        baseFragment.basePaddingTop = height
        baseFragment.extraScrollOffset = tabHeight
        try {
            baseFragment.positionRefreshView()
        } catch (ignored: Throwable) {
        }
    }

    /**
     * The values 0 and 8 are View.VISIBLE and View.GONE. When the course is unavailable, this
     * hides the right button and the tabs, stops swiping between pages, returns to the first tab,
     * and pulls the pager up over the hidden tabs.
     */
    fun updateUIForCourseAvailability(availabilityResult: Boolean) {
        isAvailable = availabilityResult
        binding.toolbar.rightButton.visibility = if (availabilityResult) 0 else 8
        val visibility = if (availabilityResult) {
            dimensions
            true
        } else {
            false
        }
        binding.tabLayout.visibility = if (visibility) 0 else 8
        binding.viewPager.isUserInputEnabled = visibility
        val selectedTab = binding.tabLayout.selectedTabPosition
        if (!visibility && selectedTab != 0) {
            resetTabSelection()
        }
        binding.viewPager.apply {
            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = if (availabilityResult) {
                    0
                } else {
                    dimensions
                    // The top margin becomes the negated tab_layout_height, truncated to an int.
                    // For example, 48.0 px gives -48.
                    context.resources.getDimension(R.dimen.tab_layout_height).toInt() * -1
                }
            }
        }
    }

    /**
     * Detaches the player's views and its lifecycle observer and drops the reference. It also
     * clears the positive-click callback that onViewCreated set with this fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val value = videoPlayer
        if (value != null) {
            value.removeAllViews()
            androidhelpers.ViewHelpers.B(value)
            val ownerLifecycle = value.ownerLifecycle
            ownerLifecycle?.removeObserver(value)
        }
        videoPlayer = null
        val t = null
        progressState.onPositiveClick = t
    }

    /**
     * Saves each sheet's current state before pausing. The unit sheet's state is saved only
     * outside the tablet layout, matching where showUnitSheet can show it.
     */
    override fun onPause() {
        if (!this.isTabletLayout()) {
            this.stateProvider.state.unitSheetState = this.unitSheet?.currentState
        }
        this.stateProvider.state.downloadSheetState = this.downloadSheet?.currentState
        this.stateProvider.state.completionSheetState = this.completionSheet?.currentState
        super.onPause()
    }

    /**
     * Restores sheets from the saved states and clears each state after use, so a later resume
     * does not reopen it again. It then re-applies header offsets to every found page and tab
     * heights to the current page.
     */
    override fun onResume() {
        super.onResume()
        val unitState = this.stateProvider.state.unitSheetState
        if (!(unitState != null && unitState.isEnabled)) {
            val completionState = this.stateProvider.state.completionSheetState
            if (!(completionState != null && completionState.isEnabled)) {
                this.tabsState.setActive(false)
            }
        }
        // On the phone layout, the unit sheet reopens either when it was open at pause or when the
        // shared player is still playing.
        if (!isTabletLayout()) {
            val currentState = stateProvider.state.unitSheetState
            if (!(currentState != null && currentState.isEnabled)) {
                val c = UniversalVideoPlayerView.companion.playerView()
                if (c != null && c.isPlaying()) {
                    // The state passed here is null or not enabled, so the early return in
                    // showUnitSheet, which requires isEnabled, does not apply.
                    showUnitSheet(this.stateProvider.state.unitSheetState)
                    this.stateProvider.state.unitSheetState = null
                }
            } else {
                showUnitSheet(this.stateProvider.state.unitSheetState)
                this.stateProvider.state.unitSheetState = null
            }
        }
        val cc = this.stateProvider.state.completionSheetState
        if (cc != null) {
            if (cc.isEnabled) {
                showCompletionSheet(this.stateProvider.state.completionSheetState)
                this.stateProvider.state.completionSheetState = null
            }
        }
        this.stateProvider.state.downloadSheetState?.let {
            if (it.isEnabled) {
                showDownloadSheet(it)
                this.stateProvider.state.downloadSheetState = null
            }
        }
        // In the tablet layout, the existing player moves into the tablet video container instead
        // of a sheet.
        if (this.isTabletLayout()) {
            this.videoPlayer?.let {
                it.attachTo(this.binding.courseOverviewTablet.containerVideo as FrameLayout)
            }
        }
        val tabAdapter = this.binding.viewPager.adapter
        val count = tabAdapter?.itemCount ?: 0
        if (count >= 0) {
            for (index in 0..count) {
                // Pages that are not found, or that are not an AssignmentFragment, are skipped.
                val pageFragment = ViewPagerUtils.findFragmentAt(binding.viewPager, index, this.childFragmentManager) as? AssignmentFragment
                if (pageFragment != null) {
                    updateHeaderOffset(pageFragment)
                }
            }
        }
        val currentFragment = ViewPagerUtils.findCurrentFragment(binding.viewPager, this.childFragmentManager) as? AssignmentFragment
        if (currentFragment != null) {
            applyTabsHeight(currentFragment)
        }
    }

    /**
     * Order matters here. Listeners and callbacks come first, then tabs and availability, then the
     * Output. The Output is subscribed only after it is built, and queued actions are replayed
     * last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.binding.toolbar.leftButton.setOnClickListener(ActionClickListener(this, 0))
        this.binding.toolbar.rightButton.setOnClickListener(ActionClickListener(this, 1))
        this.binding.courseHeader.rootView.setOnTouchListener(TouchActionListener(0, this))
        val k = CourseDetailsCallback(1, this)
        this.progressState.onPositiveClick = k
        // Download requests from downloadEvents reach handler 4 through the driver, and the
        // subscription is kept in compositeDisposable.
        this.compositeDisposable.add(this.downloadTrigger.drive(CourseDetailsHandler(this, 4)))
        this.courseStore.eventHandler = CourseDetailsHandler(this, 5)
        this.stateProvider.state.course?.let {
            MainDispatcher.post(SuspendEffect(15, this, it))
        }
        (this.binding.courseOverviewTablet.textDescription as AppCompatTextView).movementMethod = CourseLinkMovementMethod()
        val tabConfigs = mutableListOf(TabConfig(getString(R.string.unit_list_content), CourseDetailsSheetHandler(this, 2)))
        dimensions
        tabConfigs.add(TabConfig(getString(R.string.unit_list_completion_rules), CourseDetailsSheetHandler(this, 0)))
        tabConfigs.add(TabConfig(getString(R.string.unit_list_files), CourseDetailsSheetHandler(this, 1)))
        val adapter = TabPagerAdapter(this, tabConfigs)
        setupTabs(this.binding.viewPager, adapter, this.binding.tabLayout, R.style.IxnoLorTheme2_UnitsTheme_Tabs_Text)
        // All three pages stay laid out: a page created off screen during the tab's scroll was dropped by a layout
        // that its list's first load asked for mid-scroll, and its list then stayed unlaid.
        this.binding.viewPager.offscreenPageLimit = tabConfigs.size - 1
        adapter.onTabReselected = FunctionReferenceAdapter(14, this)
        adapter.onTabSelected = FunctionReferenceAdapter(15, this)
        // Defaults to available while no course is loaded, so tabs and the right button start
        // visible.
        this.updateUIForCourseAvailability(this.stateProvider.state.course?.available ?: true)

        // Builds the course units output from the fragment's triggers.
        val store = this.courseStore
        // Each refresh event reloads the mapped units driver. Every emission passes through
        // RefreshPipeline, and below it through the activity tracker, so isLoading reflects the
        // refresh.
        val unitsRefresh = CommonExtensions.refreshOn(refreshTrigger, Observables.mapDriver(store.unitsDriver, CourseFunctions.UNITS_MAPPER), null, 12).doOnNext(RefreshPipeline(store, 7))
        val tracker = store.activityTracker
        val refreshed = tracker.track(unitsRefresh)
        val loading = tracker.isLoading
        // Proceed, clear-unit and clear-course events are each flat-mapped through a
        // RefreshPipeline on the same store.
        val proceed = proceedToUnitTrigger.flatMap(RefreshPipeline(store, 6))
        val clearUnit = clearUnitTrigger.flatMap(RefreshPipeline(store, 4)).asDriver()
        val reload = store.reloadRequests.asDriver().doOnNext(RefreshPipeline(store, 5))
        val clearCourse = clearCourseTrigger.flatMap(RefreshPipeline(store, 3)).asDriver()
        val peeked = io.reactivex.rxjava3.internal.operators.observable.y_2(refreshed, ZenreLiaAction(store, 3), 0)
        val schedulers = store.schedulers
        val refreshedOnMain = peeked.q(schedulers.main()).k(ZenreLiaAction(store, 2))
        val courseId = store.arguments.courseId
        val repository = store.repository
        val downloadTracker = repository.downloadTracker
        // Download progress for this course comes from the repository's download tracker, and the
        // stream is created with the LATEST backpressure strategy.
        val source = CourseDownloadsSource(downloadTracker, courseId)
        val created = Flowable.create(source, BackpressureStrategy.LATEST)
        val watcherSchedulers = downloadTracker.schedulers
        val watched = created.p(watcherSchedulers.downloadsWatcher)
        val unsubscribed = SchedulerBoundFlowable(watched, watcherSchedulers.downloadsWatcher, 1)
        val repositorySchedulers = repository.schedulers
        val onIo = unsubscribed.p(repositorySchedulers.io()).j(repositorySchedulers.io())
        val published = onIo.l(Unit).k()
        val shared = SharedFlowableSource(published)
        val holder = ValueHolder(3)
        val downloadState = shared.f(DownloadStateMapper(holder, store))
        val unitsStore = repository.unitsStore
        // Stored units fall back to Unknown.instance as the driver's default value. Both derived
        // streams below read from this one driver.
        val storedUnits = Observables.toDriverOrDefault(unitsStore.changes.s(unitsStore.scheduler()), Unknown.instance)
        val downloadedContent = storedUnits.map(RefreshPipeline(store, 8))
        val downloadedContentCleared = storedUnits.map(CourseFunctions.UNITS_FILTER)
        // StateCombiner merges the refreshed units, the download state and the clear-course stream
        // into the course state, which is then mapped through ErrorMapper.
        val combined = Flowable.combineLatest(refreshed.toFlowable(BackpressureStrategy.LATEST), downloadState, clearCourse.source.l(Unit), StateCombiner).j(schedulers.main())
        val zenreLiaAction = ZenreLiaAction(store, 1)
        val courseState = ObservedFlowable(combined, zenreLiaAction, 0).f(ZenreLiaAction(store, 0))
        ConfigRegistry.get(5)
        val courseStateDriver = Observables.toMappedDriver(courseState, ErrorMapper)
        val outputState = Output(store.course, courseStateDriver, Observables.toDriver(refreshedOnMain), loading, proceed, clearUnit, clearCourse, downloadedContent, downloadedContentCleared, reload)
        // presenter is set before the subscriptions below. From here on, addPendingAction runs
        // actions immediately.
        this.presenter = outputState

        this.compositeDisposable.add(courseStore.activityTracker.isLoading.drive(CourseDetailsHandler(this, 0)))
        // Connectivity defaults to true until the first value arrives.
        this.compositeDisposable.add(Observables.toDriverOrDefault(courseStore.connectivity.observeConnection().r(), true).drive(CourseDetailsHandler(this, 1)))
        this.compositeDisposable.add(outputState.shouldWarnAboutMobileData.drive(CourseDetailsHandler(this, 2)))
        this.compositeDisposable.add(outputState.isConnectedToInternet.drive(CourseDetailsHandler(this, 3)))
        // Replays the queued actions in insertion order against the new Output, then empties the
        // queue.
        for (entry in pendingActions.entries) {
            val action = entry.value
            action(outputState)
        }
        pendingActions.clear()
    }

    /**
     * Dismisses the download sheet first, then the unit sheet. It returns false whenever one was
     * dismissed. Only when neither was visible does it delegate to super and return true.
     */
    override fun handleBackPress(): Boolean {
        if (downloadSheet?.isSheetVisible == true) {
            downloadSheet?.let {
                it.dismissSheet()
            }
            return false
        }
        if (unitSheet?.isSheetVisible == true) {
            unitSheet?.let {
                it.dismissSheet()
            }
            return false
        }
        super.handleBackPress()
        return true
    }

    companion object
}
