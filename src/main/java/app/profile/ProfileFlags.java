/*
 * Profile state flags, each returned as a boxed Boolean, so an unset flag may come back as null.
 */
package app.profile;

public interface ProfileFlags {
    Boolean isMuted();

    Boolean isHidden();

    Boolean isLocked();

    Boolean isArchived();

    Boolean isPinned();

    Boolean isBlocked();

    Boolean isPublic();

    Boolean isFollowing();

    Boolean isTrusted();

    Boolean isFavorite();

    Boolean isSubscribed();

    Boolean isMonitored();

    Boolean isDeleted();
}
