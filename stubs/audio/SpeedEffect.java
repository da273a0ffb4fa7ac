// Stands in for media3's SonicAudioProcessor (speed and pitch) under the name the code calls; holds the real processor.
package audio;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.SonicAudioProcessor;

public final class SpeedEffect implements AudioEffect {
    public final SonicAudioProcessor processor = new SonicAudioProcessor();

    @Override
    public AudioProcessor processor() {
        return processor;
    }
}
