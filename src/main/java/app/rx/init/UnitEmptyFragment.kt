/*
 * Hosts SCORM web content in a host web view and an optional pop-up web view, both held in
 * ScormWebController state so they outlive the fragment's view. onResume and setWebViewsVisible
 * attach them to the binding root, suspend pauses them, and onResume resumes them. onViewCreated
 * links the controller's subjects to UI actions: starting the unit flow, reloading, showing the
 * pop-up and updating the completion buttons. Audio focus is requested in onStart and released in
 * onStop. The unit flow starts only while the state has no url.
 */
package app.rx.init

import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.content.getSystemService
import app.feedback.WebViewUtil
import app.login2.WebCallback
import subjects.AnswerSubject
import android.webkit.ValueCallback
import util.asStream
import util.asMappedStream
import app.ui.base.BaseUnitFragment
import app.binding.viewBinding
import com.engineeringacademy.android.R
import app.ui.binding.FrameBinding as FragmentUnitEmptyBinding
import com.ixnolor.android.core.application.ui.units.UnitScreenProxy
import kotlin.collections.c0_2
import org.koin.android.ext.android.inject

class UnitEmptyFragment : BaseUnitFragment(R.layout.fragment_unit_empty) {

    companion object

    /**
     * Optional; onViewCreated uses it first, then state.unitInfo, and throws IllegalStateException
     * if both are null.
     */
    var unitInfo: UnitInfo? = null
    private val binding by viewBinding(FragmentUnitEmptyBinding::bind)
    /**
     * The JvmName keeps this property's getter from clashing on the JVM with the getViewModel()
     * override below.
     */
    @get:JvmName("viewModelDelegate") private val viewModel by inject<ScormWebController>()
    override fun getViewModel(): ScormWebController = viewModel
    private val webViewUtil by inject<WebViewUtil>()
    private val unitSubject = AnswerSubject<Unit>()
    /**
     * A no-op listener, kept as a field because on pre-O devices the same instance must be given
     * to abandonAudioFocus.
     */
    private val audioFocusListener = AudioManager.OnAudioFocusChangeListener { }
    /**
     * Set only on API 26 and above, so onStop can abandon exactly the request that was made.
     */
    private var audioFocusRequest: AudioFocusRequest? = null

    override fun onUnitSuspend() {
        super.onUnitSuspend()

        if (viewModel.usesHTML5) {
            // For HTML5 content only, the host page runs myCommit('finish') before the web views
            // are paused; the result goes to WebCallback.
            viewModel.state.hostWebView?.evaluateJavascript("myCommit('finish')", WebCallback(1, viewModel, null) as ValueCallback<String>)
        }
        viewModel.state.run {
            hostWebView?.onPause()
            popUpWebView?.onPause()
        }
    }

    fun setWebViewsVisible(isVisible: Boolean) {
        // Nothing happens, not even to the host view, unless a pop-up web view exists.
        viewModel.state.popUpWebView?.also { popUp ->
            if (popUp.parent == null) {
                popUp.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                webViewUtil.attachWebView(popUp, binding.root)
            }

            viewModel.state.popUpMessage?.also { msg ->
                (msg.obj as WebView.WebViewTransport).webView = popUp
                msg.sendToTarget()
                viewModel.state.popUpMessage = null
            }

            viewModel.state.hostWebView?.also { host ->
                host.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE
            }
            viewModel.state.popUpWebView?.also { popUp ->
                popUp.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
            }
        }

    }

