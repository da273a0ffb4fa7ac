/*
 * Realm-stored set of boolean permission flags for a topic that also serves as ProfileFlags. Each
 * ProfileFlags query returns exactly one stored flag through that flag's getter, so the flags
 * class reads the same columns as the permissions. Every value is a boxed Boolean that stays null
 * until it is assigned. DiscussionTopicEntity hands this object out as its settings.
 */
package app.discussion.store;

import app.profile.ProfileFlags;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class DiscussionTopicPermissions extends RealmObject implements ProfileFlags {

    /**
     * Boxed flags: null means unset, and unboxing a null one throws NullPointerException.
     */
    public Boolean canAttach;
    public Boolean canEdit;
    public Boolean canDelete;
    public Boolean canEditTitle;
    public Boolean canLock;
    public Boolean canMove;
    public Boolean canModerate;
    public Boolean canPin;
    public Boolean canReply;
    public Boolean canReport;
    public Boolean canShare;
    public Boolean canSubscribe;
    public Boolean canVote;

    public DiscussionTopicPermissions() {
        // managed Realm proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each override forwards to one getter and does no defaulting, so an unset flag reaches the
     * caller as null.
     */
    @Override
    public final Boolean isMuted() {
        return getCanAttach();
    }

    @Override
    public final Boolean isHidden() {
        return getCanReport();
    }

    @Override
    public final Boolean isLocked() {
        return getCanPin();
    }

    @Override
    public final Boolean isArchived() {
        return getCanReply();
    }

    @Override
    public final Boolean isPinned() {
        return getCanEdit();
    }

    @Override
    public final Boolean isBlocked() {
        return getCanModerate();
    }

    @Override
    public final Boolean isPublic() {
        return getCanEditTitle();
    }

    @Override
    public final Boolean isFollowing() {
        return getCanShare();
    }

    @Override
    public final Boolean isTrusted() {
        return getCanSubscribe();
    }

    @Override
    public final Boolean isFavorite() {
        return getCanDelete();
    }

    @Override
    public final Boolean isSubscribed() {
        return getCanLock();
    }

    @Override
    public final Boolean isMonitored() {
        return getCanVote();
    }

    @Override
    public final Boolean isDeleted() {
        return getCanMove();
    }

    /**
     * Plain getters read the public fields, so that Realm proxies can intercept the reads.
     */
    public Boolean getCanVote() {
        return this.canVote;
    }

    public Boolean getCanMove() {
        return this.canMove;
    }

    public Boolean getCanEditTitle() {
        return this.canEditTitle;
    }

    public Boolean getCanSubscribe() {
        return this.canSubscribe;
    }

    public Boolean getCanModerate() {
        return this.canModerate;
    }

    public Boolean getCanShare() {
        return this.canShare;
    }

    public Boolean getCanReport() {
        return this.canReport;
    }

    public Boolean getCanDelete() {
        return this.canDelete;
    }

    public Boolean getCanPin() {
        return this.canPin;
    }

    public Boolean getCanLock() {
        return this.canLock;
    }

    public Boolean getCanReply() {
        return this.canReply;
    }

    public Boolean getCanEdit() {
        return this.canEdit;
    }

    public Boolean getCanAttach() {
        return this.canAttach;
    }
}
