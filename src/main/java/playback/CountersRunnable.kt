package playback

import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.video.VideoRendererEventListener
import app.instabug.InstabugTaskHandler

/** Kind 0: tells the handler's renderer listener that the renderer was disabled, with its final counters. */
class CountersRunnable(@JvmField val handler: InstabugTaskHandler, @JvmField val counters: DecoderCounters, @JvmField val kind: Int) : Runnable {
    override fun run() {
        (handler.secondary as VideoRendererEventListener?)?.onVideoDisabled(counters)
    }
}
