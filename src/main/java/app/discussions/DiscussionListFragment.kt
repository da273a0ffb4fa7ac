/*
 * Shows the discussion list by merging several triggers into one stream of refresh parameters that
 * drives loading. The initial load, pull-to-refresh, sort-menu picks and topic created or deleted
 * results each rewrite the view model's refresh parameters and emit them. Every emission shows the
 * refreshing indicator, and the newest one replaces any load still running. Topic results from the
 * router are parked in view-model state and turned into refreshes in onResume. The sort menu's
 * open flag also lives in view-model state, so it outlasts the view and decides what back does.
 */
package app.discussions

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.FragmentDiscussionListBinding
import com.engineeringacademy.android.R
import com.ixnolor.android.core.application.app.settings.DiscussionListSort
import app.navigation.AppSettingsStore
import app.navigation.AppSettingsProvider as AppSettings
import com.jakewharton.rxbinding4.view.clicks
import util.TextTrimmer as TimeProvider
import subjects.AnswerSubject
import app.callbacks.DrawableUtils
import io.reactivex.rxjava3.internal.operators.observable.l0_2
import app.player2.EmptyOrErrorView
import java.lang.ref.WeakReference
import util.asStream
import util.asStateStream as startWithValue
import app.discussions2.DiscussionListAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.reactivex.rxjava3.core.Observable as SourceStream
import app.binding.viewBinding
import app.rx.observable.SharedStream as Observables
import app.feedback.RatingContract as RefreshController
import app.notification.FloatingNotificationPresenter as SnackbarHost
import app.ui.base2.BaseFragment
import app.attachment.capture.RatingPresenter
import app.attachment.capture.SwipeRefreshPresenter
import app.rx.observable.SourcePublisher as ErrorSubject
import app.textview.EditorActionObservable as ProgressSubject
import views.animateVisibility

class DiscussionListFragment : BaseFragment(R.layout.fragment_discussion_list) {

    val viewModel: DiscussionListViewModel by viewModel()

    val binding by viewBinding(FragmentDiscussionListBinding::bind)

    private val snackbarView: SnackbarHost by inject()

    private val refreshController: RefreshController by inject()

    /**
     * Read once from the injected settings, which must be an AppSettingsStore or the cast fails
     * when the fragment is constructed.
     */
    @JvmField var sortOrder: DiscussionListSort =
            (inject<AppSettings>().value as AppSettingsStore).discussionListSort

    /**
     * Built on the first access to value, which happens when onViewCreated sets up the recycler
     * view.
     */
    @JvmField val adapter = lazy {
        DiscussionListAdapter()
    }

    /**
     * Fed by onResume with the id of a newly created topic; each id becomes a reload that flashes
     * that topic.
     */
    private val createdTopicSubject = AnswerSubject<Int>()

    /**
     * Fed by onResume after a deletion; each signal becomes a reload with no topic to flash.
     */
    private val deletedTopicSubject = AnswerSubject<Unit>()

    lateinit var viewsHandler: SwipeRefreshPresenter

