package logs;

import app.logging.LogEntry;
import app.logs.DataHub;
import app.logs.DataStore;
import app.logs.LogDataDelegate;
import delivery.DataReceiver;
import di.providers.AppContainer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;

/** The SDK's own log lines (Instabug logs) kept for the reports, oldest first. */
public class LogStore implements LogSink {
    private static final List<LogEntry> ENTRIES = new CopyOnWriteArrayList<>();
    /** The data hub's IBG logs store (its first, AppContainer.getDataHubConfig), each entry delivered to it. */
    private final DataReceiver hubStore = new LogDataDelegate((DataStore) ((DataHub) AppContainer.dataHub.getValue()).stores.get(0));

    /** Keeps the entry, and writes it into the IBG logs store. */
    public void write(LogEntry entry) {
        ENTRIES.add(entry);
        hubStore.deliver(entry);
    }

    /** The kept lines as a JSON array of their JSON, as a report's state carries them. */
    public static String getLogs() {
        JSONArray logs = new JSONArray();
        for (LogEntry entry : ENTRIES) {
            logs.put(entry.toJson());
        }
        return logs.toString();
    }
}
