/*
 * Loads or saves one monitoring data file, picked by the selector from the directory passed to
 * apply. The constructor used fixes both kind and the runtime type of target, and apply branches
 * on kind. The read path turns the whole file into a UTF-8 string, parses it as one JSON object
 * and feeds it to the sink. The write path builds a JSON object from the analytics fields and
 * replaces the file's contents. Checked I/O and JSON failures come out as unchecked exceptions.
 */
package app.logs;

import analytics.files.FileAction;
import analytics.files.FileSelector;
import analytics.files.JsonEventSink;
import app.monitoring.SessionAnalytics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * A monitoring data file step on a span directory; the selector picks the file in it. Built with a
 * JsonEventSink (kind 0) it reads the file's JSON into the sink and returns the sink's snapshot
 * (null when the file is missing); built with a SessionAnalytics (kind 1) it writes the analytics
 * into the file as JSON, under the keys the sink's snapshot reads back.
 */
public final class StoreAdapter implements FileAction {
    /**
     * Set only by the constructors: 0 means target holds a JsonEventSink and 1 a SessionAnalytics,
     * and apply casts target by this value.
     */
    public final int kind;
    public final FileSelector fileSelector;
    public final Object target;

    public StoreAdapter(FileSelector fileSelector, JsonEventSink sink) {
        this.kind = 0;
        this.fileSelector = fileSelector;
        this.target = sink;
    }

    public StoreAdapter(FileSelector fileSelector, SessionAnalytics analytics) {
        this.kind = 1;
        this.fileSelector = fileSelector;
        this.target = analytics;
    }

    @Override
    public final Object apply(Object directory) {
        // A null from the selector ends either path early without touching the disk.
        File file = (File) fileSelector.apply(directory);
        try {
            if (kind == 0) {
                if (file == null || !file.exists()) {
                    return null;
                }
                JsonEventSink sink = (JsonEventSink) target;
                sink.readJson(new JSONObject(read(file)));
                return sink.snapshot();
            }
            // With no file, kind 1 writes nothing and still returns Unit, just as it does after a
            // write.
            if (file == null) {
                return kotlin.Unit.INSTANCE;
            }
            write(file, toJson((SessionAnalytics) target).toString());
            return kotlin.Unit.INSTANCE;
        } catch (IOException | JSONException e) {
            throw new RuntimeException(e);
        }
    }

    private static JSONObject toJson(SessionAnalytics analytics) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("session_id", analytics.sessionId);
        json.put("ibg_logs_count", analytics.ibgLogsCount);
        json.put("network_logs_count", analytics.networkLogsCount);
        json.put("user_steps_count", analytics.userStepsCount);
        json.put("screenshots_metadata_count", analytics.screenshotsMetadataCount);
        json.put("screenshots_count", analytics.screenshotsCount);
        json.put("sampling_drops", analytics.samplingDrops);
        json.put("session_storage_violation_drops", analytics.sessionStorageViolationDrops);
        json.put("screenshots_storage_violation_drops", analytics.screenshotsStorageViolationDrops);
        json.put("aggregate_storage_violation", analytics.aggregateStorageViolation);
        json.put("errors", new JSONArray(analytics.errors));
        return json;
    }

    private static String read(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies in 8192-byte chunks until read returns -1 at end of file; the bytes are
            // decoded only once at the end, so a multi-byte UTF-8 character split across two
            // chunks stays whole.
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private static void write(File file, String text) throws IOException {
        // FileOutputStream truncates an existing file, so it holds only the new JSON, and
        // try-with-resources closes the stream even when write throws.
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }
}
