package com.ixnolor.android.core.platform.data.entities.generated.discussion

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility
import app.discussion.model.DiscussionRange
import app.discussion.model.DiscussionTopicSummary

/**
 * Every parameter has a default, so a no-arg constructor exists. The adapter reads and writes
 * visibility under the key visibility_options.
 */
@JsonClass(generateAdapter = true)
class DiscussionTopicToPostJson(
    @Json(name = "audience_options")
    var audienceOptions: DiscussionTopicAudienceOptionsJson? = null,
    override var attachmentId: Int? = null,
    override var description: String = "",
    override var title: String = "",
    override var visibility: DiscussionTopicVisibility = DiscussionTopicVisibility.`public`
) : DiscussionTopicSummary {
    /**
     * A null audienceOptions yields null. Any non-null value passes the cast, because
     * DiscussionTopicAudienceOptionsJson implements DiscussionRange.
     */
    override val summaryAudienceOptions: DiscussionRange?
        get() = audienceOptions as? DiscussionRange
}
