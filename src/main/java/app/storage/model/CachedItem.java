/*
 * A Realm-stored record that also serves as a DiscussionPost. Each interface accessor forwards to
 * a stored field under another name, so the stored fields and the post view share one set of
 * values. Owner and media are exposed only when they also implement the author and attachment
 * types the interface expects. Plain getters and setters reach the fields directly.
 */
package app.storage.model;

import io.TitledEntity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import app.discussion.model.DiscussionPost;

import records.TitledRecord;

import model.MessageSenderDb;

import authors.AuthorInfo;

public class CachedItem extends RealmObject implements DiscussionPost {
    public int cacheId;
    public TitledRecord media;
    public MessageSenderDb owner;
    public String name;
    public String summary;
    public String slug;
    public Long endTime;
    public Long startTime;
    public Integer position;
    public Integer score;
    public Boolean completed;
    public String url;

    /**
     * For example, getParentId reads endTime, so setting endTime changes the post's parent id.
     */
    @Override
    public final Long getParentId() {
        return getEndTime();
    }

    @Override
    public final Long getViewCount() {
        return getStartTime();
    }

    @Override
    public final Integer getScore() {
        return getScore2();
    }

    @Override
    public final Integer getReplyCount() {
        return getPosition();
    }

    @Override
    public final String getCreatedAt() {
        return getSummary();
    }

    @Override
    public final String getUpdatedAt() {
        return getSlug();
    }

    /** Writes what getUpdatedAt reads. */
    public final void setUpdatedAt(String str) {
        setSlug2(str);
    }

    @Override
    public final AuthorInfo getAuthorInfo() {
        MessageSenderDb owner = getOwner();
        // The owner is returned only when it also implements AuthorInfo; any other owner, or none,
        // gives null.
        if (owner instanceof AuthorInfo) {
            return (AuthorInfo) owner;
        }
        return null;
    }

    /**
     * Writes the same field as setUpdatedAt, so after setSlug(x), getUpdatedAt and getSlug both
     * return x.
     */
    @Override
    public final void setSlug(String str) {
        setSlug2(str);
    }

    @Override
    public final void setBody(String str) {
        // The body is stored in url, so getBody and getUrl read the same value.
        setUrl(str);
    }

    @Override
    public final Boolean isEdited() {
        return getCompleted();
    }

    @Override
    public final TitledEntity getAttachments() {
        TitledRecord media = getMedia();
        // A media record that isn't a TitledEntity, including null, gives no attachments.
        if (!(media instanceof TitledEntity)) {
            return null;
        }
        return (TitledEntity) media;
    }

    @Override
    public final String getBody() {
        return getUrl();
    }

    @Override
    public final String getContent() {
        return getName();
    }

    @Override
    public final int getId() {
        return getCacheId();
    }

    public CachedItem() {
        // This step runs only when the instance is a RealmObjectProxy; a plain new CachedItem
        // skips it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).T4();
        }
    }

    public TitledRecord getMedia() {
        return this.media;
    }

    public MessageSenderDb getOwner() {
        return this.owner;
    }

    public String getName() {
        return this.name;
    }

    public String getUrl() {
        return this.url;
    }

    public String getSlug() {
        return this.slug;
    }

    public Long getEndTime() {
        return this.endTime;
    }

    public int getCacheId() {
        return this.cacheId;
    }

    public Integer getScore2() {
        return this.score;
    }

    public Long getStartTime() {
        return this.startTime;
    }

    public String getSummary() {
        return this.summary;
    }

    public Boolean getCompleted() {
        return this.completed;
    }

    public Integer getPosition() {
        return this.position;
    }

    public void setSlug2(String str) {
        this.slug = str;
    }

    public void setCompleted(Boolean bool) {
        this.completed = bool;
    }

    public void setPosition(Integer num) {
        this.position = num;
    }

    public void setMedia(TitledRecord titledRecord) {
        this.media = titledRecord;
    }

    public void setUrl(String str) {
        this.url = str;
    }

    public void setStartTime(Long l) {
        this.startTime = l;
    }

    public void setSummary(String str) {
        this.summary = str;
    }
}
