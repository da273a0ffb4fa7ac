package app.search

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.engineeringacademy.android.R
import app.attachment.capture.ReloadRefreshParams
import app.attachment.capture.SwipeRefreshPresenter
import app.binding.viewBinding
import app.player2.EmptyOrErrorView
import app.question.order.ViewModelProvider
import app.ui.binding.FragmentSearchResultsBinding
import app.unifiedsearch.RefreshParams
import app.unifiedsearch.SearchActionHandler
import app.unifiedsearch.SearchOutput
import app.unifiedsearch.SearchResultsBaseFragment
import app.unifiedsearch.SearchViewModel
import app.unifiedsearch.UnifiedSearchFragment
import io.reactivex.rxjava3.core.Observable
import search.SearchResultConsumer
import search.SearchResultsAdapter
import app.rx.observable.SharedStream as Source

class SearchResultsFragment : SearchResultsBaseFragment() {

    /**
     * recyclerView and swipeRefreshLayout read through this binding on every access rather than
     * keeping their own view references.
     */
    private val binding by viewBinding(FragmentSearchResultsBinding::bind)
    @JvmField
    val adapter = SearchResultsAdapter(1, this)
    lateinit var viewsHandler: SwipeRefreshPresenter
    /**
     * Assigned only when the parent is a UnifiedSearchFragment. Under any other parent it stays
     * uninitialized, and reading it throws.
     */
    @JvmField
    var searchViewModel: SearchViewModel? = null

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding.swipeRefreshLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter instance is a field, so it outlives the view and is reattached each time a
        // view is created.
        recyclerView.adapter = adapter

        // Rebuilt on every view creation, with its subscriptions registered in disposables.
        viewsHandler = SwipeRefreshPresenter(
            EmptyOrErrorView.create(binding.root, R.drawable.ic_search, getString(R.string.info_no_results)),
            EmptyOrErrorView.create(binding.root, R.drawable.ic_no_connection, getString(R.string.error_network_title)),
            binding.swipeRefreshLayout,
            getString(R.string.tap_to_retry),
            disposables
        )

        (parentFragment as? UnifiedSearchFragment)?.let { searchFragment ->
            disposables.add(adapter.updates.subscribe { SearchResultConsumer(searchFragment, 2).accept(it) })
        }

        (parentFragment as? UnifiedSearchFragment)?.let { unifiedFragment ->
            searchViewModel = ViewModelProvider(unifiedFragment, 8).invoke() as SearchViewModel

            // The initial query and pull-to-refresh requests (a courses-and-units server refresh,
            // SearchRefreshFunction 1) go to the parent's queries.
            @Suppress("UNCHECKED_CAST")
            val refreshes = Observable.merge(
                Observable.just(SearchRefreshFunction(this, 2).b("") as RefreshParams),
                (viewsHandler.lazyValue as Source<Unit>).map { SearchRefreshFunction(this, 1).b(it) as RefreshParams }.asObservable()
            )
            disposables.add(refreshes.subscribe { SearchActionHandler(unifiedFragment, 8).invoke(it) })

            // The parent's courses-and-units output fills the list (SearchRefreshFunction 0) and
            // drives the state views.
            unifiedFragment.onSearchOutput("UNITS") { output: SearchOutput ->
                @Suppress("UNCHECKED_CAST")
                val results = output.coursesAndUnits as Source<Any>
                disposables.add(results.subscribe { SearchRefreshFunction(this, 0).b(it) })
                viewsHandler.bind(
                    Source.just(ReloadRefreshParams()),
                    results.map { 1 }.startWithItem(1),
                    output.coursesAndUnitsLoading,
                    output.coursesAndUnitsError
                )
            }
        }

        // Runs last, so whatever is attached sees the adapter, presenter and streams already set
        // up.
        attachCallback?.invoke(this)
    }

}
