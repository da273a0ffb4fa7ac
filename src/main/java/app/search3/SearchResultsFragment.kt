package app.search3

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.engineeringacademy.android.R
import com.ixnolor.android.core.application.ui.unified_search.`UnifiedSearchViewModel$ServerRefresh`
import com.ixnolor.android.core.application.util.view.EmptyOrErrorView
import delegates.viewBinding
import delivery.ResultsDelivery
import results.SearchResultConsumer1
import search.SearchContainerFragment
import search.SearchPageFragment
import search.SearchQuery
import app.unifiedsearch.SearchViewModel
import search.UnifiedSearchAction
import tabs.DefaultDelivery
import views.StateViewsHandler

class SearchResultsFragment :
        SearchPageFragment() {

    private val binding by viewBinding(this, SearchResultsBindingFunction)
    private val adapter = SearchResultsAdapter(this)

    /**
     * Assigned in onViewCreated before the refresh stream reads it; earlier access throws.
     */
    private lateinit var viewsHandler: StateViewsHandler

    /**
     * Obtained from the parent container fragment in [onViewCreated].
     */
    private lateinit var viewModel: SearchViewModel

    /**
     * Reads the binding on every call, so it is only valid while the view exists.
     */
    override val recyclerView: RecyclerView
        get() =
            binding.recyclerView

    override val swipeRefreshLayout: SwipeRefreshLayout
        get() = binding.swipeRefreshLayout

    /**
     * Runs on every start. When the parent is not a SearchContainerFragment the cast yields null
     * and nothing is delivered.
     */
    override fun onStart() {
        super.onStart()
        (parentFragment as? SearchContainerFragment)?.deliverOrDefer(
                "FILES",
                DefaultDelivery
        )
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        recyclerView.adapter = adapter

        /**
         * State views for empty and error states.
         */

        val emptyView = EmptyOrErrorView.of(
                includeView = binding.root,
                imageDrawable = 2131231257,
                contentText = getString(R.string.info_no_results),
                style = EmptyOrErrorView.Style.SearchEmptyView
        )

        val errorView = EmptyOrErrorView.of(
                includeView = binding.root,
                imageDrawable = 2131231231,
                contentText = getString(R.string.error_network_title),
                style = EmptyOrErrorView.Style.SearchErrorView
        )

        // Shares the fragment's disposables, so the handler's subscriptions are cleared with the
        // rest.
        viewsHandler = StateViewsHandler(
                emptyOrErrorView = emptyView,
                emptyOrErrorView2 = errorView,
                swipeRefreshView = binding.swipeRefreshLayout,
                retryMessage = getString(R.string.tap_to_retry),
                compositeDisposable = disposables
        )

        /**
         * Route the adapter's item events to the parent container.
         */
        (parentFragment as? SearchContainerFragment)?.let { container ->
            with(adapter) {
                // Item events reach the container only while this subscription lives in
                // disposables; with no container parent they are never observed.
                disposables.a(
                        host
                                .r()
                                .t(SearchResultConsumer1(container, 1))
                )
            }
        }

        (parentFragment as? SearchContainerFragment)?.let { container ->

            viewModel = xf.c_2.M(container, null, SearchViewModel::class, null)

            /**
             * Start from the current query without a server refresh, then merge in the retry
             * events and the view model's results.
             */
            val single = rb.a_2.O(
                    SearchQuery(viewModel.searchState.b_3, `UnifiedSearchViewModel$ServerRefresh`.NONE)
            )

            // Depends on viewsHandler, so this must stay after its assignment above.
            val singleObservable = viewsHandler.lazyValue.i(SearchRefreshFunction(this, 1))

            val results = viewModel.searchState.d_3
            val apply = results.i(SearchRefreshFunction(this, 2))

            // The initial query, the retry refreshes and the view model's results feed a single
            // stream, which is both subscribed here and handed to the container.
            val merge = rb.a_2.R(
                    single, singleObservable, apply, 8
            )

            val subscribeWith = merge.f(UnifiedSearchAction(container, 8))
            disposables.a(subscribeWith)

            /**
             * Hand the merged stream to the container under the FILES tab.
             */
            container.deliverOrDefer(
                    "FILES",
                    ResultsDelivery(19, this, merge)
            )
        }

        /**
         * Invoke the optional view-created callback, if one is set.
         */
        onViewCreatedListener?.invoke(this)

    }

}
