/*
 * Shows a unit's page in a web view kept in the view model's state, so the web view outlives this
 * fragment's views. onActivityCreated puts that web view into the layout root, and onViewCreated
 * fills it from the unit info. The page comes from one of two sources. It is either the info's
 * html, wrapped and loaded against a referer base URL, or whatever maybeHandleArguments yields
 * once the start trigger fires. configureWebView ties a finished page to the unit timer and a load
 * error to the view model.
 */
package app.unit4

import android.os.Bundle
import android.view.View
import android.webkit.WebView

import app.async.scope.MainDispatcher
import app.player2.HtmlSource as LoadManifestUseCase
import app.player2.UriHandler as UrlHandler
import util.asStream
import subjects.AnswerSubject as EventSubject
import app.ui.base.BaseUnitFragment
import app.errormessage.DispatchingLambda
import app.question.likert.QuestionFunction
import app.binding.viewBinding
import app.unit2.UnitErrorMessages
import app.feedback.WebViewConfig
import app.feedback.WebViewUtil
import app.attachment.capture.ArticleHtmlBuilder
import app.webview.configure

import com.engineeringacademy.android.R
import app.ui.binding.FrameBinding as FragmentUnitEmptyBinding

import io.reactivex.rxjava3.kotlin.addTo

import java.lang.ref.WeakReference
import java.net.URL

import kotlin.collections.c0_2

import org.koin.android.ext.android.inject

open class UnitEmptyFragment : BaseUnitFragment(R.layout.fragment_unit_empty) {
    private val binding by viewBinding(FragmentUnitEmptyBinding::bind)
    @get:JvmName("viewModelDelegate") private val viewModel: UnitViewModel by inject()
    final override fun getViewModel(): UnitViewModel = viewModel
    private val templateProvider: LoadManifestUseCase by inject()
    private val webViewRenderer: WebViewUtil by inject()
    private val urlHandler: UrlHandler by inject()
    @JvmField val errorMessages: Lazy<UnitErrorMessages> = inject()
    /**
     * Emissions feed the results stream built in onViewCreated, so they only have an effect in the
     * branch without a referer URL.
     */
    @JvmField val startTrigger = EventSubject<Unit>()

    fun configureWebView(view: WebView) {
        // The callbacks hold the fragment only weakly.
        val reference = WeakReference(this)
        // Without unit info, the web view is configured with lockToHost false.
        val lockToHost = viewModel.state.unitInfo?.lockToHost ?: false
        webViewRenderer.configure(
            view,
            WebViewConfig(lockToHost = lockToHost),
            onPageFinished = { reference.get()?.startUnitTimer() },
            onReceivedError = { reference.get()?.viewModel?.onReceivedError() },
        )
    }

    final override fun stop() {
    }

    final override fun onPause() {
        super.onPause()
        viewModel.state.webView?.let { androidhelpers.ViewHelpers.B(it) }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Without unit info, nothing is loaded, subscribed or posted.
        viewModel.state.unitInfo?.let { info ->
            val results = startTrigger.asStream()
                .map { info }
                .flatMap(viewModel::maybeHandleArguments)
            val loadHtmlUrl = info.loadHtmlWithRefererURL
            // With a referer URL, the page is rendered directly using it as the base and the
            // results stream is never subscribed. Otherwise results load the web view (UnitStateLambda 4).
            if (loadHtmlUrl != null) {
                // A non-null url means this state already loaded the page, so a recreated view
                // does not load it again.
                if (viewModel.state.url == null) {
                    // A missing html body is wrapped as an empty string. The cast throws
                    // ClassCastException if the injected provider is not an ArticleHtmlBuilder.
                    val html = (templateProvider as ArticleHtmlBuilder).wrapBody(info.html ?: "", false)
                    val baseUrl = loadHtmlUrl.toString()
                    // Without a web view nothing is loaded, yet url is still set below, so later
                    // views skip loading too.
                    viewModel.state.webView?.let { webView ->
                        configureWebView(webView)
                        webView.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null)
                    }
                    // Marks the page as already loaded.
                    viewModel.state.url = URL("https://already_opened")
                }
            } else {
                results
                    .subscribe { app.unit.ui.UnitStateLambda(4, this).invoke(it) }
                    .addTo(disposables)
            }
            MainDispatcher.post { viewModel.notifyStartOfInteraction() }
            // The start trigger (QuestionFunction kind 9) is posted too, so the results stream is subscribed first.
            MainDispatcher.post(QuestionFunction(9, this))
        }
    }

    /**
     * The base context is pointed at the current activity, or at the application when there is
     * none, before the shared web view goes into this fragment's root.
     */
    final override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        viewModel.state.webView?.let { webView ->
            viewModel.state.contextWrapper.setBaseContext(activity ?: viewModel.application)
            webViewRenderer.attachWebView(webView, binding.root)
        }
    }

    /**
     * The info reaches the fragment through argumentsInitializer, built as DispatchingLambda kind
     * 13 holding the new fragment and info.
     */
    companion object {
        /** The web page of a unit or a file, shown from [info]. */
        @JvmStatic
        fun newInstance(info: UnitInfo): UnitEmptyFragment =
            UnitEmptyFragment().apply { argumentsInitializer = DispatchingLambda(13, this, info) }
    }
}
