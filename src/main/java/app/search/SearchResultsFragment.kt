package app.search

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.engineeringacademy.android.R
import com.ixnolor.android.application.databinding.FragmentSearchResultsBinding
import com.ixnolor.android.core.application.ui.unified_search.`UnifiedSearchViewModel$ServerRefresh` as ServerRefresh
import com.ixnolor.android.core.application.util.view.EmptyOrErrorView
import app.reporting.a_2
import qs.k_2
import reactive.Streams
import search.SearchResultsAdapter
import app.unifiedsearch.RefreshParams
import app.unifiedsearch.SearchResultsBaseFragment
import app.unifiedsearch.SearchViewModel
import app.unifiedsearch.UnifiedSearchFragment
import app.attachment.capture.SwipeRefreshPresenter
import app.logging.c_2

class SearchResultsFragment : SearchResultsBaseFragment() {

    /**
     * recyclerView and swipeRefreshLayout read through this binding on every access rather than
     * keeping their own view references.
     */
    private val binding by k_2.Z(this, FragmentSearchResultsBinding::bind)
    private val adapter = SearchResultsAdapter(this)
    lateinit var viewsHandler: SwipeRefreshPresenter
    /**
     * Assigned only when the parent is a UnifiedSearchFragment. Under any other parent it stays
     * uninitialized, and reading it throws.
     */
    lateinit var viewModel: SearchViewModel

    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    override val swipeRefreshLayout: SwipeRefreshLayout
        get() = binding.swipeRefreshLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter instance is a field, so it outlives the view and is reattached each time a
        // view is created.
        recyclerView.adapter = adapter

        // Rebuilt on every view creation, with its subscriptions registered in disposables.
        viewsHandler = SwipeRefreshPresenter(
            defaultEmptyView = a_2.m(
                parent = binding.root,
                icon = R.drawable.ic_search,
                title = getString(R.string.info_no_results),
                style = EmptyOrErrorView.Style.SearchEmptyView
            ),
            defaultErrorView = a_2.m(
                parent = binding.root,
                icon = R.drawable.ic_no_connection,
                title = getString(R.string.error_network_title),
                style = EmptyOrErrorView.Style.SearchErrorView
            ),
            swipeRefresh = binding.swipeRefreshLayout,
            retryRefreshMessage = getString(R.string.tap_to_retry),
            disposables = disposables
        )

        (parentFragment as? UnifiedSearchFragment)?.let { searchFragment ->
            disposables.a(
                adapter.itemClicks
                    .r()
                    .t { searchFragment.onResultSelected(it) }
            )
        }

        (parentFragment as? UnifiedSearchFragment)?.let { unifiedFragment ->
            viewModel = c_2.M(unifiedFragment, null, SearchViewModel::class, null)

            // Initial query, pull-to-refresh requests and query changes all trigger a refresh
            val refreshes = Streams
                .combineLatest(
                    Streams.just(RefreshParams(viewModel.state.current, ServerRefresh.NONE)),
                    viewsHandler.pullToRequest.map {
                        // Reads the state at pull time, so a pull repeats the current query rather
                        // than the one seen at setup.
                        RefreshParams(viewModel.state.current, ServerRefresh.NONE)
                    },
                    viewModel.state.changes.map {
                        RefreshParams(it, ServerRefresh.NONE)
                    }
                )
            // Refresh requests go to the parent, and this subscription ends when disposables is
            // cleared.
            disposables.a(refreshes.subscribe { unifiedFragment.refresh(it) })

            // The presenter is bound to the same refreshes stream only when the parent invokes
            // this callback for the "UNITS" key.
            unifiedFragment.registerResults("UNITS") {
                viewsHandler.bindTo(refreshes)
            }
        }

        // Runs last, so whatever is attached sees the adapter, presenter and streams already set
        // up.
        attachCallback?.attach(this)

    }

}
