// Stands in for media3's audio renderer event listener under an invented name, as its event dispatcher holds it.
package app.emitter;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public interface PlayerSink extends AudioRendererEventListener {
}
