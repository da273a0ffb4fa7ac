package app.model2;

import com.ixnolor.android.core.domain.entities.unit.UnitDownloadStatusEnum;

import app.unit.model.DownloadStatusEntity;

import io.realm.RealmObject;

/**
 * Download state stored by Realm. Accessors with matching names use different fields. For example,
 * setUrl writes code, which getLocalPath returns, and getUrl reads tag, which setChecksum writes.
 */
public class UnitProgress extends RealmObject implements DownloadStatusEntity {
    public String code;
    public String title;
    public String description;
    public String tag;
    public Long timestamp;
    public String status;
    /**
     * Primitive fields default to 0 or false and are never null. Boxed fields such as score,
     * duration and enabled may be null.
     */
    public int sortOrder;
    public boolean locked;
    public Boolean enabled;
    public int groupId;
    public Integer score;
    public boolean visible;
    public boolean passed;
    public Long duration;
    public boolean started;
    public boolean finished;
    public int attempts;
    public int maxAttempts;

    @Override public final String getChecksum() { return this.title; }
    @Override public final int getPriority() { return this.sortOrder; }
    @Override public final String getLocalPath() { return this.code; }
    @Override public final String getMimeType() { return this.description; }
    @Override public final boolean isVisible() { return this.locked; }
    @Override public final boolean isHidden() { return this.visible; }
    @Override public final boolean isLocked() { return this.started; }
    @Override public final Long getExpiresAt() { return this.timestamp; }
    @Override public final Integer getSizeBytes() { return this.score; }
    @Override public final boolean isQueued() { return this.passed; }
    @Override public final int getGroupId() { return this.groupId; }
    @Override public final Long getDownloadedAt() { return this.duration; }
    // Unknown or missing status names yield null.
    @Override public final UnitDownloadStatusEnum getStatus() {
        try { return UnitDownloadStatusEnum.valueOf(this.status != null ? this.status : ""); } catch (Throwable ignored) { return null; }
    }
    /**
     * getProgress reads maxAttempts, so it is 0 until that field is set.
     */
    @Override public final int getProgress() { return this.maxAttempts; }
    @Override public final boolean isComplete() { return this.finished; }
    @Override public final Boolean isDownloaded() { return this.enabled; }
    @Override public final int getRevision() { return this.attempts; }
    @Override public final void setChecksum(String checksum) { this.tag = checksum; }
    @Override public final void setLocalPath(String localPath) { this.description = localPath; }
    @Override public final void setMimeType(String mimeType) { this.title = mimeType; }
    @Override public final void setPinned(Boolean pinned) { this.enabled = pinned; }
    @Override public final void setSortOrder(Integer sortOrder) { this.score = sortOrder; }
    /**
     * A null status is stored as the text "null". No constant can have that keyword as its name,
     * so getStatus then returns null.
     */
    @Override public final void setStatus(UnitDownloadStatusEnum status) { this.status = String.valueOf(status); }
    @Override public final void setUrl(String url) { this.code = url; }
    @Override public final String getUrl() { return this.tag; }
    @Override public final void setLastModified(Long lastModified) { this.timestamp = lastModified; }
    @Override public final void setFavorite(boolean favorite) { this.passed = favorite; }
}
