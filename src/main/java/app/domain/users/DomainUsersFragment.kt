/*
 * Shows a searchable, paged list of domain users with empty, error and swipe-refresh states.
 * onViewCreated builds the recycler view's infinite scroller and the empty/error views, then wires
 * Rx streams. Search-bar text, swipe refreshes and a one-time initial trigger are merged into
 * search requests. These, with page numbers, load-more requests and tapped rows, go into a
 * DomainUsersInput. The view model loads first pages per query and further pages per load-more
 * request, while shared loading flags and an error subject drive the search bar and the views
 * handler. Every subscription goes into compositeDisposable, and onDestroyView releases the
 * scroller.
 */
package app.domain.users

import android.os.Bundle
import android.view.View
import app.ui.base2.BaseFragment as BaseListFragment
import app.player.ActionClickListener as ClickAction
import com.engineeringacademy.android.R
import com.ixnolor.android.core.application.util.view.infinite_list.InfiniteListController as InfiniteScroller
import com.ixnolor.android.core.application.util.view.infinite_list.InfiniteListSentinel as PageLoadState
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainUserJson
import databinding.FragmentDomainUsersBinding
import app.player2.EmptyOrErrorView as EmptyViews
import app.textview.EditorActionObservable as FlagRelay
import helpers.RxBindings
import io.reactivex.rxjava3.internal.operators.observable.q_2
import io.reactivex.rxjava3.internal.operators.observable.y_2
import kotlin.jvm.internal.Ref
import app.anr2.TaskLambda as LoadMoreLoader
import loaders.ReloadLoader
import app.rx.observable.SourcePublisher as StreamSubject
import subjects.AnswerSubject as EventRelay
import subjects.ValueSubject as StateRelay
import mapping.Combiners
import mapping.Mappers
import app.rx.observable.SharedStream as StreamOperators
import app.rx.factory.Observables
import com.ixnolor.android.core.application.util.view.infinite_list.InfiniteScrollListener
import app.binding.viewBinding
import app.attachment.capture.SwipeRefreshPresenter as ViewsHandler
import uiactions.CallbackDispatcher as ViewModelAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.asStream
import streams.startingWith
import app.domain.users.SearchPresenter as DomainUsersViewModel
import app.domain.users.UpdateCommandHandler as InputActions
import app.domain.users.InfiniteListLoadHandler as FragmentActions
import app.domain.users.RealmActionFunction as SearchLoader
import app.domain.users.TransactionWrapper as LoadMoreMapper

class DomainUsersFragment : BaseListFragment(R.layout.fragment_domain_users) {

