/*
 * Marker interface that adds no members to ConfigProvider; ReproModeState implements it.
 */
package settings;

import app.jobs.ConfigProvider;

public interface ReproModeSettings extends ConfigProvider {
}
