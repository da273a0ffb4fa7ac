// Stands in for media3's MediaCodecAudioRenderer under the name the code calls: the part the code reads, its event
// dispatcher (the handler and listener its events are posted to).
package audio;

import app.instabug.InstabugTaskHandler;

public class AudioRenderer {
    public final InstabugTaskHandler eventDispatcher;

    public AudioRenderer(InstabugTaskHandler eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
