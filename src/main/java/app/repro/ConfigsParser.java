/*
 * Parses configuration strings, supports reset, and also consumes mode maps.
 */
package app.repro;

import app.jobs.MapConsumer;

public interface ConfigsParser extends MapConsumer {

    void parseConfigurations(String str);

    void reset();
}
