/*
 * Joins NorlaVoAvailability and MapConsumer. VERSION is fixed at zero through defaultVersion.
 */
package app.settings;

import app.jobs.MapConsumer;

public interface NorlaVoSettings extends NorlaVoAvailability, MapConsumer {
    int VERSION = defaultVersion();

    static int defaultVersion() {
        return 0;
    }
}
