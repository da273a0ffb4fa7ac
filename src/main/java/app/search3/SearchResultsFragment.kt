/*
 * Lists file results for a unified search that a parent container fragment runs. On view creation
 * it attaches the adapter and builds empty and error views that a swipe-refresh presenter switches
 * between. Everything else runs only when the parent is a UnifiedSearchFragment. In that case
 * adapter events are forwarded to the container, an initial query and every retry are sent to it
 * as refresh parameters, and its "FILES" output fills the list and drives the presenter. Without
 * that parent, `searchViewModel` stays null and the list receives nothing.
 */
package app.search3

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
import util.asStream
import search.SearchResultConsumer
import subjects.AnswerSubject
import app.rx.observable.SharedStream as Source

class SearchResultsFragment :
        SearchResultsBaseFragment() {

    private val binding by viewBinding(FragmentSearchResultsBinding::bind)
    /**
     * Created with the fragment rather than with its view, so the same adapter is reattached when
     * the view is rebuilt.
     */
    @JvmField
    val adapter = SearchResultsAdapter(this)

    /**
     * Assigned in onViewCreated before anything reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewsHandler: SwipeRefreshPresenter

    /**
     * Obtained from the parent container fragment in [onViewCreated].
     */
    @JvmField
    var searchViewModel: SearchViewModel? = null

    /**
     * Both getters read through the view binding, so they are only valid while the fragment's view
     * exists.
     */
    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding.swipeRefreshLayout

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        recyclerView.adapter = adapter

        /**
         * State views for empty and error states.
         */

        val emptyView = EmptyOrErrorView.create(binding.root, R.drawable.ic_empty_results, getString(R.string.info_no_results))

        val errorView = EmptyOrErrorView.create(binding.root, R.drawable.ic_network_error, getString(R.string.error_network_title))

        // The presenter is given the fragment's disposables, so its own subscriptions end together
        // with the fragment's.
        viewsHandler = SwipeRefreshPresenter(emptyView, errorView, binding.swipeRefreshLayout, getString(R.string.tap_to_retry), disposables)

        /**
         * Route the adapter's item events to the parent container.
         */
        (parentFragment as? UnifiedSearchFragment)?.let { container ->
            @Suppress("UNCHECKED_CAST")
            disposables.add((adapter.host as AnswerSubject<Any>).subscribe { SearchResultConsumer(container, 1).accept(it) })
        }

        (parentFragment as? UnifiedSearchFragment)?.let { container ->

            searchViewModel = ViewModelProvider(container, 8).invoke() as SearchViewModel

            /**
             * Start from the current query without a server refresh, then merge in the retry
             * events, which ask the server for files again.
             */
            val single = Observable.just(SearchRefreshFunction(this, 2).invoke(Unit) as RefreshParams)

            // A new SearchRefreshFunction with argument 1 is built for each retry event and its
            // result is cast to RefreshParams.
            @Suppress("UNCHECKED_CAST")
            val retries = (viewsHandler.lazyValue as Source<Unit>).map { SearchRefreshFunction(this, 1).invoke(it) as RefreshParams }

            // The initial query and the retry refreshes feed the container's queries.
            val merge = Observable.merge(single, retries.asObservable())
            // `Observable.just` emits as soon as merge subscribes to it, so the container sees the
            // initial parameters before any retry.
            disposables.add(merge.subscribe { SearchActionHandler(container, 8).invoke(it) })

            /**
             * The container's files results fill the list and drive the state views.
             */
            container.onSearchOutput("FILES") { output: SearchOutput ->
                @Suppress("UNCHECKED_CAST")
                val files = output.files as Source<List<Any>>
                // Each emitted list is handed to SearchRefreshFunction with argument 0; the
                // presenter below subscribes to the same stream separately.
                disposables.add(files.subscribe { SearchRefreshFunction(this, 0).invoke(it) })
                // The size stream starts at 1, so until the first list arrives the presenter sees
                // a non-zero count; an empty result list then gives 0.
                viewsHandler.bind(
                        Source.just(ReloadRefreshParams()),
                        files.map { it.size }.startWithItem(1),
                        output.filesLoading,
                        output.filesError
                )
            }
        }

        // Called last and only if set, so the callback receives this fragment after all of the
        // wiring above is done.
        attachCallback?.invoke(this)
    }

}
