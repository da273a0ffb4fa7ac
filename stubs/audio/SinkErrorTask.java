// Stands in for media3's AudioRendererEventListener.EventDispatcher lambda under the name the code calls: run on the
// dispatcher's handler, it hands the audio sink's error on to the listener (kind 1, the only kind created).
package audio;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import app.instabug.InstabugTaskHandler;

public final class SinkErrorTask implements Runnable {
    private final InstabugTaskHandler eventDispatcher;
    private final Exception error;
    private final int kind;

    public SinkErrorTask(InstabugTaskHandler eventDispatcher, Exception error, int kind) {
        this.eventDispatcher = eventDispatcher;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object listener = eventDispatcher.getSecondary();
        if (kind == 1 && listener instanceof AudioRendererEventListener) {
            ((AudioRendererEventListener) listener).onAudioSinkError(error);
        }
    }
}
