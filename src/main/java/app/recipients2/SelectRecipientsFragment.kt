/*
 * Shows a searchable list of recipients and hands search input to a lazily created view model.
 * When the view is created, the back button, the list with its adapter and decoration, and the
 * insets are set up. Then three streams are connected: entries pushed into `searchSubject` pass a
 * side action and a filter before the view model maps them, refresh requests from the search bar
 * go through the view model, and its loading stream is given to the search bar. All subscriptions
 * go into the base fragment's `disposables`. On resume the search bar takes focus and the keyboard
 * is forced open, and `hideKeyboard` closes it again.
 */
package app.recipients2

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.messages.RecipientAdapter
import app.navigation3.ActionHandler
import app.rx.observable.SharedStream
import app.ui.binding.FragmentSelectRecipientsBinding
import app.ui.base2.BaseFragment
import com.engineeringacademy.android.R
import qs.SheetHelper.viewBinding
import kotlin.LazyThreadSafetyMode
import util.asStream
import viewevents.clicks

class SelectRecipientsFragment :
        BaseFragment(R.layout.fragment_select_recipients) {

    /**
     * Held as a Lazy rather than a delegate, so callers read `.value`; it is cast to
     * RecipientsViewModel where the streams are wired.
     */
    @JvmField val viewModel = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ActionHandler(this, 22))
    private val binding by viewBinding(this, FragmentSelectRecipientsBinding::bind)

    private val decoration by lazy(RecipientsFactory(this, 2))
    /**
     * Exposed as a Lazy field; the list reads `.value` when it is attached, which creates the
     * adapter on first use.
     */
    @JvmField val adapter = lazy(RecipientsFactory(this, 0))

    /**
     * Values pushed here become the selections stream in onViewCreated.
     */
    @JvmField val searchSubject = gr.d_2<Any>()

    override fun onResume() {
        super.onResume()

        val searchBar = binding.searchBar
        // Focus is requested before the early returns, so the bar is focused even when the
        // keyboard step is skipped because context or view is gone.
        searchBar.requestFocus()

        val context = context ?: return
        val view = view ?: return
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.toggleSoftInputFromWindow(view.windowToken, InputMethodManager.SHOW_FORCED, 0)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // The subscription is added to disposables, so the back button stops reacting once they
        // are cleared.
        disposables.add(clicks(binding.toolbar.leftButton).subscribe { requireActivity().onBackPressed() })

        val recyclerView = binding.recyclerViewResults
        with(recyclerView) {
            layoutManager = LinearLayoutManager(context)
            // The qualifier is needed because inside `with(recyclerView)` a bare `adapter` would
            // resolve to the RecyclerView's own property.
            adapter = this@SelectRecipientsFragment.adapter.value as RecipientAdapter
            addItemDecoration(decoration as RecyclerView.ItemDecoration)
        }

        val containerContent = binding.containerContent
        applyInsets(containerContent, null)

        val initialLoad = SharedStream.just(Unit)
        // Each entry first runs RecipientsItemAction with argument 1, and only entries that pass
        // the filter built with argument 2 reach the view model mapping.
        val selections = searchSubject.asStream()
                .doOnNext(RecipientsItemAction(this, 1))
                .filter(RecipientsItemAction(this, 2))
        val refreshTrigger = binding.searchBar.refreshTrigger

        // Wire the inputs into the view model; only the refresh and selection streams are
        // subscribed below, the loading stream goes to the search bar.
        val value = viewModel.value as RecipientsViewModel
        initialLoad.map(RecipientsSearchFunction(value, 2))
        val refreshes = refreshTrigger.k(RecipientsSearchFunction(value, 3)).asDriver()
        val selectionResults = selections.map(RecipientsSearchFunction(value, 1))
        val loading = value.loading.asStream()

        disposables.add(refreshes.f(RecipientsItemAction(this, 0)))

        disposables.add(selectionResults.e())

        val searchBar = binding.searchBar
        // Passing the fragment's disposables ties the search bar's loading subscription to the
        // same lifetime as the other streams.
        searchBar.subscribeTo(loading, disposables)
    }

    /** Closes the keyboard (a recipient was picked). */
    fun hideKeyboard() {
        // Does nothing when the fragment is not attached to an activity.
        activity?.let { util.hideKeyboard(it) }
    }

    companion object
}