    /**
     * Set in onViewCreated with this fragment and handed to the scroller as its data source, so it
     * must not be read before the view exists.
     */
    lateinit var dataSource: OwnerHolder
    /**
     * Rebuilt for each view in onViewCreated and released in onDestroyView; reaching onDestroyView
     * without onViewCreated would throw on this uninitialized lateinit.
     */
    lateinit var infiniteScroller: InfiniteScroller
    lateinit var viewsHandler: ViewsHandler
    @JvmField var initialized: Boolean? = false
    // every row opens the user's profile when tapped, so rows keep their pressed background (InfiniteAdapter)
    @JvmField val isSelectable = true
    /**
     * Koin lazy delegate; the view model is resolved only when .value is read while wiring the
     * streams.
     */
    val viewModelLazy = viewModel<DomainUsersViewModel>()
    val binding by viewBinding(FragmentDomainUsersBinding::bind)
    /**
     * Its latest page is paired with the latest query in pagesWithQuery, and each load-more
     * request reads that pair.
     */
    val pageRelay = StateRelay<Int>()
    // the tapped user, sent by the row's click listener (gesture.ActionClickListener kind 19)
    @JvmField val refreshSubject = EventRelay<DomainUserJson>()

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super so the scroller built for this view is dropped with it; the next
        // onViewCreated creates a new one.
        infiniteScroller.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataSource = OwnerHolder(this)
        val usersRecyclerView = binding.usersRecyclerView
        infiniteScroller = InfiniteScroller(usersRecyclerView, dataSource, compositeDisposable)
        // The adapter created by the scroller also supplies the load-more requests and data-source
        // events used below.
        val listEvents = infiniteScroller.adapter
        val scrollListener = InfiniteScrollListener(listEvents, binding.usersRecyclerView)
        try {
            binding.usersRecyclerView.addOnScrollListener(scrollListener)
        } catch (e: Throwable) {
            // Failing to attach the listener is ignored.
        }
        // Both the empty and the error view are created in the same container; viewsHandler
        // receives both along with the swipe layout.
        val emptyView = EmptyViews.create(
            binding.emptyOrErrorViewContainer, R.drawable.ic_empty_list, getString(R.string.no_users_found)
        )
        val errorView = EmptyViews.create(
            binding.emptyOrErrorViewContainer, R.drawable.ic_network_error, getString(R.string.domain_users_network_error)
        )
        val swipeRefreshLayout = binding.swipeRefreshLayout
        val tapToRetry = getString(R.string.tap_to_retry)
        viewsHandler = ViewsHandler(emptyView, errorView, swipeRefreshLayout, tapToRetry, compositeDisposable)
        binding.toolbar.leftButton.setOnClickListener(ClickAction(10, this))

        // Flag shared by the filter and the action of the initial load stream.
        val isFirstLoad = Ref.BooleanRef()
        isFirstLoad.element = true
        val justUnit = Observables.fromParams(Unit)
        val firstLoadFilter = FirstLoadPredicate(isFirstLoad, 0)
        val filtered = y_2(justUnit, firstLoadFilter, 0)
        val firstLoadAction = FirstLoadAction(0, isFirstLoad)
        // This stream is used twice: paired with the query for the first search request, and on
        // its own as input.initialLoad for the reload loader.
        val initialLoad = q_2(filtered, firstLoadAction, 0).startingWith(Unit)

        val retries = viewsHandler.onSwipeToRefresh.doOnNext(FragmentActions(this, 2))
        val searchBar = binding.searchBar
        // startWith("") gives queries a value at once; otherwise withLatestFrom below would drop
        // the initial trigger, because no text had been entered yet. The first request therefore
        // uses the empty query.
        val queries = searchBar.refreshTrigger.map(Mappers.QUERY_TEXT).startWith("")
        // Each swipe refresh, after FragmentActions kind 2 runs, is paired with the current query
        // text, so a refresh repeats the current search.
        val retriesWithQuery = retries.withLatestFrom(queries, Combiners.RETRY_WITH_QUERY)
        val initialWithQuery = initialLoad.withLatestFrom(queries, Combiners.LOAD_WITH_QUERY)
        // Typed queries are also request sources in their own right, so each new search-bar value
        // starts a search without a refresh or an initial trigger.
        val searchRequests = StreamOperators.merge(
            retriesWithQuery, initialWithQuery, binding.searchBar.refreshTrigger.map(Mappers.QUERY_TEXT)
        )
        val pages = pageRelay
        // The adapter's load requests start with false, so the stream has a value before any
        // scrolling.
        val loadMoreRequests = infiniteScroller.adapter.loadRequests.startingWith(false)
        val scrollEvents = infiniteScroller.adapter.dataSourceEvents
        val reloads = refreshSubject.asStream()
        val input = DomainUsersInput(searchRequests, pages, loadMoreRequests, scrollEvents, initialLoad, reloads)

