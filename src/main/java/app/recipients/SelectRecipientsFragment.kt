package app.recipients

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.recipients.RecipientsAdapter
import kf.asStream
import subjects.AnswerSubject as EventSubject
import app.ui.base2.BaseFragment
import app.ui.binding.viewBinding

import com.engineeringacademy.android.R
import com.ixnolor.android.application.databinding.FragmentSelectRecipientsBinding

import io.reactivex.rxjava3.kotlin.addTo

import org.koin.android.ext.android.inject

/**
 * The context!! inside the lazy decoration requires its first read to happen while attached;
 * onViewCreated is the first reader.
 */
class SelectRecipientsFragment : BaseFragment(R.layout.fragment_select_recipients) {
    private val viewModel: RecipientsViewModel by inject()

    val binding by viewBinding(FragmentSelectRecipientsBinding::bind)

    private val decoration by lazy {
        StickyHeaderDecoration(context!!, R.attr.colorPageTile_background)
    }

    private val adapter by lazy {
        RecipientsAdapter(
            onClick = {
                viewModel.selectRecipient(it)
            }
        )
    }

    private val initTrigger = EventSubject<Unit>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.leftButton.setOnClickListener { requireActivity().onBackPressed() }

        binding.recyclerViewResults.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SelectRecipientsFragment.adapter
            addItemDecoration(decoration)
        }

        applyInsets(binding.containerContent, null)

        // startWithUnit emits one event on subscription, so the initial load needs no outside
        // trigger. The search bar stays disabled from that emission until downstream has handled
        // it.
        val initEvents = initTrigger.startWithUnit().asStream()
            .doOnNext { binding.searchBar.isEnabled = false }
            .doAfterNext { binding.searchBar.isEnabled = true }

        val output = viewModel.transform(binding.searchBar.refreshTrigger, initEvents)

        output.searchResults
            .subscribe { adapter.submitList(it) }
            .addTo(disposables)
        // This is subscribed only so its pipeline runs; its items are not shown here.
        output.initialResults
            .subscribe()
            .addTo(disposables)

        binding.searchBar.subscribeTo(output.recipients, disposables)
    }
}
