// Stands in for media3's AudioAttributes.Api29 under an invented name: sets the allowed capture policy on the platform builder (API 29+).
package audio;

import android.media.AudioAttributes;

public final class CapturePolicyHelper {
    private CapturePolicyHelper() {
    }

    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int allowedCapturePolicy) {
        builder.setAllowedCapturePolicy(allowedCapturePolicy);
    }
}
