// Stands in for media3's SilenceSkippingAudioProcessor under the name the code calls; holds the real processor.
package sink;

import audio.AudioEffect;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.exoplayer.audio.SilenceSkippingAudioProcessor;

public final class SilenceSkipper implements AudioEffect {
    public final SilenceSkippingAudioProcessor processor = new SilenceSkippingAudioProcessor();

    @Override
    public AudioProcessor processor() {
        return processor;
    }
}
