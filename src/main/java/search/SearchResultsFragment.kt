/*
 * Shows search results for courses in a list with swipe-to-refresh and wires them to a parent
 * UnifiedSearchFragment. Once the view exists, a presenter takes over the empty and network-error
 * views, adapter updates are forwarded to the parent, and one search stream is built from the
 * first query, retry taps and view model changes. Subscriptions go into disposables, which the
 * presenter also receives.
 */
package search

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding.FragmentSearchResultsBinding
import com.engineeringacademy.android.R
import com.ixnolor.android.core.application.ui.unified_search.`UnifiedSearchViewModel$ServerRefresh`
import com.ixnolor.android.core.application.util.view.EmptyOrErrorViewStyle
import app.player2.createEmptyOrErrorView
import app.binding.viewBinding
import app.rx.factory.Observables
import app.testreport.EmptyAction
import app.anr2.Deliverable
import app.attachment.capture.SwipeRefreshPresenter
import app.logging.ArgumentListsKt as ViewModelLookup
import app.unifiedsearch.RefreshParams
import app.unifiedsearch.SearchActionHandler
import app.unifiedsearch.SearchResultsBaseFragment
import app.unifiedsearch.SearchViewModel
import app.unifiedsearch.UnifiedSearchFragment
import search.SearchResultsHandler as RefreshMapper
import app.rx.observable.SharedStream

class SearchResultsFragment : SearchResultsBaseFragment() {
    private val bindingDelegate = viewBinding(FragmentSearchResultsBinding::bind)
    lateinit var viewsHandler: SwipeRefreshPresenter
    lateinit var viewModel: SearchViewModel
    @JvmField val adapter = SearchResultsAdapter(0, this)
    private val binding by bindingDelegate

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding.swipeRefreshLayout
    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    /**
     * On each resume the parent is told again that this tab produces course output, with no action
     * attached.
     */
    override fun onResume() {
        super.onResume()

        val unifiedSearchFragment = parentFragment as? UnifiedSearchFragment
        unifiedSearchFragment?.onSearchOutput("COURSES", EmptyAction)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is attached before any search result can arrive.
        recyclerView.adapter = adapter
        // The presenter gets two separate views, one for no results and one for network errors,
        // plus the retry text and the shared disposables.
        viewsHandler = SwipeRefreshPresenter(
            createEmptyOrErrorView(
                binding.root,
                R.drawable.ic_empty_results,
                getString(R.string.info_no_results),
                null,
                null,
                EmptyOrErrorViewStyle.SearchEmptyView
            ),
            createEmptyOrErrorView(
                binding.root,
                R.drawable.ic_network_error,
                getString(R.string.error_network_title),
                null,
                null,
                EmptyOrErrorViewStyle.SearchErrorView
            ),
            binding.swipeRefreshLayout,
            getString(R.string.tap_to_retry),
            disposables
        )

        val unifiedSearchFragment = parentFragment as? UnifiedSearchFragment
        // The adapter's update stream is shared, and this fragment subscribes a consumer that
        // passes each update to the parent.
        unifiedSearchFragment?.let { parent ->
            disposables.add(adapter.updates.share().subscribe(SearchResultConsumer(parent, 0)))
        }

        val searchFragment = parentFragment as? UnifiedSearchFragment
        if (searchFragment != null) {
            // The view model is looked up through the parent, so it is the one the parent uses;
            // without such a parent it stays uninitialized and reading it throws.
            viewModel = ViewModelLookup.getViewModel(searchFragment, null, SearchViewModel::class, null) as SearchViewModel
            // The first emission uses the current query with no server refresh, so results load as
            // soon as the view is created.
            val input = Observables.just(
                RefreshParams(viewModel.searchState.query as String, `UnifiedSearchViewModel$ServerRefresh`.NONE)
            )
            // Initial request, retry taps and view model changes feed one search stream.
            val searchStream = Observables.merge(
                input,
                viewsHandler.lazyValue.map(RefreshMapper(this, 1)),
                (viewModel.searchState.changes as SharedStream<*>).map(RefreshMapper(this, 2)),
                8
            )
            // The stream's results go to a handler bound to the parent, and the same stream is
            // also given to the parent as course output.
            disposables.add(searchStream.subscribeWith(SearchActionHandler(searchFragment, 7)))
            searchFragment.onSearchOutput("COURSES", Deliverable(18, this, searchStream))
        }
        // The callback runs only after every subscription above has been set up.
        attachCallback?.invoke(this)
    }
}
