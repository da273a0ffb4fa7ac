/*
 * Declares no members of its own and only extends ConfigProvider.
 */
package app.anr4;

import app.jobs.ConfigProvider;

public interface AnrSettings extends ConfigProvider {
}
