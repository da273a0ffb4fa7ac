/*
 * Holds the fields of a reply to send and exposes them through DiscussionPage under other names:
 * getNextUrl returns replyText, getPageNumber attachmentId, getTotalCount discussionId and
 * getTotalPages parentId.
 */
package com.ixnolor.android.core.platform.data.entities.generated.discussion

import com.squareup.moshi.JsonClass
import app.discussion.model.DiscussionPage

@JsonClass(generateAdapter = true)
class DiscussionReplyToSendJson(
    var attachmentId: Int? = null,
    var discussionId: Int? = null,
    var parentId: Int? = null,
    var replyText: String? = null
) : DiscussionPage {
    override fun getNextUrl(): String? = replyText

    override fun getPageNumber(): Int? = attachmentId

    override fun getTotalCount(): Int? = discussionId

    override fun getTotalPages(): Int? = parentId
}
