package rating;

import android.app.Activity;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import app.sessions.storage.SessionStore;
import sessions.CoreSession;
import tracking.CoreSessionHolder;

/**
 * Detects the store's in-app review screen: when it is created ("csr": 1), how long it stayed
 * from its resume to its destruction ("dmus", microseconds) and when it started ("st", wall-clock
 * microseconds). The data is saved as JSON with the current session (session_table's
 * rating_dialog_detection), where RateDetectionFilter reads it.
 */
public final class RatingManager {
    /** The simple class name of the activity that shows the store's in-app review. */
    static final String REVIEW_SCREEN = "PlayCoreDialogWrapperActivity";

    /** Runs the rating work in order, off the activity callbacks. */
    public final Executor executor = com.instabug.library.util.threading.d_2.k("RATING_DIALOG_EXECUTOR");

    /** The current session's detection data, written through to the session's row. */
    private JSONObject detection;
    private String sessionId;
    /** When the review screen last resumed (monotonic microseconds), or null. */
    private Long resumedAtMicros;

    /** Only the review screen gets rating records. */
    public static boolean isEligibleScreen(String screenName) {
        return REVIEW_SCREEN.equals(screenName);
    }

    /** The review screen was created: the session is marked as having shown it. */
    public synchronized void onScreenCreated(Activity activity) {
        if (!isEligibleScreen(activity.getClass().getSimpleName())) {
            return;
        }
        JSONObject data = currentDetection();
        if (data != null) {
            try {
                data.put("csr", 1);
            } catch (JSONException ignored) {
            }
            save(data);
        }
    }

    /** Applies a resumed or destroyed record to the current session's detection data. */
    public synchronized void apply(Object record) {
        JSONObject data = currentDetection();
        if (data == null) {
            return;
        }
        try {
            if (record instanceof ResumedRecord) {
                ResumedRecord resumed = (ResumedRecord) record;
                resumedAtMicros = resumed.resumedAtMicros;
                if (!data.has("csr")) {
                    data.put("csr", resumed.csr);
                }
            } else if (record instanceof DestroyedRecord) {
                DestroyedRecord destroyed = (DestroyedRecord) record;
                Long start = resumedAtMicros;
                if (start == null) {
                    return;
                }
                long duration = destroyed.nanoTimeMicros - start;
                data.put("dmus", duration);
                data.put("st", destroyed.wallTimeMicros - duration);
                resumedAtMicros = null;
            }
        } catch (JSONException ignored) {
            return;
        }
        save(data);
    }

    /** The detection data of the running session, new when the session changed; null without a session. */
    private synchronized JSONObject currentDetection() {
        CoreSession session = CoreSessionHolder.currentSession;
        if (session == null) {
            return null;
        }
        if (detection == null || !session.id.equals(sessionId)) {
            sessionId = session.id;
            detection = new JSONObject();
            resumedAtMicros = null;
        }
        return detection;
    }

    private void save(JSONObject data) {
        SessionStore.INSTANCE.saveRatingDialogDetection(sessionId, data.toString());
    }
}
