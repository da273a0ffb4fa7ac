package animations;

import android.content.Context;
import android.provider.Settings;

/** Whether the device's animations are turned off (the system animator duration scale is 0). */
public final class AnimationSettings {
    public final boolean disabled;

    public AnimationSettings(boolean disabled) {
        this.disabled = disabled;
    }

    /** The settings of the device the context runs on. */
    public static AnimationSettings of(Context context) {
        float scale = Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f);
        return new AnimationSettings(scale == 0.0f);
    }
}
