/*
 * Realm-stored download state of a unit, read through DownloadStatusEntity. Each getter returns
 * one field through a fetch accessor and each setter writes one through an assign or set accessor,
 * so which getter sees a written value depends on the field they share, not on their names:
 * setPinned feeds isDownloaded, setFavorite feeds isQueued and setLastModified feeds getExpiresAt.
 * The status is kept as a string and parsed back to the enum on every read.
 */
package app.model2;

import com.ixnolor.android.core.domain.entities.unit.UnitDownloadStatusEnum;

import app.unit.model.DownloadStatusEntity;

import io.realm.RealmObject;

/**
 * Download state stored by Realm. Accessors with matching names use different fields. For example,
 * setLocalPath writes code, which getLocalPath returns.
 */
public class UnitProgress extends RealmObject implements DownloadStatusEntity {
    public String code;
    public String title;
    public String description;
    public String tag;
    public Long timestamp;
    public String status;
    /**
     * sortOrder backs getPriority and is written only by the int overload of setSortOrder.
     */
    public int sortOrder;
    /**
     * locked backs isVisible and is set by setLocked; isLocked reads started instead.
     */
    public boolean locked;
    public Boolean enabled;
    public int groupId;
    /**
     * score backs getSizeBytes and is written by the Integer overload of setSortOrder, so it may
     * be null.
     */
    public Integer score;
    public boolean visible;
    public boolean passed;
    public Long duration;
    public boolean started;
    public boolean finished;
    public int attempts;
    public int maxAttempts;

    @Override public final String getChecksum() { return fetchTitle(); }
    @Override public final int getPriority() { return fetchSortOrder(); }
    @Override public final String getLocalPath() { return fetchCode(); }
    @Override public final String getMimeType() { return fetchDescription(); }
    /**
     * isVisible reads locked and isHidden reads visible, so setVisible(true) makes isHidden, not
     * isVisible, return true.
     */
    @Override public final boolean isVisible() { return fetchLocked(); }
    @Override public final boolean isHidden() { return fetchVisible(); }
    @Override public final boolean isLocked() { return fetchStarted(); }
    @Override public final Long getExpiresAt() { return fetchTimestamp(); }
    @Override public final Integer getSizeBytes() { return fetchScore(); }
    @Override public final boolean isQueued() { return fetchPassed(); }
    @Override public final int getGroupId() { return fetchGroupId(); }
    @Override public final Long getDownloadedAt() { return fetchDuration(); }
    // Unknown or missing status names yield null.
    @Override public final UnitDownloadStatusEnum getStatus() {
        try { return UnitDownloadStatusEnum.valueOf(fetchStatus() != null ? fetchStatus() : ""); } catch (Throwable ignored) { return null; }
    }
    /**
     * getProgress returns maxAttempts and getRevision returns attempts, written by setMaxAttempts
     * and setAttempts.
     */
    @Override public final int getProgress() { return fetchMaxAttempts(); }
    @Override public final boolean isComplete() { return fetchFinished(); }
    /**
     * Boxed, so this returns null on an object whose enabled field was never written by setPinned.
     */
    @Override public final Boolean isDownloaded() { return fetchEnabled(); }
    @Override public final int getRevision() { return fetchAttempts(); }
    public final void setChecksum(String checksum) { assignTitle(checksum); }
    public final void setLocalPath(String localPath) { assignCode(localPath); }
    public final void setMimeType(String mimeType) { assignDescription(mimeType); }
    public final void setPinned(Boolean pinned) { assignEnabled(pinned); }
    /**
     * Overload resolution picks the field: setSortOrder(5) binds to the int version and writes
     * sortOrder, read by getPriority, while setSortOrder(Integer.valueOf(5)) or a null Integer
     * binds here and writes score, read by getSizeBytes.
     */
    public final void setSortOrder(Integer sortOrder) { assignScore(sortOrder); }
    /**
     * String.valueOf stores the constant name unless the enum overrides toString. A null status is
     * stored as the text null, which no constant can match, so getStatus reads it back as null. A
     * bare null argument does not compile, as it fits both setStatus overloads.
     */
    @Override public final void setStatus(UnitDownloadStatusEnum status) { setStatus(String.valueOf(status)); }
    public final void setUrl(String url) { assignTag(url); }
    @Override public final String getUrl() { return fetchTag(); }
    public final void setLastModified(Long lastModified) { assignTimestamp(lastModified); }
    public final void setFavorite(boolean favorite) { assignPassed(favorite); }

    // Accessors of the stored fields, which a managed object (its proxy) reads and writes through its row.
    public int fetchSortOrder() { return this.sortOrder; }
    public String fetchTag() { return this.tag; }
    public String fetchTitle() { return this.title; }
    public Boolean fetchEnabled() { return this.enabled; }
    public Long fetchTimestamp() { return this.timestamp; }
    public boolean fetchStarted() { return this.started; }
    public boolean fetchFinished() { return this.finished; }
    public boolean fetchLocked() { return this.locked; }
    public int fetchGroupId() { return this.groupId; }
    public boolean fetchVisible() { return this.visible; }
    public String fetchDescription() { return this.description; }
    public String fetchCode() { return this.code; }
    public Integer fetchScore() { return this.score; }
    public String fetchStatus() { return this.status; }
    public int fetchAttempts() { return this.attempts; }
    public int fetchMaxAttempts() { return this.maxAttempts; }
    public boolean fetchPassed() { return this.passed; }
    public Long fetchDuration() { return this.duration; }
    /**
     * The only writer of sortOrder; passing a boxed Integer selects the other overload and writes
     * score instead.
     */
    public void setSortOrder(int value) { this.sortOrder = value; }
    public void assignTag(String value) { this.tag = value; }
    public void assignTitle(String value) { this.title = value; }
    public void assignEnabled(Boolean value) { this.enabled = value; }
    public void assignTimestamp(Long value) { this.timestamp = value; }
    public void assignPassed(boolean value) { this.passed = value; }
    public void setDuration(Long value) { this.duration = value; }
    public void setStarted(boolean value) { this.started = value; }
    public void setFinished(boolean value) { this.finished = value; }
    public void setLocked(boolean value) { this.locked = value; }
    public void setGroupId(int value) { this.groupId = value; }
    public void setVisible(boolean value) { this.visible = value; }
    public void assignDescription(String value) { this.description = value; }
    public void assignCode(String value) { this.code = value; }
    public void assignScore(Integer value) { this.score = value; }
    /**
     * Stores any text as given; a value that is not a UnitDownloadStatusEnum constant name is kept
     * but reads back through getStatus as null.
     */
    public void setStatus(String value) { this.status = value; }
    public void setAttempts(int value) { this.attempts = value; }
    public void setMaxAttempts(int value) { this.maxAttempts = value; }
}
