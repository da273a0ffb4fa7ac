package com.ixnolor.android.core.platform.data.entities.generated.discussion

import com.squareup.moshi.JsonClass
import app.discussion.model.DiscussionRange

/**
 * Both defaults are null, so the adapter can build it with no arguments.
 */
@JsonClass(generateAdapter = true)
class DiscussionTopicAudienceOptionsJson(
    override var courseId: Int? = null,
    override var groupId: Int? = null
) : DiscussionRange
