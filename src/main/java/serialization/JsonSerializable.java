package serialization;

import org.json.JSONObject;

/** An entry of the SDK's logs that writes itself as JSON under its log type (IBG_LOG, NETWORK_LOG, USER_STEP). */
public interface JsonSerializable {
    String getLogType();

    JSONObject toJson();
}