        val viewModel = viewModelLazy.value as DomainUsersViewModel
        val loading = FlagRelay()
        val loadingMore = FlagRelay()
        val errors = StreamSubject()
        // One InputActions of kind 3 is shared by both loaders, so the search and load-more paths
        // report through the same input.
        val inputActions = InputActions(input, 3)
        val searchLoader = SearchLoader(viewModel, loading, errors, inputActions, 0)
        val loadMoreLoader = LoadMoreLoader(5, viewModel, loadingMore, inputActions)
        val inputQueries = input.queries
        // switchMap disposes the previous search whenever a new query arrives, so only the latest
        // query's users reach the list.
        val users = inputQueries.switchMap(searchLoader).doOnNext(InputActions(input, 1))
        // combineLatest emits only after both a page and a query exist, then again whenever either
        // changes.
        val pagesWithQuery = StreamOperators.combineLatest(
            input.pages.asStream(), inputQueries, Combiners.PAGE_WITH_QUERY
        )
        val loadMoreCombiner = Combiners.LOAD_MORE_WITH_PAGE
        // Shared, so one upstream load-more chain serves all subscribers; it starts at INITIAL
        // before any request (IDLE would be the list's error).
        val pageStates = input.loadMore.withLatestFrom(pagesWithQuery, loadMoreCombiner).switchMap(LoadMoreMapper(1, loadMoreLoader)).share()
            .startingWith(PageLoadState.INITIAL).doOnNext(InputActions(input, 2))
        val itemCounts = users.map(Mappers.ITEM_COUNT)
        // Both flags start at false, so the combined state is computed at once instead of waiting
        // for each loader to report.
        val loadingStates = StreamOperators.combineLatest(
            loading.startingWith(false),
            loadingMore.startingWith(false),
            Combiners.ANY_LOADING
        ).filter(Mappers.FILTER_LOADING).map(Mappers.TO_LOADING).doOnNext(InputActions(input, 0))
        // The reload loader writes the same loading flag as the search loader, so isLoading covers
        // reloads too.
        val reloadLoader = ReloadLoader(7, viewModel, loading)
        val reloadedUsers = input.initialLoad.switchMap(reloadLoader)
        val reloadAction = ViewModelAction(14, viewModel)
        // Each tapped user is mapped through ViewModelAction kind 14 on the view model.
        val reloadResults = input.reloads.map(reloadAction)
        val isLoading = loading.startingWith(false)
        val errorStream = errors.asSharedStream()

        val usersSubscription = users.subscribe(FragmentActions(this, 0))
        compositeDisposable.add(usersSubscription)
        val pagesSubscription = pageStates.subscribe(Mappers.PAGE_STATE_CONSUMER)
        // The page-state subscription is passed in with the loading states, and the disposable
        // returned is added as well.
        val loadingSubscription = RxBindings.addAndSubscribe(
            compositeDisposable, "compositeDisposable", pagesSubscription, loadingStates
        )
        compositeDisposable.add(loadingSubscription)
        val reloadSubscription = reloadedUsers.subscribe(FragmentActions(this, 1))
        val reloadResultsSubscription = RxBindings.addAndSubscribe(
            compositeDisposable, "compositeDisposable", reloadSubscription, reloadResults
        )
        compositeDisposable.add(reloadResultsSubscription)
        binding.searchBar.subscribeTo(isLoading, compositeDisposable)
        // itemCounts starts at 0, so the handler has a count before the first page arrives.
        viewsHandler.bind(
            binding.searchBar.refreshTrigger.map(Mappers.TO_REFRESH),
            itemCounts.startWith(0),
            isLoading,
            errorStream
        )
    }

    // The list holds no users after an empty page: show the empty view's container.
    fun displayEmptyList() {
        // Only sets VISIBLE; nothing in this class hides the container again.
        binding.emptyOrErrorViewContainer.visibility = View.VISIBLE
    }

    // Posted after a page is appended, with its last user: asks the adapter whether the list end
    // is in view, so a page too short to scroll still loads the next one.
    fun onUserToBeBound(user: DomainUserJson?) {
        // A null user does nothing; only a bound user triggers the adapter's load-more check.
        if (user != null) infiniteScroller.adapter.shouldLoadMore.invoke()
    }
}
