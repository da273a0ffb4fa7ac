/*
 * An event poster carrying an Android Configuration, with a static field for the current holder.
 */
package app.runtime;

import android.content.res.Configuration;

import events.EventPoster;

public final class ConfigurationHolder
extends EventPoster {
    public static ConfigurationHolder current;
    public Configuration configuration;

    public ConfigurationHolder() {
        super(7);
    }
}
