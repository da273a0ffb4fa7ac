/*
 * Singleton event poster whose behavior all comes from the EventPoster base class.
 */
package config;

import events.EventPoster;

public final class ConfigDefault extends EventPoster {
    public static final ConfigDefault INSTANCE = new ConfigDefault();

    public ConfigDefault() {
        super(9);
    }
}
