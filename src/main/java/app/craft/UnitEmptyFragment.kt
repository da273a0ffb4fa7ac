/*
 * Shows a craft unit whose content lives in a web view kept in CraftUnitViewModel's state, and
 * keeps the unit controller's action button in step with the view model's completion status. When
 * the view is created, three subscriptions go into compositeDisposable: answer events feed craft
 * progress, URLs from the view model go to a CraftWebLoader, and completion updates re-run
 * updateCompletionState. Because the web view is held by the view model rather than the layout, it
 * is reattached to the new root whenever view state is restored.
 */
package app.craft

import android.os.Bundle
import android.view.View
import app.ui.util.runOnMainThread
import app.ui.binding.FrameBinding as FragmentUnitEmptyBinding
import app.feedback.WebViewUtil
import subjects.AnswerSubject
import app.rx.toObservable
import app.ui.base.BaseUnitFragment
import app.util6.CoreHelpers
import app.binding.viewBinding
import com.engineeringacademy.android.R
import com.ixnolor.android.core.application.ui.units.UnitScreenProxy.Style
import app.craft.CraftUnitViewModel.CompletionStatus
import kotlin.collections.c0_2
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnitEmptyFragment : BaseUnitFragment(R.layout.fragment_unit_empty) {

    private val binding by viewBinding(FragmentUnitEmptyBinding::bind)

    @get:JvmName("viewModelDelegate") private val viewModel: CraftUnitViewModel by viewModel()
    override fun getViewModel(): CraftUnitViewModel = viewModel
    private val webViewHelper by inject<WebViewUtil>()
    private val contextHelper by inject<CoreHelpers>()
    /** The unit's error messages, read by CraftPageCallback on a load error. */
    @JvmField val errorMessages: Lazy<app.unit2.UnitErrorMessages> = inject()

    override fun stop() {
        updateCompletionState()
    }

    @JvmField val eventSubject = AnswerSubject<Any>()

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val webView = viewModel.state.webView
        // Skipped when the view model holds no web view yet.
        if (webView != null) {
            // The web view resolves against the hosting activity, or the application when detached
            viewModel.state.contextWrapper.setBaseContext(activity ?: viewModel.application)
            webViewHelper.attachWebView(webView, binding.root)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a craft no subscriptions are made and no initial button state is set from here.
        val craft = viewModel.state.craft ?: return
        // Any event that is not a String reaches updateCraftProgress as null.
        eventSubject.toObservable().subscribe { viewModel.updateCraftProgress(it as? String) }
            .let(compositeDisposable::add)

        viewModel.loadUrl().subscribe { url ->
            CraftWebLoader(this, 0).b(url)
        }.let(compositeDisposable::add)

        viewModel.completionUpdates().subscribe {
            updateCompletionState()
        }.let(compositeDisposable::add)

        // Sets the initial button state without waiting for a completion update.
        runOnMainThread { updateCompletionState() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.state.webView?.let { androidhelpers.ViewHelpers.B(it) }
    }

    companion object

    fun updateCompletionState() {
        // The button is made visible before the status check, so a status matched by the else
        // branch leaves it shown with its previous label, style and enabled state.
        activeUnitController?.actionButton?.visibility = View.VISIBLE
        when (viewModel.state.completionStatus) {
            CompletionStatus.INCOMPLETE -> {
                activeUnitController?.showButtonRes(R.string.unit_incomplete, hidden = false)
                activeUnitController?.applyStyle(Style.NORMAL)
                // INCOMPLETE and FAILED only report status, so the button cannot be pressed in
                // either.
                activeUnitController?.actionButton?.isEnabled = false
            }
            CompletionStatus.COMPLETE -> {
                activeUnitController?.showContinueButton()
            }
            CompletionStatus.FAILED -> {
                activeUnitController?.showButtonRes(R.string.event_type_not_passed, hidden = false)
                activeUnitController?.applyStyle(Style.ERROR)
                activeUnitController?.actionButton?.isEnabled = false
            }
            else -> {
            }
        }
    }
}
