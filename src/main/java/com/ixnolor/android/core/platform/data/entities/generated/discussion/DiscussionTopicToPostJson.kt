/*
 * Describes a topic to post and exposes it through DiscussionTopicSummary. getCount returns
 * attachmentId, and getRange returns audienceOptions cast to DiscussionRange, or null when it is
 * null. The @JvmField properties become plain fields with no generated getters, so they do not
 * clash with the overriding get methods.
 */
package com.ixnolor.android.core.platform.data.entities.generated.discussion

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility
import app.discussion.model.DiscussionRange
import app.discussion.model.DiscussionTopicSummary

/**
 * description and title default to empty strings and visibility defaults to public_, so a default
 * instance is always complete.
 */
@JsonClass(generateAdapter = true)
class DiscussionTopicToPostJson(
    @Json(name = "audience_options")
    var audienceOptions: DiscussionTopicAudienceOptionsJson? = null,
    var attachmentId: Int? = null,
    @JvmField var description: String = "",
    @JvmField var title: String = "",
    @JvmField var visibility: DiscussionTopicVisibility = DiscussionTopicVisibility.public_
) : DiscussionTopicSummary {
    override fun getRange(): DiscussionRange? = audienceOptions as? DiscussionRange

    override fun getDescription(): String = description

    override fun getTitle(): String = title

    override fun getVisibility(): DiscussionTopicVisibility = visibility

    override fun getCount(): Int? = attachmentId
}
