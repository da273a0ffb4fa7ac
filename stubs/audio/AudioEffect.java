// Stands in for media3's AudioProcessor under the name the code calls: one step of the audio processor chain, handing
// on to the real processor it holds.
package audio;

import androidx.media3.common.audio.AudioProcessor;

public interface AudioEffect {
    AudioProcessor processor();
}
