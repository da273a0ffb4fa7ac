/*
 * Marker interface that adds nothing beyond ConfigProvider and types repro configuration
 * providers.
 */
package app.repro;

import app.jobs.ConfigProvider;

public interface ConfigurationsProvider extends ConfigProvider {
}
