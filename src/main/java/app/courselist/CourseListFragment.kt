/*
 * Shows the course list in a RecyclerView with a sort overlay menu and a list/grid toggle.
 * onViewCreated wires the adapter, layout manager and empty/error views. It then merges three
 * RefreshParams streams (initial view creation, tap-to-retry and sort-menu picks) and passes them
 * with card clicks and layout toggles into the view model. The view model's outputs drive sorting,
 * loaded courses, navigation and layout updates, while SwipeRefreshPresenter binds to the same
 * actions plus loading and error state. The sort-menu flag and refresh parameters live in
 * viewModel.interactor, and createRefreshParams mutates that one shared parameters object rather
 * than creating new ones.
 */
package app.courselist

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.attachment.capture.SwipeRefreshPresenter
import app.binding.viewBinding
import app.ui.binding.ToolbarListBinding as FragmentCourseListBinding
import app.navigation.AppSettingsStore
import app.navigation.AppSettingsProvider
import app.navigation.CourseAccessMessages
import app.feedback.ButtonContent as MessageHost
import app.feedback.RatingContract
import subjects.AnswerSubject
import app.rx.asDriver
import app.rx.drive
import app.rx.merge
import views.animateVisibility
import app.ui.base2.BaseFragment
import com.jakewharton.rxbinding4.view.clicks
import app.player2.EmptyOrErrorView
import com.engineeringacademy.android.R
import com.ixnolor.android.core.application.app.settings.CourseListSort
import com.ixnolor.android.core.application.app.settings.LayoutType
import com.ixnolor.android.core.application.util.GridLayoutManagerWithoutPredictiveAnimations
import io.reactivex.rxjava3.core.Observable
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CourseListFragment : BaseFragment(R.layout.fragment_course_list) {

    val viewModel: CourseListViewModel by viewModel()
    val binding: FragmentCourseListBinding by viewBinding(FragmentCourseListBinding::bind)
    private val account: RatingContract by inject()
    /**
     * Although lazy, this is resolved when the fragment is constructed, because the sortOrder
     * initializer below reads it.
     */
    val settings: AppSettingsStore by lazy { get<AppSettingsProvider>() as AppSettingsStore }
    private val sort: AppSettingsStore by inject()
    private val layoutType: AppSettingsStore by inject()
    @JvmField val courseAccessMessagesLazy: Lazy<CourseAccessMessages> = inject()
    @JvmField val messageHostLazy: Lazy<MessageHost> = inject()

    @JvmField val courseAdapter = CoursesAdapter(this)
    /**
     * Lazy, so the header decoration is built only when it is first added to the RecyclerView.
     */
    @JvmField val sectionDecorationLazy: Lazy<CategoryHeaderAdapter> = lazy { CourseListRefresher(this, 3).invoke() as CategoryHeaderAdapter }
    private val sectionDecoration by sectionDecorationLazy
    /**
     * Fires once, at the very end of onViewCreated, to start the first non-reload refresh.
     */
    private val viewCreatedSubject = AnswerSubject<Unit>()
    /**
     * The sort the list was last drawn in; a list drawn in another sort adds or drops the category
     * headers' decoration (CourseListRefresher 0, after each submitted list).
     */
    @JvmField var sortOrder = settings.courseSortType
    /**
     * Assigned in onViewCreated; onStart relies on the fragment lifecycle running onViewCreated
     * first.
     */
    lateinit var viewsHandler: SwipeRefreshPresenter

    fun toggleSortMenu() {
        // The flag is flipped first so the overlay redraw below reads the new state.
        viewModel.interactor.sortMenuOpen = !viewModel.interactor.sortMenuOpen
        updateSortOverlay(animate = true)
    }

    fun updateLayoutType() {
        courseAdapter.layoutType = settings.courseLayoutType
        // The safe cast means a non-grid layout manager only gets its toolbar icon changed, not
        // its span count.
        val layoutManager = binding.recyclerView.layoutManager as? GridLayoutManager?

        when (settings.courseLayoutType) {
            LayoutType.LIST -> {
                // The button shows the layout it switches to, so list mode shows the grid icon.
                binding.toolbar.rightButtonDrawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_toolbar_grid, null)
                layoutManager?.spanCount = 1
            }

            LayoutType.GRID -> {
                binding.toolbar.rightButtonDrawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_toolbar_list, null)
                layoutManager?.spanCount = resources.getInteger(R.integer.courses_grid_columns)
            }
        }
    }

    private fun updateSortOverlay(animate: Boolean) = binding.run {
        menuSortCourses.container.animateVisibility(overlaySort, viewModel.interactor.sortMenuOpen, animate)
    }

    /**
     * Each call returns the same interactor refreshParams instance, so every emitted value is that
     * one object with its latest settings; omitting sort keeps the current sort.
     */
    fun createRefreshParams(
        reload: Boolean,
        userAction: Boolean,
        sort: CourseListSort = viewModel.interactor.refreshParams.sort
    ) = viewModel.interactor.refreshParams.apply {
        // The label is only refreshed while attached; the remaining state is always applied
        context?.getString(R.string.course_category_generic)?.let { genericCategoryLiteral = it }
        this.sort = sort
        this.reload = reload
        triggeredByUser = userAction
    }

    override fun onPause() {
        super.onPause()
        // The account is marked inactive whenever the fragment pauses.
        account.setActive(false)
    }

    override fun onStart() {
        super.onStart()
        viewsHandler.hideRefreshing()
    }

    override fun handleBackPress(): Boolean {
        // An open sort menu consumes the back press by closing itself.
        if (viewModel.interactor.sortMenuOpen) {
            toggleSortMenu()
            return true
        }

        // Otherwise the base handling runs and the press is reported as handled whatever it
        // returned.
        super.handleBackPress()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = GridLayoutManagerWithoutPredictiveAnimations()
        // The span size lookup is given this layout manager so it can consult its span count.
        layoutManager.spanSizeLookup = CourseListSpanSizeLookup(this, layoutManager)

        // The adapter asks for the current sort whenever it binds an item.
        courseAdapter.onItemBind = { viewModel.interactor.refreshParams.sort }
        courseAdapter.onRelease = functions.Action { CourseListRefresher(this, 1).invoke() }

        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = courseAdapter
        applyInsets(recyclerView, null)

        val noCoursesView = EmptyOrErrorView.create(binding.courseListContainer,
                R.drawable.ic_empty_state_courses,
                getString(R.string.course_list_no_courses)
        )
        val errorView = EmptyOrErrorView.create(binding.courseListContainer,
                R.drawable.ic_empty_state_error,
                getString(R.string.course_list_network_error)
        )
        val swipeRefresh = binding.swipeRefresh
        val tapToRefresh = (getString(R.string.tap_to_retry))
        // The presenter shares the fragment's compositeDisposable, so its subscriptions are
        // disposed together with the fragment's.
        viewsHandler = SwipeRefreshPresenter(noCoursesView, errorView, swipeRefresh, tapToRefresh, compositeDisposable)

        // The initial overlay state and layout are applied without animation before any stream
        // emits.
        updateSortOverlay(animate = false)
        updateLayoutType()

        // Category headers are only drawn when the list is grouped by category
        if (viewModel.interactor.refreshParams.sort == CourseListSort.CATEGORY) {
            // runCatching swallows any exception thrown while adding the decoration.
            runCatching {
                binding.recyclerView.addItemDecoration(sectionDecoration)
            }
        }

        binding.toolbar.leftButton.setOnClickListener { toggleSortMenu() }
        binding.overlaySort.setOnClickListener { toggleSortMenu() }

        binding.toolbar.rightButton.setOnClickListener(CourseListClickListener(this, 2))

        val viewCreatedActions = viewCreatedSubject
                .map { createRefreshParams(reload = false, userAction = false) }
                .asDriver()

        // A retry from the presenter forces a reload but is not counted as a user action.
        val retryActions = viewsHandler
                .lazyValue.asObservable()
                .map<RefreshParams> { createRefreshParams(reload = true, userAction = false) }

        // Each of the four sort-menu views maps to one sort order.
        val userSortRequests = Observable.mergeArray(
                binding.menuSortCourses.primaryButton.clicks().map { CourseListSort.NAME },
                binding.menuSortCourses.secondView.clicks().map { CourseListSort.DATE },
                binding.menuSortCourses.thirdView.clicks().map { CourseListSort.STATUS },
                binding.menuSortCourses.secondaryButton.clicks().map { CourseListSort.CATEGORY },
        )

        val userSortActions = userSortRequests
                .map { requested ->
                    toggleSortMenu()
                    // The menu is closed before the request, and the picked sort replaces the
                    // current one with a user-triggered reload.
                    createRefreshParams(reload = true, userAction = true, sort = requested)
                }
                .asDriver(createRefreshParams(reload = false, userAction = false))

        val allActions = listOf(viewCreatedActions, retryActions, userSortActions).merge()

        // share() lets a single upstream subscription serve this chain; any open sort menu is
        // closed on a click before the click is filtered.
        val cardClicks = courseAdapter
                .clickSubject
                .share()
                .asDriver()
                .doOnNext { if (viewModel.interactor.sortMenuOpen) toggleSortMenu() }
                .filter { CourseListActions(this, 3).invoke(it) as Boolean }

        val layoutToggles = courseAdapter
                .resumeSubject
                .share()
                .asDriver()

        val interactions = viewModel.invoke(
                allActions,
                cardClicks,
                layoutToggles
        )

        compositeDisposable.add(interactions.sort.drive { CourseListActions(this, 0).invoke(it) })
        // Grouping follows the sort of the view model's refresh parameters when the courses arrive.
        compositeDisposable.add(interactions.loadedModules.drive { courses -> CourseListActions(this, 1).invoke(courses) })
        // Only AccessStatusAndCourse navigations are handled; other values are ignored.
        compositeDisposable.add(interactions.navigations.drive { if (it is AccessStatusAndCourse) CourseListActions(this, 2).invoke(it) })
        compositeDisposable.add(interactions.listState.drive { updateLayoutType() })

        // The presenter receives the same merged actions plus the number of loaded courses, the
        // loading flag and errors.
        viewsHandler.bind(
                allActions,
                interactions.loadedModules.map { it.size },
                interactions.isLoading,
                interactions.error
        )

        // Emitted last, so every subscription above is already in place to receive the initial
        // refresh.
        viewCreatedSubject.onNext(Unit)
    }
}
