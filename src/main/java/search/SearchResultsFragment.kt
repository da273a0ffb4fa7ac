package search

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding.FragmentSearchResultsBinding
import com.engineeringacademy.android.R
import app.attachment.capture.ReloadRefreshParams
import app.attachment.capture.SwipeRefreshPresenter
import app.binding.viewBinding
import app.player2.EmptyOrErrorView
import app.question.order.ViewModelProvider
import app.unifiedsearch.RefreshParams
import app.unifiedsearch.SearchActionHandler
import app.unifiedsearch.SearchOutput
import app.unifiedsearch.SearchResultsBaseFragment
import app.unifiedsearch.SearchViewModel
import app.unifiedsearch.UnifiedSearchFragment
import io.reactivex.rxjava3.core.Observable
import app.rx.observable.SharedStream

/**
 * The adapter is a field, so it outlives the view; onViewCreated attaches it again to each new
 * RecyclerView.
 */
class SearchResultsFragment : SearchResultsBaseFragment() {
    private val binding by viewBinding(FragmentSearchResultsBinding::bind)
    lateinit var viewsHandler: SwipeRefreshPresenter
    @JvmField
    var viewModel: SearchViewModel? = null
    @JvmField
    val adapter = SearchResultsAdapter(0, this)

    /**
     * These getters read the view binding, so they are only valid while the fragment's view
     * exists.
     */
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding.swipeRefreshLayout
    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView.adapter = adapter
        viewsHandler = SwipeRefreshPresenter(
            EmptyOrErrorView.create(binding.root, 2131231257, getString(R.string.info_no_results)),
            EmptyOrErrorView.create(binding.root, 2131231231, getString(R.string.error_network_title)),
            binding.swipeRefreshLayout,
            getString(R.string.tap_to_retry),
            disposables
        )

        val unifiedSearchFragment = parentFragment as? UnifiedSearchFragment
        unifiedSearchFragment?.let { parent ->
            disposables.add(adapter.updates.subscribe { SearchResultConsumer(parent, 0).accept(it) })
        }

        // viewModel is assigned only under a UnifiedSearchFragment parent.
        val searchFragment = parentFragment as? UnifiedSearchFragment
        if (searchFragment != null) {
            viewModel = ViewModelProvider(searchFragment, 8).invoke() as SearchViewModel
            // The first search runs once with ServerRefresh.NONE; retry taps ask the server for
            // courses and units again (SearchResultsHandler 1). Both go to the parent's queries.
            @Suppress("UNCHECKED_CAST")
            val searchStream = Observable.merge(
                Observable.just(SearchResultsHandler(this, 2).b("") as RefreshParams),
                (viewsHandler.lazyValue as SharedStream<Unit>).map { SearchResultsHandler(this, 1).b(it) as RefreshParams }.asObservable()
            )
            disposables.add(searchStream.subscribe { SearchActionHandler(searchFragment, 7).invoke(it) })
            // The parent's courses-and-units output fills the list (SearchResultsHandler 0) and
            // drives the state views.
            searchFragment.onSearchOutput("COURSES") { output: SearchOutput ->
                @Suppress("UNCHECKED_CAST")
                val results = output.coursesAndUnits as SharedStream<Any>
                disposables.add(results.subscribe { SearchResultsHandler(this, 0).b(it) })
                viewsHandler.bind(
                    SharedStream.just(ReloadRefreshParams()),
                    results.map { 1 }.startWithItem(1),
                    output.coursesAndUnitsLoading,
                    output.coursesAndUnitsError
                )
            }
        }
        // Runs last so callbacks see the adapter, presenter and view model already wired.
        attachCallback?.invoke(this)
    }
}
