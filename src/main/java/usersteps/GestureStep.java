package usersteps;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One step of the user's steps: a gesture on a view, when it happened, the sentence that tells it
 * and the details of the view it touched. In a session replay's logs it is a USER_STEP log.
 */
public final class GestureStep implements UserStep, serialization.JsonSerializable {
    public final String id = UUID.randomUUID().toString();
    public long timestamp;
    public String gestureType;
    public String message;
    public VideoRecordController details;

    public void setGestureType(String gestureType) {
        this.gestureType = gestureType;
    }

    @Override
    public String getLogType() {
        return "USER_STEP";
    }

    @Override
    public JSONObject toJson() {
        try {
            return new JSONObject().put("log_type", getLogType()).put("timestamp", timestamp).put("event", gestureType)
                    .put("message", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
