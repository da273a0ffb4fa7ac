package ui;

import bug.report.ConfigTask;
import org.json.JSONException;
import sync.SyncConfig;

/** The sessions sync settings the server sent, as stored (JSON text). */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Text that is no JSON gives the defaults ConfigTask falls back to (720, 10, 2). */
    public static SyncConfig parseSyncConfig(String json) {
        try {
            return new ConfigTask(1, json).parseSessionConfig();
        } catch (JSONException e) {
            return new SyncConfig(720, 10, 2);
        }
    }
}
