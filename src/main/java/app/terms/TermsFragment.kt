/*
 * Shows the terms screen: the first load is started by posting a retry signal after the view is
 * built, and it is repeated each time the error view's button emits into actionSubject. While
 * loading, the bottom toolbar is hidden, and each terms emission shows it and goes to a response
 * handler. Accept clicks feed the view model's acceptor, whose results go to a second handler. The
 * web view held in the view model's state is reattached on state restore and handed to a helper
 * when the view is destroyed, and setBottomVisible keeps toolbarVisible in step with the layout.
 */
package app.terms

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import app.feedback.ButtonContent
import androidx.core.view.updateLayoutParams
import app.async.scope.MainDispatcher
import app.feedback.WebViewUtil
import app.player2.EmptyOrErrorView
import app.ui.base2.BaseFragment
import app.ui.binding.TermsBinding
import com.engineeringacademy.android.R
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.internal.operators.observable.l0_2
import kotlin.collections.c0_2
import mapping.ResultMappers
import optional.Optional
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import rxutil.ViewUtils
import subjects.AnswerSubject
import app.binding.viewBinding
import app.rx.asDriver

/**
 * The terms screen; accepting or rejecting runs the dismiss action it was given, and handleBackPress
 * always returns false.
 */
class TermsFragment : BaseFragment(R.layout.fragment_terms) {

    val viewModel: TermsViewModel by viewModel()
    @JvmField val webViewUtil: Lazy<WebViewUtil> = inject()
    @JvmField val buttonContent: Lazy<ButtonContent> = inject()

    val binding by viewBinding(TermsBinding::bind)
    /**
     * Built on first access by TermsActionHandler. onViewCreated casts the result to
     * EmptyOrErrorView, so any other type fails at that cast.
     */
    val errorView: View by lazy { TermsActionHandler(this, 1).invoke() as View }
    @JvmField val actionSubject = AnswerSubject<Unit>()
    var toolbarVisible: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The screen starts with the toolbar hidden, so toolbarVisible is false until a terms
        // emission shows it.
        setBottomVisible(false)
        (errorView as EmptyOrErrorView).setButtonAction { actionSubject.onNext(Unit) }

        // Each throttled retry makes the error view fully transparent before the signal reaches
        // the terms loader.
        val retries = ViewUtils.throttleClicks(actionSubject).doOnNext { errorView.alpha = 0f }
        val rejectClicks = ViewUtils.throttleClicks(binding.buttonReject.clicks())
        val acceptClicks = ViewUtils.throttleClicks(binding.buttonAccept.clicks())

        val termsRequest = viewModel.termsLoader
        // doOnNext runs the view model handler on each emission before the subscriber added below
        // sees it.
        val terms = ViewUtils.withDefault(
            l0_2(termsRequest.load(retries), ResultMappers.termsResult, 0),
            Optional(null)
        ).asDriver().doOnNext { TermsRequestHandler(viewModel, 3).invoke(it) }
        // This doOnNext is the only effect of a reject click, and it runs only because of the
        // empty subscription added below.
        val rejects = rejectClicks.doOnNext { TermsRequestHandler(viewModel, 2).invoke(Unit) }
        val acceptResults = ViewUtils.withDefault(
            l0_2(viewModel.termsAcceptor.load(acceptClicks), ResultMappers.acceptResult, 0),
            Optional(null)
        ).asDriver()

        // Hides the bottom toolbar while loading and restores its previous state afterwards
        var visibleBeforeLoading = toolbarVisible
        // Example: the toolbar is shown (true) and a load starts, so true is remembered and the
        // toolbar is hidden; when the load ends the toolbar is shown again.
        compositeDisposable.add(termsRequest.isLoading.subscribe { isLoading: Boolean ->
            if (isLoading) {
                visibleBeforeLoading = toolbarVisible
                setBottomVisible(false)
            } else {
                setBottomVisible(visibleBeforeLoading)
            }
        })
        // Every terms emission shows the toolbar before the response handler runs.
        compositeDisposable.add(terms.subscribe { setBottomVisible(true); TermsResponseHandler(this, 0).invoke(it) })
        compositeDisposable.add(rejects.subscribe { })
        compositeDisposable.add(acceptResults.subscribe { TermsResponseHandler(this, 1).invoke(it) })

        // Posting defers the first load to a later main-thread turn, and it travels the same path
        // as a retry, including hiding the error view.
        MainDispatcher.post { actionSubject.onNext(Unit) }
    }

    override fun handleBackPress(): Boolean = false

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // If the view-model state holds no web view, nothing is attached.
        val webView = viewModel.state.webView ?: return
        webViewUtil.value.attachWebView(webView, binding.webviewContainer)
    }

    override fun onPause() {
        super.onPause()
        errorView.alpha = 0f
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.state.webView?.let { androidhelpers.ViewHelpers.B(it) }
    }

    /**
     * Example with a 56px toolbar height: when shown, the toolbar margin is 0 and the container's
     * bottom margin is 56, so content ends above the toolbar; when hidden, the toolbar margin is
     * -56, pushing it off the bottom edge, and the container margin is 0.
     */
    fun setBottomVisible(show: Boolean) {
        toolbarVisible = show
        binding.toolbarBottom.updateLayoutParams<FrameLayout.LayoutParams> {
            bottomMargin = if (show)
                0
            else -resources.getDimensionPixelSize(R.dimen.toolbar_bottom_height)
        }
        binding.webviewContainer.updateLayoutParams<FrameLayout.LayoutParams> {
            bottomMargin =
                if (show)
                    resources.getDimensionPixelSize(R.dimen.toolbar_bottom_height)
                else 0
        }
    }

    companion object
}
