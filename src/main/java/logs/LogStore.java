package logs;

import app.logging.LogEntry;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;

/** The SDK's own log lines (Instabug logs) kept for the reports, oldest first. */
public class LogStore implements LogSink {
    private static final List<LogEntry> ENTRIES = new CopyOnWriteArrayList<>();

    /** Keeps the entry. */
    public void write(LogEntry entry) {
        ENTRIES.add(entry);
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
