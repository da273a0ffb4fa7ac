// Stands in for media3's AudioAttributes.Api32 under an invented name: sets the spatialization behavior on the platform builder (API 32+).
package audio;

import android.media.AudioAttributes;

public final class SpatializationHelper {
    private SpatializationHelper() {
    }

    public static void setSpatializationBehavior(AudioAttributes.Builder builder, int spatializationBehavior) {
        builder.setSpatializationBehavior(spatializationBehavior);
    }
}
