package app.unit5

import android.app.Application
import android.content.MutableContextWrapper
import android.webkit.WebView
import app.feedback.WebViewUtil
import app.ui.base.BaseViewModel
import youtube.YoutubeUnitState

/**
 * View model of a YouTube unit: the web view the player page lives in, kept across the fragment's views.
 * Its definition hands it the web view helper too; the fragment sets the page up through its own.
 */
class YoutubeUnitViewModel(application: Application, webViewUtil: WebViewUtil) : BaseViewModel() {
    class PlayerState(@JvmField var webView: WebView?) {
        /** The video to play, handed over by the unit's page. */
        @JvmField var video: YoutubeUnitState? = null
        /** The web view was set up and the player page loaded. */
        @JvmField var isSetUp = false
    }

    @JvmField val playerState = PlayerState(WebView(MutableContextWrapper(application)))

    override fun onCleared() {
        super.onCleared()
        playerState.webView?.destroy()
        playerState.webView = null
    }
}
