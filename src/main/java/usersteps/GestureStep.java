package usersteps;

import java.util.UUID;

/**
 * One step of the user's steps: a gesture on a view, when it happened, the sentence that tells it
 * and the details of the view it touched.
 */
public final class GestureStep implements cg.UserStep {
    public final String id = UUID.randomUUID().toString();
    public long timestamp;
    public String gestureType;
    public String message;
    public VideoRecordController details;

    public void setGestureType(String gestureType) {
        this.gestureType = gestureType;
    }
}
