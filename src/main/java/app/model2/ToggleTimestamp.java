package app.model2;

import app.unit.model.CompletionFlag;

import io.realm.RealmObject;

/**
 * The flag and the time are separate fields. Setting one leaves the other unchanged, and both may
 * be null.
 */
public class ToggleTimestamp extends RealmObject implements CompletionFlag, unitmodel.SessionRegistration {
    public Boolean flag;
    public Long timestamp;

    @Override public final void setCompleted(Boolean completed) { realmSet$flag(completed); }
    @Override public final Boolean isCompleted() { return realmGet$flag(); }
    @Override public final void setCompletedAt(Long completedAt) { realmSet$timestamp(completedAt); }
    @Override public final Long getCompletedAt() { return realmGet$timestamp(); }
    // As a session registration: the flag is being registered, the time is when.
    @Override public final Boolean getRegistered() { return realmGet$flag(); }
    @Override public final void setRegistered(Boolean registered) { realmSet$flag(registered); }
    @Override public final void setRegisteredAt(Long registeredAt) { realmSet$timestamp(registeredAt); }

    // Accessors of the stored fields, which a managed object (its proxy) reads and writes through its row.
    public Boolean realmGet$flag() { return this.flag; }
    public Long realmGet$timestamp() { return this.timestamp; }
    public void realmSet$flag(Boolean value) { this.flag = value; }
    public void realmSet$timestamp(Long value) { this.timestamp = value; }
}
