/*
 * Single-method contract for anything that applies settings to a ConfigProvider.
 */
package app.jobs;

public interface ConfigContributor {
    void configure(ConfigProvider configProvider);
}
