package app.errormessage

import android.os.Bundle
import android.view.View
import app.fileviewer.UnifiedFileViewerFragment
import app.question.order.ViewModelProvider
import app.ui.base.BaseViewModel
import app.ui.base.DefaultUnitFragment
import app.ui.binding.FragmentViewerErrorMessageBinding
import app.binding.viewBinding
import com.engineeringacademy.android.R
import kotlin.LazyThreadSafetyMode

/**
 * Message viewer hosted by UnifiedFileViewerFragment. Its open and close behaviour relies on that
 * fragment being the parent; under any other parent the open action does nothing and its group
 * stays hidden.
 */
class ViewerErrorMessageFragment : DefaultUnitFragment(R.layout.fragment_viewer_error_message) {

    companion object {}

    val binding by viewBinding(FragmentViewerErrorMessageBinding::bind)
    @JvmField
    val viewModel: Lazy<ViewerViewModel> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ViewModelProvider(this, 7).invoke() as ViewerViewModel }

    override fun getViewModel(): BaseViewModel {
        return viewModel.value
    }

    /**
     * This message screen has nothing running, so stopping it needs no work.
     */
    override fun stop() {
        // No-op
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            val file = (viewModel.value.state.fileDetails)
            textFileName.text = file?.name.orEmpty()

            // Download asks the parent viewer for the storage permission first; the other button
            // opens the file in another app.
            buttonDownload.setOnClickListener(SheetClickListener(this@ViewerErrorMessageFragment, 0))

            buttonOpenFile.setOnClickListener(SheetClickListener(this@ViewerErrorMessageFragment, 1))

            // Shown only when the parent exists and reports that the file can be opened
            // externally.
            groupOpenAnotherApp.visibility = if ((parentFragment as? UnifiedFileViewerFragment)?.canOpenExternally() == true) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // Set up a listener to get notified for any button properties state changes.
            (parentFragment as? UnifiedFileViewerFragment)?.let {
                // The download button follows the parent's enabled state. The subscription is
                // released with this fragment's disposables.
                disposables.add(
                    it.buttonEnabledSubject
                        .doOnNext { state ->
                            buttonDownload.isEnabled = state
                        }
                        .subscribe()
                )
            }
        }
    }
}
