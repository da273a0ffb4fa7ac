/*
 * Accepts a JSONObject through readJson and returns an untyped value from snapshot.
 */
package analytics.files;

import org.json.JSONObject;

public interface JsonEventSink {

    void readJson(JSONObject json);

    Object snapshot();
}
