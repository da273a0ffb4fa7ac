/*
 * Holds thirteen nullable boolean fields that Moshi fills from a JSON object through the paired
 * generated adapter, and answers the ProfileFlags accessors from those fields. Every field starts
 * as null, so a key missing from the JSON reads as null, not false.
 */
package com.ixnolor.android.core.platform.data.entities.generated.user

import com.squareup.moshi.JsonClass
import app.profile.ProfileFlags

@JsonClass(generateAdapter = true)
class UserProfilePermissionsJson: ProfileFlags {
    var messageView: Boolean? = null
    var messageSendAdmin: Boolean? = null
    var messageSendInstructors: Boolean? = null
    var messageSendCgb: Boolean? = null
    var messageSendAll: Boolean? = null
    var discussionView: Boolean? = null
    var discussionCreate: Boolean? = null
    var discussionComment: Boolean? = null
    var courseComplete: Boolean? = null
    var domainUserView: Boolean? = null
    var domainUsersView: Boolean? = null
    var domainStatisticsView: Boolean? = null
    var userEventsView: Boolean? = null

    /**
     * Each ProfileFlags accessor returns one stored field unchanged, null included. For example,
     * isMuted reads userEventsView and isPinned reads messageView, so renaming or removing a field
     * changes which flag answers.
     */
    override fun isMuted(): Boolean? = userEventsView
    override fun isHidden(): Boolean? = domainUsersView
    override fun isLocked(): Boolean? = messageSendAll
    override fun isArchived(): Boolean? = messageSendInstructors
    override fun isPinned(): Boolean? = messageView

    override fun isBlocked(): Boolean? = discussionView
    override fun isPublic(): Boolean? = discussionCreate
    override fun isFollowing(): Boolean? = domainUserView
    override fun isTrusted(): Boolean? = discussionComment
    override fun isFavorite(): Boolean? = domainStatisticsView
    override fun isSubscribed(): Boolean? = messageSendAdmin
    override fun isMonitored(): Boolean? = courseComplete
    override fun isDeleted(): Boolean? = messageSendCgb
}