    // Updates the shared refresh parameters held by the view model and returns them
    fun applySortFilter(
        reload: Boolean,
        triggeredByUser: Boolean,
        sort: DiscussionListSort = viewModel.state.refreshParams.sort,
        discussionToFlash: Int? = null
    ): RefreshParams {
        // Writes all four fields in place. Leaving out discussionToFlash therefore resets it to
        // null, while leaving out sort keeps the current one, and every trigger emits the
        // parameters as last written.
        return viewModel.state.refreshParams.apply {
            this.reload = reload
            this.triggeredByUser = triggeredByUser
            this.sort = sort
            this.discussionIdToFlash = discussionToFlash
        }
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The menu is hidden first, then updateSortMenu(false) applies the stored open flag
        // without animation.
        binding.menuSortDiscussions.getRoot().visibility = View.GONE
        viewsHandler = SwipeRefreshPresenter(
                EmptyOrErrorView.create(binding.root, R.drawable.school_empty, getString(R.string.discussion_list_no_topics)),
                EmptyOrErrorView.create(binding.root, R.drawable.icon_error, getString(R.string.discussion_list_network_error)),
                binding.swipeRefresh,
                getString(R.string.tap_to_retry),
                compositeDisposable
        )
        updateSortMenu(false)

        binding.discussionsRecyclerView.let {
            with(it) {
                layoutManager = LinearLayoutManager(context)
                adapter = this@DiscussionListFragment.adapter.value
                applyInsets(this, null)
            }
        }

        binding.toolbarTop.leftButton.setOnClickListener(DiscussionListClickListener(this, 0))
        binding.overlaySort.setOnClickListener { toggleSortMenu() }

        // Reload from scratch only when the last load is older than the threshold
        val now = TimeProvider.currentTime()
        // For example, with lastRefreshTime 10000, a now of 11500 gives a gap of 1500 and no
        // reload. A now of 12500 gives 2500, reloads, and stores 12500.
        val shouldReload = now - viewModel.lastRefreshTime > 2000L
        if (shouldReload) {
            viewModel.lastRefreshTime = now.toLong()
        }

        val initialLoad = Observables.just(applySortFilter(shouldReload, false))

        // Each pull-to-refresh event forces a user-triggered reload with the current sort.
        val fromRefresh = viewsHandler.lazyValue
                .map { applySortFilter(reload = true, triggeredByUser = true) }

        // Each of the three menu views maps its clicks to one sort order; flatMap with a
        // concurrency of 3 keeps all three click streams subscribed at once.
        val sortClicks = SourceStream.fromArray(
                l0_2(binding.menuSortDiscussions.titleText.clicks(), { _: Unit -> DiscussionListSort.Recent }, 0),
                l0_2(binding.menuSortDiscussions.contentLayout.clicks(), { _: Unit -> DiscussionListSort.MostRecentlyActive }, 0),
                l0_2(binding.menuSortDiscussions.primaryButton.clicks(), { _: Unit -> DiscussionListSort.MostActiveEver }, 0)
        ).flatMap({ it }, 3)

        // Starts with the initial load's emission (the same shared parameters, so its reload flag is kept) so the list
        // is requested as soon as it is subscribed.
        val fromSortChanges = l0_2(sortClicks, { sort: DiscussionListSort -> applySortFilter(reload = true, triggeredByUser = true, sort = sort) }, 0)
                .startWithValue(applySortFilter(shouldReload, false))

        val fromFlashCreatedTopic = createdTopicSubject.asStream()
                .map { applySortFilter(reload = true, triggeredByUser = false, discussionToFlash = it) }

        val fromFlashDeletedTopic = deletedTopicSubject.asStream()
                .map { applySortFilter(reload = true, triggeredByUser = false) }

        // Every trigger passes through here, so every reload first shows the refreshing indicator,
        // whatever its source.
        val preLoad = Observables.merge(
                initialLoad,
                fromRefresh,
                fromSortChanges,
                fromFlashCreatedTopic,
                fromFlashDeletedTopic
        ).doOnNext {
            viewsHandler.showRefreshing()
        }

        // Load-more requests raised through the adapter's observer.
        val loadMore = adapter.value.observer.hide().asStream()

        val clickLMS = binding.toolbarTop.rightButton.clicks().asStream()

        Observables.just(Unit)

        // The listeners hold the view model weakly so the event bus does not keep it alive
        val weakViewModel = WeakReference(viewModel)
        // Results posted under these keys are only stored in state; onResume later turns them into
        // a notification and a refresh.
        val eventBus = viewModel.router
        eventBus.registerResultListener(DiscussionListViewModel.TOPIC_CREATED_EVENT) { topicId ->
            weakViewModel.get()?.state?.discussionIdToFlash = topicId as Int
        }
        eventBus.registerResultListener(DiscussionListViewModel.TOPIC_DELETED_EVENT) {
            weakViewModel.get()?.state?.isAfterDelete = true
        }

        val errors = ErrorSubject()
        val progress = ProgressSubject()
        val errorStream = errors.asSharedStream()
        val progressStream = progress.asStream()
        // The event handler sees each parameter set before loading. switchMap drops a load still
        // running when new parameters arrive, so only the latest request's list reaches the
        // subscriber.
        val discussions = preLoad
                .doOnNext { DiscussionListEventHandler(viewModel, 0).invoke(it) }
                .switchMap { viewModel.loadDiscussions(it, progress, errors) }
        val loadedMore = loadMore.map { DiscussionListEventHandler(viewModel, 2).invoke(it) }
        val lmsClicks = clickLMS.doOnNext { DiscussionListEventHandler(viewModel, 1).invoke(it) }
        // Only the first preLoad emission gets past the filter, because the switchMap clears the
        // flag before starting the request.
        var firstLoad = true
        val firstPage = preLoad
                .filter { firstLoad }
                .switchMap {
                    firstLoad = false
                    // A failed profile request (offline, refused, signed out) leaves the toolbar as it is.
                    viewModel.source.loadDiscussions((it as RefreshParams).reload).map<Any>(admin.DataMapper.PROFILE_ARG).onErrorComplete().asStream()
                }
        // Starts with the stored sort so the subscriber gets a value at once, then follows later
        // changes from sortSubject.
        val sortUpdates = viewModel.sortSubject
                .startWithValue((viewModel.settingsManager as AppSettingsStore).discussionListSort)

        // Each subscription is added to compositeDisposable so that they are all disposed together
        // with it.
        val discussionsDisposable = discussions.subscribe(DiscussionListActions(this, 0))
        compositeDisposable.add(discussionsDisposable)
        val loadedMoreDisposable = loadedMore.subscribe()
        compositeDisposable.add(loadedMoreDisposable)
        val lmsClicksDisposable = lmsClicks.subscribe()
        compositeDisposable.add(lmsClicksDisposable)
        val firstPageDisposable = firstPage.subscribe(DiscussionListActions(this, 1))
        compositeDisposable.add(firstPageDisposable)
        val sortDisposable = sortUpdates.subscribe(DiscussionListActions(this, 2))
        compositeDisposable.add(sortDisposable)

        // The item count starts at 0 so the presenter has a count before the first list arrives;
        // later counts come from each loaded list, which must be a List.
        viewsHandler.bind(
                preLoad,
                discussions.map { (it as List<*>).size }.startWithItem(0),
                progressStream,
                errorStream
        )
    }

