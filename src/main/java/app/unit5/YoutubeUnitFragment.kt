/*
 * Hosts a YouTube video in a web view held in the view model's playerState, so the web view
 * outlives the fragment's views. On state restore the web view is attached to the root at a 16:9
 * ratio. If playerState.isSetUp is false, it is also configured and loaded with an HTML page built
 * on the iframe API, and the flag stops later restores from repeating that. Unit display and
 * suspend are forwarded to the page as JavaScript calls. The player control methods map pause,
 * stop and resume onto the web view's onPause and onResume.
 */
package app.unit5

import android.os.Bundle
import app.async.scope.MainDispatcher
import app.feedback.WebViewConfig
import app.feedback.WebViewUtil
import app.ui.base.BaseUnitFragment
import app.ui.binding.RootLayoutBinding
import app.unit.ui.SingleUnitLambda
import app.webview.configure as setUp
import com.engineeringacademy.android.R
import app.ui.base.BaseViewModel
import com.ixnolor.android.core.application.util.view.UniversalVideoPlayerView
import com.ixnolor.android.core.application.util.view.VideoPlayerControls
import app.support.util.SupportHelpers
import androidx.constraintlayout.widget.ConstraintLayout
import java.lang.ref.WeakReference
import kotlin.collections.c0_2
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.binding.viewBinding

class YoutubeUnitFragment : BaseUnitFragment(R.layout.fragment_unit_youtube), VideoPlayerControls {

    /**
     * Set by the setUp callback, or directly when restoring an already set-up player;
     * onUnitDisplay signals the page only while it is true.
     */
    var isDisplayed: Boolean = false
    val binding by viewBinding(RootLayoutBinding::bind)
    @get:JvmName("viewModelDelegate") private val viewModel: YoutubeUnitViewModel by viewModel()
    override fun getViewModel(): YoutubeUnitViewModel = viewModel
    val playerApi: WebViewUtil by inject()
    @get:JvmName("videoTypeValue") val videoType = UniversalVideoPlayerView.VideoType.YouTube

    override fun onUnitDisplay() {
        super.onUnitDisplay()
        // The page is told only when both the fragment flag and the view model's DISPLAYED event
        // agree; the call is posted to run on a later main-thread turn.
        if (isDisplayed && viewModel.lifeCycleEvent == BaseViewModel.LifeCycleEvent.DISPLAYED) {
            MainDispatcher.post {
                viewModel.playerState.webView?.evaluateJavascript("unitIsDisplayed()", null)
            }
        }
    }

