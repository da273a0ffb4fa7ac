package app.logs;

import app.monitoring.MonitoringRootDirectory;

/**
 * The monitoring store's place in the data hub's running span: reset moves it to another span (null ends the
 * running one), open gives the store's directory in the span it is in.
 */
public interface StoreHandle {
    void reset(String spanId);

    MonitoringRootDirectory open();
}