    /**
     * Returns true in both branches, so the back press is always reported as handled, whether it
     * closed the menu or went to the base handler.
     */
    override fun handleBackPress(): Boolean {
        if (viewModel.state.sortMenuOpen) {
            toggleSortMenu()
        } else {
            super.handleBackPress()
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        (refreshController as RatingPresenter).setActive(false)
        // -1 stands for no topic: null or any negative id skips the block. An id such as 42 shows
        // the notification, reloads flashing topic 42, scrolls to the top and resets to -1 so the
        // next resume does not repeat it.
        val createdId = viewModel.state.discussionIdToFlash
        if ((createdId ?: -1) >= 0) {
            snackbarView.showNotification(getString(R.string.discussion_topic_created),
                    R.drawable.ic_check_green_bg)
            createdTopicSubject.onNext(createdId!!)
            scrollToTop()
            viewModel.state.discussionIdToFlash = -1
        }

        // The flag is cleared after use, so each deletion gives one notification and one reload.
        val deleted = viewModel.state.isAfterDelete
        if (deleted) {
            snackbarView.showNotification(getString(R.string.topic_deleted),
                    R.drawable.ic_check_green_bg)
            deletedTopicSubject.onNext(Unit)
            viewModel.state.isAfterDelete = false
        }
    }

    /** Empties the list, so a load for another sort does not show the old rows. */
    fun clearItems() {
        adapter.value.items = emptyList<Any>()
        adapter.value.notifyDataSetChanged()
    }

    fun scrollToTop() {
        binding.discussionsRecyclerView.scrollToPosition(0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the refreshing indicator that a pending load may have left shown.
        viewsHandler.hideRefreshing()
    }

    fun toggleSortMenu() {
        // The flag lives in view-model state, which handleBackPress and updateSortMenu both read.
        viewModel.state.sortMenuOpen = !viewModel.state.sortMenuOpen
        updateSortMenu(isAnimated = true)
    }

    private fun updateSortMenu(isAnimated: Boolean) {
        binding.menuSortDiscussions.getRoot().animateVisibility(
                overlay = binding.overlaySort,
                isVisible = viewModel.state.sortMenuOpen,
                isAnimated = isAnimated
        )
    }
}
