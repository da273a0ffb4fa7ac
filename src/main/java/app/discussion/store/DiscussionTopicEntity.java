/*
 * Realm-stored discussion topic record that also serves as a Profile. Each Profile getter reads
 * one stored field through that field's own accessor, so reading a profile value always returns
 * whatever the topic column holds. The three nested objects, meta, owner and parent, are handed
 * out only when they also have the type the profile asks for, and null otherwise. Plain public
 * fields hold the data, and accessors read them so that Realm proxies can intercept the reads.
 */
package app.discussion.store;

import app.course.model.CourseStats;
import app.domain.gamification.GamificationStats;
import app.profile.Profile;
import app.profile.ProfileFlags;
import domain.Stats;
import course.db.Dimensions;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class DiscussionTopicEntity extends RealmObject implements Profile {

    /**
     * Primitive, so getId and getRowId never return null; the other boxed fields can.
     */
    public int id;
    public String name;
    public String title;
    public String url;
    public String code;
    public String summary;
    public GamificationStats owner;
    public String slug;
    public Dimensions parent;
    public Integer replyCount;
    public String body;
    public String authorName;
    public Integer viewCount;
    /**
     * Nested Realm object; getSettings exposes it as ProfileFlags.
     */
    public DiscussionTopicPermissions meta;
    public Boolean locked;
    public Boolean pinned;

    public DiscussionTopicEntity() {
        // managed Realm proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public final Integer getAge() {
        // Boxed, so a null view count comes back as null, and a caller unboxing it to int gets a
        // NullPointerException.
        return getViewCountValue();
    }

    @Override
    public final Boolean isVerified() {
        // Follows the pinned flag, so setPinned is the only method here that changes this result.
        return isPinned();
    }

    @Override
    public final String getAvatarUrl() {
        return getTitle();
    }

    @Override
    public final ProfileFlags getSettings() {
        // DiscussionTopicPermissions implements ProfileFlags, so any non-null meta passes the
        // check and only a null meta yields null.
        DiscussionTopicPermissions meta = getMeta();
        if (meta instanceof ProfileFlags) {
            return meta;
        }
        return null;
    }

    @Override
    public final Boolean isPremium() {
        return isLocked();
    }

    @Override
    public final String getLocale() {
        return getAuthorName();
    }

    @Override
    public final Integer getRank() {
        return getReplyCount();
    }

    @Override
    public final String getEmail() {
        return getBody();
    }

    @Override
    public final String getPhone() {
        return getCode();
    }

    @Override
    public final String getDescription() {
        return getSummary();
    }

    @Override
    public final int getId() {
        return getRowId();
    }

    @Override
    public final String getName() {
        return getLabel();
    }

    @Override
    public final Stats getStats() {
        // Returns null both for a null owner and for an owner that is not also a Stats.
        GamificationStats owner = getOwner();
        if (owner instanceof Stats) {
            return (Stats) owner;
        }
        return null;
    }

    @Override
    public final String getTimezone() {
        return getSlug();
    }

    @Override
    public final String getBio() {
        return getUrl();
    }

    @Override
    public final CourseStats getAccount() {
        // Returns null unless the parent is non-null and is a CourseStats.
        Dimensions parent = getParent();
        if (parent instanceof CourseStats) {
            return parent;
        }
        return null;
    }

    public Dimensions getParent() {
        return this.parent;
    }

    public GamificationStats getOwner() {
        return this.owner;
    }

    public DiscussionTopicPermissions getMeta() {
        return this.meta;
    }

    public String getSlug() {
        return this.slug;
    }

    public Integer getReplyCount() {
        return this.replyCount;
    }

    public String getBody() {
        return this.body;
    }

    public String getSummary() {
        return this.summary;
    }

    public String getCode() {
        return this.code;
    }

    public int getRowId() {
        return this.id;
    }

    public String getAuthorName() {
        return this.authorName;
    }

    public String getLabel() {
        return this.name;
    }

    public String getUrl() {
        return this.url;
    }

    public String getTitle() {
        return this.title;
    }

    public Integer getViewCountValue() {
        return this.viewCount;
    }

    public Boolean isLocked() {
        return this.locked;
    }

    public Boolean isPinned() {
        return this.pinned;
    }

    /**
     * The only setter; all other fields are written directly.
     */
    public void setPinned(Boolean bool) {
        this.pinned = bool;
    }
}
