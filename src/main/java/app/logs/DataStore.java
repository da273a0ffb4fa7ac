package app.logs;

/** A store of the SDK's data hub (IBG logs, network logs, monitoring data). */
public interface DataStore {
}
