package events;

import android.content.res.Configuration;

/** The device configuration changed (orientation, size...): the new one. */
public final class ConfigurationEvent extends CoreEvent {
    public final Configuration newConfig;

    public ConfigurationEvent(Configuration newConfig) {
        this.newConfig = newConfig;
    }
}
