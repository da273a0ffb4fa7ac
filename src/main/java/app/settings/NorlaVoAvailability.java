/*
 * Marker interface that adds no members of its own to ConfigProvider.
 */
package app.settings;

import app.jobs.ConfigProvider;

public interface NorlaVoAvailability extends ConfigProvider {
}
