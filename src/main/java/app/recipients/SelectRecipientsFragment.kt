package app.recipients

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.messages.RecipientAdapter
import util.asStream
import subjects.AnswerSubject as EventSubject
import app.ui.base2.BaseFragment
import app.binding.viewBinding

import com.engineeringacademy.android.R
import com.ixnolor.android.core.application.util.view.QueryType
import app.ui.binding.FragmentSelectRecipientsBinding

import io.reactivex.rxjava3.kotlin.addTo

import org.koin.androidx.viewmodel.ext.android.viewModel

import kotlin.reflect.KProperty

/**
 * The discussion audience picker: a search lists the portal's audiences, a tapped one is handed
 * back to the topic editor. Its Java helpers read adapter, disposables4 and bindingProperties.
 */
class SelectRecipientsFragment : BaseFragment(R.layout.fragment_select_recipients) {
    private val viewModel: RecipientsViewModel by viewModel()

    val binding by viewBinding(FragmentSelectRecipientsBinding::bind)

    private val decoration by lazy(RecipientsFactory(this, 2))

    @JvmField val adapter = lazy(RecipientsFactory(this, 0))

    @JvmField val disposables4 = EventSubject<Any>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.leftButton.setOnClickListener { requireActivity().onBackPressed() }

        binding.recyclerViewResults.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SelectRecipientsFragment.adapter.value as RecipientAdapter
            addItemDecoration(decoration as RecyclerView.ItemDecoration)
        }

        applyInsets(binding.containerContent, null)

        // A search's query as text (blank asks nothing); its audiences replace the list.
        binding.searchBar.refreshTrigger
            .k { RecipientSearchFunction(viewModel, 1).invoke((it as? QueryType.Specific)?.query ?: "") }
            .asDriver()
            .f(RecipientsDispatchFunction(this, 0))
            .addTo(disposables)
        // A tapped audience closes the keyboard and goes back to the editor.
        disposables4.asStream()
            .doOnNext(RecipientsDispatchFunction(this, 1))
            .filter(RecipientsDispatchFunction(this, 2))
            .map(RecipientSearchFunction(viewModel, 2))
            .e()
            .addTo(disposables)

        binding.searchBar.subscribeTo(viewModel.editorActions.asStream(), disposables)
    }

    /** Closes the keyboard (an audience was picked). */
    fun hideKeyboard() {
        activity?.let { util.hideKeyboard(it) }
    }

    companion object {
        @JvmField val bindingProperties = arrayOf<KProperty<*>>()
    }
}
