package app.domain.users

import android.os.Bundle
import android.view.View
import base.BaseListFragment
import clickactions.ClickAction
import com.engineeringacademy.android.R
import com.ixnolor.android.core.application.util.view.infinite_list.InfiniteListController as InfiniteScroller
import com.ixnolor.android.core.application.util.view.infinite_list.PageLoadState
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainUserJson
import databinding.FragmentDomainUsersBinding
import emptyviews.EmptyViews
import flags.FlagRelay
import helpers.RxBindings
import io.reactivex.rxjava3.internal.operators.observable.q_2
import io.reactivex.rxjava3.internal.operators.observable.y_2
import kotlin.jvm.internal.Ref
import loaders.LoadMoreLoader
import loaders.ReloadLoader
import reactive.StreamSubject
import relays.EventRelay
import relays.PagingState
import relays.StateRelay
import rxext.StreamExtensions
import rxfunctions.Combiners
import rxfunctions.Mappers
import rxops.StreamOperators
import app.rx.factory.Observables
import scrolling.InfiniteScrollListener
import app.binding.viewBinding
import views.ViewsHandler
import vmactions.ViewModelAction
import vmlookup.FragmentViewModelLookup

class DomainUsersFragment : BaseListFragment(R.layout.fragment_domain_users) {

