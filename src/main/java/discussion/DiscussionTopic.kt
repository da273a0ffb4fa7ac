package discussion

import app.discussion.model.DiscussionTopicChildren
import io.TitledEntity
import authors.AuthorInfo
import recipients.MessageRecipients

/** What DiscussionJson offers to its readers. */
interface DiscussionTopic {
    val viewed: Boolean?
    val attachment: TitledEntity?
    val audienceOptions: DiscussionTopicChildren?
    val category: MessageRecipients?
    val posterInfo: AuthorInfo?
    val posterId: Long?
    val subtitle: String?
    val tags: ArrayList<String>?
    val slug: String?
    val updatedAt: String?
    val url: String?
    val viewCount: Long?
    val createdAt: String?
    val parentId: Long?
}