    /**
     * Always shows the action button, then picks the controls from the completion status; any
     * other status leaves only the visible button.
     */
    fun applyCompletionStatus() {
        getActiveUnitController()?.actionButton?.also { button ->
            button.visibility = View.VISIBLE
        }

        fun setContinueButton() {
            getActiveUnitController()?.also { controller ->
                controller.showContinueButton()
            }
        }

        // Shows the status text, applies the style, then disables the button, so INCOMPLETE and
        // FAILED show a label the user cannot press.
        fun setButton(restrictToMarkComplete: Boolean, statusMsgRes: Int, style: UnitScreenProxy.Style) {
            getActiveUnitController()?.also { controller ->
                controller.showButtonRes(statusMsgRes, restrictToMarkComplete)
            }
            getActiveUnitController()?.also { controller ->
                controller.applyStyle(style)
            }
            getActiveUnitController()?.actionButton?.also { button ->
                button.isEnabled = false
            }
        }

        when (viewModel.state.completionStatus) {
            ScormWebController.CompletionStatus.COMPLETE -> {
                setContinueButton()
            }
            ScormWebController.CompletionStatus.INCOMPLETE -> {
                setButton(false, R.string.unit_incomplete, UnitScreenProxy.Style.NORMAL)
            }
            ScormWebController.CompletionStatus.FAILED -> {
                setButton(false, R.string.event_type_not_passed, UnitScreenProxy.Style.ERROR)
            }
            else -> {
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        viewModel.state.run {
            hostWebView?.let { androidhelpers.ViewHelpers.B(it) }
            popUpWebView?.let { androidhelpers.ViewHelpers.B(it) }
        }
    }

    override fun onStart() {
        super.onStart()
        // Without a context, no focus is requested. API 26+ builds a media request that allows
        // delayed gain and pauses when ducked, while older devices use the deprecated call with
        // transient gain.
        context?.let { context ->
            val audioManager = context.getSystemService<AudioManager>() as AudioManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val playbackAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
                val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(playbackAttributes)
                        .setAcceptsDelayedFocusGain(true)
                        .setWillPauseWhenDucked(true)
                        .setOnAudioFocusChangeListener(audioFocusListener, Handler())
                        .build()
                audioFocusRequest = request
                audioManager.requestAudioFocus(request)
            } else {
                @Suppress("DEPRECATION")
                audioManager.requestAudioFocus(
                    audioFocusListener,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
                )
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Releases whichever form of focus onStart requested; a missing context or request skips
        // the release.
        context?.getSystemService<AudioManager>()?.let { audioManager ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                audioFocusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
                audioFocusRequest = null
            } else {
                @Suppress("DEPRECATION")
                audioManager.abandonAudioFocus(audioFocusListener)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebinds the shared context wrapper to the current activity, or to the application when
        // detached.
        viewModel.state.contextWrapper.setBaseContext(activity ?: viewModel.application)

        viewModel.state.run {
            hostWebView?.also { wv ->
                webViewUtil.attachWebView(wv, binding.root)
            }
        }

        // Example: with isPopUpOpen true, this shows the host and hides the pop-up, then the
        // pop-up is destroyed and the flag cleared; with it false, an existing pop-up is shown
        // over the host.
        setWebViewsVisible(!viewModel.state.isPopUpOpen)
        if (viewModel.state.isPopUpOpen) {
            viewModel.state.run {
                popUpWebView?.let { wv ->
                    viewModel.webViewUtil.destroyWebView(wv)
                    popUpWebView = null
                }
            }
            viewModel.state.isPopUpOpen = false
        }

        viewModel.state.hostWebView?.also { wv ->
            wv.onResume()
        }
        viewModel.state.popUpWebView?.also { wv ->
            wv.onResume()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A directly set unitInfo takes precedence over the one saved in the controller state.
        val info = unitInfo
            ?: viewModel.state.unitInfo
            ?: throw IllegalStateException("No UnitInfo object provided.")

        // A local copy, so the method references below bind to this controller instance.
        val viewModel = viewModel
        val unitStream = unitSubject.asStream()
            .map { info }
            .flatMap(viewModel::getUnitAvailabilityStates)
            .doOnNext(viewModel::startFlow)
        val statusStream = viewModel.statusSubject.asMappedStream { it }
        val loadStream = viewModel.loadSubject.asStream()
        // The map stores each pop-up message in state before the subscriber runs, so
        // setWebViewsVisible finds it there.
        val popUpStream = viewModel.popUpSubject.map { viewModel.state.popUpMessage = it }.asStream()

        // The page found (the launcher page, or the server's in compatibility mode) is loaded in the host web view.
        disposables.add(unitStream.subscribe { ScormEventAction(this, 0).invoke(it) })
        disposables.add(loadStream.subscribe { viewModel.state.hostWebView?.reload() })
        disposables.add(popUpStream.subscribe { setWebViewsVisible(true) })
        disposables.add(statusStream.subscribe { applyCompletionStatus() })

        // Runs only when no url is set yet; a recreated view with a loaded page does not start the
        // unit flow again.
        if (viewModel.state.url == null) {
            unitSubject.onNext(Unit)
        }
    }

    /**
     * Stopping the unit only refreshes the completion controls.
     */
    override fun stop() {
        applyCompletionStatus()
    }
}