    lateinit var dataSource: OwnerHolder
    lateinit var infiniteScroller: InfiniteScroller
    lateinit var viewsHandler: ViewsHandler
    var initialLoadDone = false
    val viewModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, FragmentViewModelLookup(this, 3))
    val binding by viewBinding(FragmentDomainUsersBinding::bind)
    val reloadRequests = EventRelay<Unit>()
    val pageRelay = StateRelay(PagingState())

    override fun a0() {
        super.a0()
        // Releases the scroller built in onViewCreated, which creates a new one on every view
        // creation.
        infiniteScroller.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The data source, scroller and views handler are lateinit and assigned only here, so
        // nothing may read them before the view exists.
        dataSource = OwnerHolder(this)
        val usersRecyclerView = binding.usersRecyclerView
        infiniteScroller = InfiniteScroller(usersRecyclerView, dataSource, compositeDisposable)
        val listEvents = infiniteScroller.events()
        val scrollListener = InfiniteScrollListener(listEvents, binding.usersRecyclerView)
        try {
            binding.usersRecyclerView.g(scrollListener)
        } catch (e: Throwable) {
            // Failing to attach the listener is ignored.
        }
        val emptyView = EmptyViews.createWithDefaults(
            binding.emptyOrErrorViewContainer, 2131231255, getString(R.string.no_users_found), null, null, null, 116
        )
        val errorView = EmptyViews.createWithDefaults(
            binding.emptyOrErrorViewContainer, 2131231231, getString(R.string.domain_users_network_error), null, null, null, 116
        )
        val swipeRefreshLayout = binding.swipeRefreshLayout
        val tapToRetry = getString(R.string.tap_to_retry)
        viewsHandler = ViewsHandler(emptyView, errorView, swipeRefreshLayout, tapToRetry, compositeDisposable)
        binding.toolbar.leftButton.setOnClickListener(ClickAction(10, this))

        // Flag shared by the filter and the action of the initial load stream.
        val isFirstLoad = Ref.BooleanRef()
        // Starts true; the filter and the action read the same ref, so a change made by one is
        // seen by the other.
        isFirstLoad.element = true
        val justUnit = Observables.of(Unit)
        val firstLoadFilter = FirstLoadPredicate(isFirstLoad, 0)
        val filtered = y_2(justUnit, firstLoadFilter, 0)
        val firstLoadAction = FirstLoadAction(0, isFirstLoad)
        // Also starts with Unit, so a load trigger is emitted as soon as it is subscribed.
        val initialLoad = StreamExtensions.startWithValue(q_2(filtered, firstLoadAction, 0), Unit)

        val retries = viewsHandler.retryClicks().doOnNext(FragmentActions(this, 2))
        val searchBar = binding.searchBar
        // The empty starting query gives withLatestFrom a value; without it, retries and the
        // initial load would be dropped until the first search.
        val queries = searchBar.refreshTrigger.startWith("")
        val retriesWithQuery = retries.withLatestFrom(queries, Combiners.RETRY_WITH_QUERY)
        val initialWithQuery = initialLoad.withLatestFrom(queries, Combiners.LOAD_WITH_QUERY)
        val searchRequests = StreamOperators.mergeWithDefaults(
            retriesWithQuery, initialWithQuery, binding.searchBar.refreshTrigger, 8
        )
        val pages = pageRelay
        // Starts with false so streams combined with it have a value immediately.
        val loadMoreRequests = StreamExtensions.startWithValue(infiniteScroller.events().loadMoreRequests, false)
        val scrollEvents = infiniteScroller.events().scrollEvents
        val reloads = StreamExtensions.asStream(reloadRequests)
        val input = DomainUsersInput(searchRequests, pages, loadMoreRequests, scrollEvents, initialLoad, reloads)

        val viewModel = viewModelLazy.value as DomainUsersViewModel
        val loading = FlagRelay<Boolean>()
        val loadingMore = FlagRelay<Boolean>()
        val errors = StreamSubject<Throwable>()
        val inputActions = InputActions(input, 3)
        val searchLoader = SearchLoader(viewModel, loading, errors, inputActions, 0)
        val loadMoreLoader = LoadMoreLoader(5, viewModel, loadingMore, inputActions)
        val inputQueries = input.queries
        // switchMap discards a search still in flight when a newer query arrives, so only the
        // latest query's users are emitted.
        val users = inputQueries.switchMap(searchLoader).doOnNext(InputActions(input, 1))
        val pagesWithQuery = StreamOperators.combineLatest(
            StreamExtensions.asStream(input.pages), inputQueries, Combiners.PAGE_WITH_QUERY
        )
        val loadMoreCombiner = Combiners.LOAD_MORE_WITH_PAGE
        // Shared, so one upstream load-more chain serves all subscribers; it starts at INITIAL
        // before any request.
        val pageStates = StreamExtensions.startWithValue(
            input.loadMore.withLatestFrom(pagesWithQuery, loadMoreCombiner).switchMap(LoadMoreMapper(1, loadMoreLoader)).share(),
            PageLoadState.INITIAL
        ).doOnNext(InputActions(input, 2))
        val itemCounts = users.map(Mappers.ITEM_COUNT)
        // Both flags start false so combineLatest can emit before either loader reports.
        val loadingStates = StreamOperators.combineLatest(
            StreamExtensions.startWithValue(loading, false),
            StreamExtensions.startWithValue(loadingMore, false),
            Combiners.ANY_LOADING
        ).filter(Mappers.FILTER_LOADING).map(Mappers.TO_LOADING).doOnNext(InputActions(input, 0))
        val reloadLoader = ReloadLoader(7, viewModel, loading)
        val reloadedUsers = input.initialLoad.switchMap(reloadLoader)
        val reloadAction = ViewModelAction(14, viewModel)
        val reloadResults = input.reloads.map(reloadAction)
        val isLoading = StreamExtensions.startWithValue(loading, false)
        val errorStream = errors.stream()

        // Each subscription goes into compositeDisposable so it is disposed together with the
        // fragment's other subscriptions.
        val usersSubscription = users.subscribe(FragmentActions(this, 0))
        compositeDisposable.add(usersSubscription)
        val pagesSubscription = pageStates.subscribe(Mappers.PAGE_STATE_CONSUMER)
        val loadingSubscription = RxBindings.addAndSubscribe(
            compositeDisposable, "compositeDisposable", pagesSubscription, loadingStates
        )
        compositeDisposable.add(loadingSubscription)
        val reloadSubscription = reloadedUsers.subscribe(FragmentActions(this, 1))
        val reloadResultsSubscription = RxBindings.addAndSubscribe(
            compositeDisposable, "compositeDisposable", reloadSubscription, reloadResults
        )
        compositeDisposable.add(reloadResultsSubscription)
        binding.searchBar.bindLoading(isLoading, compositeDisposable)
        // Item counts start at 0, so the handler has a count before the first result arrives.
        viewsHandler.bind(
            binding.searchBar.refreshTrigger.map(Mappers.TO_REFRESH),
            itemCounts.startWith(0),
            isLoading,
            errorStream
        )
    }

    // The list holds no users after an empty page: show the empty view's container.
    fun displayEmptyList() {
        binding.emptyOrErrorViewContainer.visibility = View.VISIBLE
    }

    // Posted after a page is appended, with its last user: asks the adapter whether the list end
    // is in view, so a page too short to scroll still loads the next one.
    fun onUserToBeBound(user: DomainUserJson?) {
        if (user != null) infiniteScroller.adapter.shouldLoadMore.invoke()
    }
}
