/*
 * Shows unit search results inside a UnifiedSearchFragment parent, filling a RecyclerView through
 * SearchResultsAdapter and showing an empty or network-error view through SwipeRefreshPresenter.
 * On view creation it merges three refresh triggers into one stream: the current query once, each
 * swipe or retry, and every query change. That stream goes to SearchActionHandler and, under the
 * key UNITS, to the parent's search output. All subscriptions go into disposables. When the parent
 * is not a UnifiedSearchFragment, none of this is wired and viewModel stays uninitialized, so
 * reading it throws.
 */
package app.search

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.engineeringacademy.android.R
import app.ui.binding.FragmentSearchResultsBinding
import com.ixnolor.android.core.application.ui.unified_search.`UnifiedSearchViewModel$ServerRefresh` as ServerRefresh
import com.ixnolor.android.core.application.util.view.EmptyOrErrorViewStyle
import app.player2.createEmptyOrErrorView
import app.binding.viewBinding
import app.rx.observable.SharedStream as Streams
import search.SearchResultsAdapter
import search.SearchResultConsumer
import app.anr2.Deliverable
import app.unifiedsearch.SearchActionHandler
import app.unifiedsearch.RefreshParams
import app.unifiedsearch.SearchResultsBaseFragment
import app.unifiedsearch.SearchViewModel
import app.unifiedsearch.UnifiedSearchFragment
import app.attachment.capture.SwipeRefreshPresenter
import app.logging.ArgumentListsKt as c_2

class SearchResultsFragment : SearchResultsBaseFragment() {

    private val binding by viewBinding(FragmentSearchResultsBinding::bind)
    /**
     * Built with the fragment itself and the number 1, the same number handed to
     * SearchResultConsumer below.
     */
    @JvmField val adapter = SearchResultsAdapter(1, this)
    lateinit var viewsHandler: SwipeRefreshPresenter
    lateinit var viewModel: SearchViewModel

    override fun getRecyclerView(): RecyclerView =
        binding.recyclerView

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout =
        binding.swipeRefreshLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.adapter = adapter

        viewsHandler = SwipeRefreshPresenter(
            createEmptyOrErrorView(
                container = binding.root,
                image = R.drawable.ic_search,
                message = getString(R.string.info_no_results),
                style = EmptyOrErrorViewStyle.SearchEmptyView
            ),
            createEmptyOrErrorView(
                container = binding.root,
                image = R.drawable.ic_no_connection,
                message = getString(R.string.error_network_title),
                style = EmptyOrErrorViewStyle.SearchErrorView
            ),
            binding.swipeRefreshLayout,
            getString(R.string.tap_to_retry),
            disposables
        )

        (parentFragment as? UnifiedSearchFragment)?.let { searchFragment ->
            disposables.add(
                adapter.updates
                    .share()
                    .subscribe(SearchResultConsumer(searchFragment, 1))
            )
        }

        (parentFragment as? UnifiedSearchFragment)?.let { unifiedFragment ->
            viewModel = c_2.getViewModel(unifiedFragment, null, SearchViewModel::class, null)

            // Initial query, pull-to-refresh requests and query changes all trigger a refresh
            val refreshes = Streams
                .merge(
                    Streams.just(RefreshParams(viewModel.searchState.current, ServerRefresh.NONE)),
                    viewsHandler.lazyValue.map {
                        // Each swipe or retry re-reads searchState.current when it fires, so it
                        // refreshes the query in effect at that moment rather than the one from
                        // view creation.
                        RefreshParams(viewModel.searchState.current, ServerRefresh.NONE)
                    },
                    viewModel.searchState.changes.map {
                        RefreshParams(it, ServerRefresh.NONE)
                    }
                )
            // A new SearchActionHandler is built for every refresh and invoked with that refresh's
            // RefreshParams.
            disposables.add(refreshes.subscribe { SearchActionHandler(unifiedFragment, 7).invoke(it) })

            unifiedFragment.onSearchOutput("UNITS") {
                Deliverable(20, this, refreshes).invoke(it)
            }
        }

        // Runs last, so a listener attached here sees the adapter and presenter already set, and
        // also the view model when the parent is a UnifiedSearchFragment.
        attachCallback?.invoke(this)

    }

}
