package com.ixnolor.android.core.platform.data.entities.generated.discussion

import com.squareup.moshi.JsonClass
import app.discussion.model.DiscussionPage

/**
 * All parameters default to null, which gives the no-arg constructor the adapter calls.
 */
@JsonClass(generateAdapter = true)
class DiscussionReplyToSendJson(
    override var attachmentId: Int? = null,
    override var discussionId: Int? = null,
    override var parentId: Int? = null,
    override var replyText: String? = null
) : DiscussionPage
