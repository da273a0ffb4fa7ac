package app.model2;

import app.unit.model.CompletionFlag;

import io.realm.RealmObject;

/**
 * The flag and the time are separate fields. Setting one leaves the other unchanged, and both may
 * be null.
 */
public class ToggleTimestamp extends RealmObject implements CompletionFlag {
    public Boolean flag;
    public Long timestamp;

    @Override public final void setCompleted(Boolean completed) { this.flag = completed; }
    @Override public final Boolean isCompleted() { return this.flag; }
    @Override public final void setCompletedAt(Long completedAt) { this.timestamp = completedAt; }
    @Override public final Long getCompletedAt() { return this.timestamp; }
}
