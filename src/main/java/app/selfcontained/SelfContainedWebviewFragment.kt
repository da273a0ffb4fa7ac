package app.selfcontained

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible

import app.async.scope.MainDispatcher
import app.fileviewer.FileDetails
import app.fileviewer.UnifiedFileViewerFragment as FileViewerFragment
import app.rx.observable.SharingStrategy.DEFAULT as DefaultErrorHandler
import util.asStream
import app.rx.observable.SharedStream
import subjects.AnswerSubject as EventSubject
import app.ui.base2.BaseFragment
import app.binding.viewBinding
import app.feedback.WebViewUtil
import app.navigation.child.ChildRouterManager
import app.cytator.ActionDispatcher
import uiactions.CallbackDispatcher

import com.engineeringacademy.android.R
import databinding.FragmentSelfContainedWebviewBinding

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo

import kotlin.collections.c0_2

import org.koin.android.ext.android.inject

class SelfContainedWebviewFragment : BaseFragment(R.layout.fragment_self_contained_webview) {
    val binding by viewBinding(FragmentSelfContainedWebviewBinding::bind)
    val viewModel: FileViewerViewModel by inject()
    val webViewRenderer: WebViewUtil by inject()
    /** The router the back button leaves this screen through (ActionClickListener kind 20). */
    val sharedViewModel: ChildRouterManager by inject()
    private val redirectEvents = EventSubject<String>()
    /** Fired once the view is made (FileViewerTag 0): the address in state.uri is then checked and loaded. */
    @JvmField val eventSubject = gr.d_2<Unit>()
    private val fileViewerTag by lazy { javaClass.name }

    fun attachWebView() {
        val webView = viewModel.state.webView ?: return

        // Falls back to the application context when detached.
        viewModel.state.contextWrapper.setBaseContext(activity ?: viewModel.application)

        webViewRenderer.attachWebView(webView, binding.webviewContainer)
    }

    override fun onPause() {
        super.onPause()
        viewModel.state.webView?.let { androidhelpers.ViewHelpers.B(it) }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.progressSpinner.isVisible = true
        binding.closeButton.setOnClickListener {
            activity?.finish()
        }
        val redirects = redirectEvents.asStream()
        // Redirect mapping runs on io and returns to the main thread before showFile touches
        // views. After an error, one result without a path is emitted and the stream completes.
        SharedStream(
            redirects.upstream
                .filter(viewModel::isFileRedirect)
                .observeOn(viewModel.schedulers.io())
                .map(viewModel::toRedirectResult)
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturnItem(UrlIsHtml(null, false)),
            DefaultErrorHandler,
        ).subscribe { result ->
            result.url?.let(::showFile)
        }.addTo(disposables)
        // The address's content type is read on io (ActionDispatcher 15, isWebsite); on the main thread a page
        // is loaded in the web view and a file shown in the file viewer (CallbackDispatcher 26).
        eventSubject.observeOn(viewModel.schedulers.io())
            .map(ActionDispatcher(15, viewModel))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { CallbackDispatcher(26, this).invoke(it) }
            .addTo(disposables)
        // Posted to the main queue so attaching runs after view creation returns.
        MainDispatcher.post { attachWebView() }
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // A null isHtml keeps the spinner while the address is checked. Otherwise the web view and file viewer are
        // shown exclusively.
        viewModel.state.isWebsite?.let {
            if (it) {
                attachWebView()
            }
            setFileViewerVisible(!it)
        } ?: FileViewerTag(this, 0).invoke()
    }

    override fun onResume() {
        super.onResume()
        // This replays a showFile call made while the fragment was not added.
        if (viewModel.state.pendingFileViewer) {
            viewModel.state.uri?.let {
                showFile(it.toString())
            }
        }
    }

    override fun handleBackPress(): Boolean {
        // Returns false only after navigating back inside the web view, and true otherwise.
        val webView = viewModel.state.webView ?: run {
            super.handleBackPress()
            return true
        }
        when {
            webView.canGoBack() -> {
                webView.goBack()
                return false
            }

            else -> {
                super.handleBackPress()
            }
        }
        return true
    }

    fun showFile(path: String) {
        // When not added, the request is deferred through pendingFileViewer, and onResume replays it
        // from state.uri rather than from this path.
        if (isAdded.not()) {
            viewModel.state.pendingFileViewer = true
            return
        }
        viewModel.state.pendingFileViewer = false
        setFileViewerVisible(true)
        // If the path yields no details, the container is already visible but stays empty.
        val fileDetails = fileDetailsFromPath(
            path = path,
            displayName = "",
        ) ?: return
        val fragment = FileViewerFragment.instance(
            fileDetails = fileDetails,
            state = null,
        )
        val transaction = parentFragmentManager.beginTransaction()
        // A fixed tag with replace keeps a single viewer however often this runs.
        transaction.replace(binding.fileViewerContainer.id, fragment, fileViewerTag)
        transaction.setReorderingAllowed(true)
        try {
            transaction.commit()
        } catch (e: Throwable) {
            // A failed commit is deferred and replayed from onResume.
            viewModel.state.pendingFileViewer = true
        }
    }

    fun setFileViewerVisible(isVisible: Boolean) {
        // The file viewer and bottom toolbar are mutually exclusive, and the spinner is hidden
        // either way.
        binding.fileViewerContainer.isVisible = isVisible
        binding.toolbarBottom.isVisible = isVisible.not()
        binding.progressSpinner.isVisible = false
    }

    companion object
}