    override fun onUnitSuspend() {
        super.onUnitSuspend()
        // The page clears its display flag and stops the video; unlike the display call, this runs
        // immediately.
        viewModel.playerState.webView?.evaluateJavascript("unitIsSuspended()", null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.playerState.webView?.let { androidhelpers.ViewHelpers.B(it) }
    }

    /**
     * With no web view this returns at once; otherwise the web view goes through the helper before
     * it is destroyed.
     */
    override fun release() {
        val playerApi = playerApi
        val player = viewModel.playerState.webView ?: return

        androidhelpers.ViewHelpers.B(player)
        player.destroy()
    }

    override fun onPause() {
        viewModel.playerState.webView?.onPause()
        super.onPause()
    }

    /**
     * If playerState.video is null, the id is not stored and loadPlayerHtml returns without
     * loading anything.
     */
    override fun setUrl(url: String) {
        viewModel.playerState.video?.id = url
        loadPlayerHtml()
    }

    override fun onResume() {
        super.onResume()
        viewModel.playerState.webView?.onResume()
    }

    override fun getVideoType(): UniversalVideoPlayerView.VideoType = videoType

    override fun resume() {
        viewModel.playerState.webView?.onResume()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val player = viewModel.playerState.webView ?: return
        val playerApi = playerApi

        // Zero width and height with all four edges tied to the root let ConstraintLayout size the
        // view from its constraints, taking the height from the 16:9 ratio. verticalBias 0 pins it
        // to the top. Example: a root 1080 wide gives a player about 608 tall.
        ConstraintLayout.LayoutParams(0, 0).apply {
            startToStart = binding.root.id
            endToEnd = binding.root.id
            topToTop = binding.root.id
            bottomToBottom = binding.root.id
            verticalBias = 0f
            dimensionRatio = "16:9"
        }.let { layoutParams ->
            playerApi.attachWebView(player, binding.root, layoutParams)
        }

        // An already configured web view is only reattached and marked displayed, so its loaded
        // page is not rebuilt.
        if (viewModel.playerState.isSetUp) {
            isDisplayed = true
            return
        }

        // Weak reference so the web view callback does not keep the fragment alive
        val reference = WeakReference(this)
        // The callback holds only the weak reference and marks the fragment displayed when
        // WebViewUtil invokes it.
        playerApi.setUp(
            player,
            WebViewConfig(false, false, true, false, false, false, null, false, null, false, false),
            { reference.get()?.isDisplayed = true },
            null,
            SingleUnitLambda.INSTANCE_21
        )
        loadPlayerHtml()

        // Set after loading, so the next restore takes the early return above.
        viewModel.playerState.isSetUp = true
    }

    /**
     * Playback is started by the page's autoplay logic rather than by this method.
     */
    override fun play() {}

    override fun stop() = pause(false)

    override fun isPlaying(): Boolean = false

    override fun pause(byUser: Boolean) {
        viewModel.playerState.webView?.onPause()
    }

    override fun getUrl(): String? = viewModel.playerState.video?.id

    fun loadPlayerHtml() {
        // A missing video or an empty id means no page is loaded.
        val videoId = viewModel.playerState.video?.id ?: ""
        if (videoId.isEmpty()) return

        // The flag is written into the page as the string "1" or "0" and compared as a string
        // there.
        val autoPlay = viewModel.playerState.video?.autoPlay ?: false
        // The id is placed inside a JavaScript string literal
        val escapedVideoId = videoId
            .replace("\\", "\\\\")
            .replace("\"", "\\\"")
            .replace("<", "\\u003c")
        // onReady reveals the player and plays only if autoplay is on and the unit is displayed,
        // while unitIsDisplayed plays only if onReady already ran, so playback starts once both
        // have happened, in either order. onStateChange resumes playback when a new pause
        // coincides with a screen rotation since the previous state change.
        val data =
            """
            <!DOCTYPE html>
            <html>
            <head>
                <meta name="viewport" content="width=device-width, initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=no" />
                <style>
                    html, body { margin: 0; padding: 0; width: 100%; height: 100%; background-color: #000000; }
                </style>
            </head>
            <body>
                <div id="player" style="display:none"></div>
                <script src="https://www.youtube.com/iframe_api"></script>
                <script>
                var player;
                var error = false;
                var autoPlay = "${if (autoPlay) 1 else 0}"; 
                YT.ready(function() {
                    player = new YT.Player('player', {
                      "playerVars" : {
                        "autoplay" : autoPlay,
                        "modestbranding" : "1",
                        "fs" : "1",
                        "rel" : "0",
                        "showinfo" : "0",
                        "playsinline" : "1",
                        "iv_load_policy" : "0"
                      },
                      "events" : {
                        "onReady" : "onReady",
                        "onStateChange" : "onStateChange"
                      },
                      "width" : "100%",
                      "height" : "100%",
                      "videoId" : "$escapedVideoId"
                    });
                });

                var isUnitDisplayed = false;
                var onReadyCalled = false;
                function onReady(event) {
                    if (onReadyCalled) { return; }
                    onReadyCalled = true;
                    document.getElementById('player').style.display = 'block';
                    if (autoPlay == "1" && isUnitDisplayed) {
                        player.playVideo();
                    }
                }

                function unitIsDisplayed() {
                    isUnitDisplayed = true;
                    if (onReadyCalled && autoPlay == "1") {
                        player.playVideo();
                    }
                }
                
                function unitIsSuspended() {
                    isUnitDisplayed = false;
                    player.stopVideo();
                }

                var previousState;
                var previousAngle = window.screen.orientation.angle;
                function onStateChange(event) {
                    if (
                        (event.data == YT.PlayerState.PAUSED && event.data != previousState) 
                        && previousAngle != window.screen.orientation.angle
                    ) {
                        player.playVideo();
                    }

                    previousState = event.data;
                    previousAngle = window.screen.orientation.angle
                }
                </script>
            </body>
            </html>
            """.trimIndent()

        // The page is loaded only into a web view that exists in playerState.
        viewModel.playerState.webView?.let { SupportHelpers.loadHtml(it, data) }
    }

    companion object
}
