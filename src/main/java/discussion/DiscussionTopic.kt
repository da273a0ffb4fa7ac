package discussion

import app.discussion.model.DiscussionPost
import app.discussion.model.DiscussionTopicChildren
import authors.AuthorInfo
import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility
import io.TitledEntity
import recipients.MessageRecipients

/** What DiscussionJson offers to its readers. */
interface DiscussionTopic {
    val id: Int
    val title: String?
    val total_replies: Int?
    val viewed: Boolean?
    val visibility_options: DiscussionTopicVisibility?
    val attachment: TitledEntity?
    val audienceOptions: DiscussionTopicChildren?
    val category: MessageRecipients?
    val posterInfo: AuthorInfo?
    val posterId: Long?
    val replies: ArrayList<DiscussionPost>?
    val subtitle: String?
    val tags: ArrayList<String>?
    val slug: String?
    val updatedAt: String?
    val url: String?
    val viewCount: Long?
    val createdAt: String?
    val parentId: Long?
    val localText: String?
}
