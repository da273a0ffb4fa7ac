package events;

import java.util.Map;

/** The session replay's (repro) configurations changed: the new settings, by name. */
public final class ConfigChangeEvent extends CoreEvent {
    public final Map config;

    public ConfigChangeEvent(Map config) {
        this.config = config;
    }
}
