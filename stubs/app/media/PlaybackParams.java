// Stands in for media3's AudioAttributes under an invented name: content type, flags, usage, capture policy, spatialization; hands on to AudioAttributes.
package app.media;

import androidx.media3.common.AudioAttributes;

public final class PlaybackParams {
    public final AudioAttributes attributes;

    public PlaybackParams(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior) {
        this.attributes = new AudioAttributes.Builder().setContentType(contentType).setFlags(flags).setUsage(usage)
                .setAllowedCapturePolicy(allowedCapturePolicy).setSpatializationBehavior(spatializationBehavior).build();
    }
}
