package state;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * The app's console log lines that a report's state carries under "logs": the newest share of
 * them, scaled like the user events (a share of 1 takes the newest 1000 lines).
 */
public final class StateLogs {
    private StateLogs() {
    }

    /** The newest round(share * 1000) console lines as a JSON array, or null when none can be read. */
    public static String collect(float share) {
        int limit = Math.round(share * 1000.0f);
        if (limit <= 0) {
            return null;
        }
        List<String> lines = new ArrayList<>();
        try {
            Process process = new ProcessBuilder("logcat", "-d", "-v", "threadtime", "-t", String.valueOf(limit))
                    .redirectErrorStream(true).start();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    lines.add(line);
                }
            }
            process.destroy();
        } catch (Exception e) {
            return null;
        }
        int from = Math.max(0, lines.size() - limit);
        return new JSONArray(lines.subList(from, lines.size())).toString();
    }
}
