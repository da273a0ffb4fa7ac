package app.recipients2

import actions.FragmentAction
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base2.BaseFragment
import com.engineeringacademy.android.R
import delegates.viewBinding
import kotlin.LazyThreadSafetyMode
import lambdas.FragmentLambda
import mappers.SharedMappers

class SelectRecipientsFragment :
        BaseFragment(R.layout.fragment_select_recipients) {

    /**
     * Created on first access; SYNCHRONIZED ensures only one instance is built even if two threads
     * race for it.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED, FragmentLambda(this, 22))
    private val binding by viewBinding(this, SelectRecipientsBindingFunction)

    private val decoration by lazy(RecipientsFactory(this, 2))
    private val adapter by lazy(RecipientsFactory(this, 0))

    private val searchSubject = gr.d_2<Any>()

    override fun onResume() {
        super.onResume()

        val searchBar = binding.searchBar
        searchBar.requestFocus()

        // Focus is requested first; showing the keyboard needs an attached context and a window
        // token, so it is skipped when either is missing.
        val context = context ?: return
        val view = view ?: return
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_FORCED keeps the keyboard open until it is hidden explicitly, and this runs on
        // every resume.
        inputMethodManager.toggleSoftInputFromWindow(view.windowToken, InputMethodManager.SHOW_FORCED, 0)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        disposables.a(gc.a_2.h0(binding.toolbar.leftButton).t(FragmentAction(9, this)))

        val recyclerView = binding.recyclerViewResults
        with(recyclerView) {
            // Inside with(recyclerView), context and adapter resolve to the RecyclerView's
            // members, so the fragment's adapter needs the qualified this.
            layoutManager = LinearLayoutManager(context)
            adapter = this@SelectRecipientsFragment.adapter
            addItemDecoration(decoration)
        }

        val containerContent = binding.containerContent
        setupContentContainer(containerContent, null)

        val initialLoad = rb.a_2.O(Unit)
        val selections = kf.a_2.m(searchSubject.r())
                .d(RecipientsItemAction(this, 1))
                .g(RecipientsItemAction(this, 2))
        val refreshTrigger = binding.searchBar.refreshTrigger

        // Wire the inputs into the view model; only the refresh and selection streams are
        // subscribed below, the loading stream goes to the search bar.
        val value = viewModel
        initialLoad.i(RecipientsSearchFunction(value, 2))
        val refreshes = refreshTrigger.k(RecipientsSearchFunction(value, 3))
        val selectionResults = selections.i(RecipientsSearchFunction(value, 1))
        kf.a_2.m(value.errors).i(SharedMappers.ERROR_MAPPER)
        val loading = kf.a_2.m(value.loading)
        value.items.q()

        // Only these subscriptions are added to disposables, so they end with the fragment's.
        disposables.a(refreshes.f(RecipientsItemAction(this, 0)))

        disposables.a(selectionResults.e())

        val searchBar = binding.searchBar
        searchBar.subscribeTo(loading, disposables)
    }

    companion object
}
