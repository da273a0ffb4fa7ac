/*
 * Holds a discussion's audience_options object: two optional recipient lists under the courses and
 * groups keys, offered through DiscussionTopicChildren, where getChildren returns courses and
 * getItems returns groups.
 */
package com.ixnolor.android.core.platform.data.entities.generated.discussion

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.message.recipients.MessageRecipientInfo
import com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageRecipientInfoJson
import app.discussion.model.DiscussionTopicChildren
import kotlin.jvm.Transient

@JsonClass(generateAdapter = true)
class DiscussionAudienceOptionsJson : DiscussionTopicChildren {

    @Json(name = "courses") var _courses: MutableList<MessageRecipientInfoJson>? = null
    /**
     * The getter ignores its backing field. On each read it casts every element of _courses and
     * returns a new ArrayList, or null when _courses is null, so adding to the result leaves
     * _courses unchanged.
     */
    @Transient var courses: ArrayList<MessageRecipientInfo>? = null
        get() = _courses?.map { it as MessageRecipientInfo }?.let { ArrayList(it) }

    @Json(name = "groups") var _groups: MutableList<MessageRecipientInfoJson>? = null
    @Transient var groups: ArrayList<MessageRecipientInfo>? = null
        get() = _groups?.map { it as MessageRecipientInfo }?.let { ArrayList(it) }

    override fun getChildren(): ArrayList<MessageRecipientInfo>? = courses

    override fun getItems(): ArrayList<MessageRecipientInfo>? = groups
}
