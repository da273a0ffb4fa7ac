package app.storage.model

import authors.AuthorInfo
import com.ixnolor.android.core.domain.entities.discussion.DiscussionReply
import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility
import discussion.DiscussionTopic
import app.discussion.model.DiscussionTopicChildren
import io.realm.RealmList
import io.realm.RealmObject
import records.TitledRecord
import model.MessageSenderDb
import app.message.RecipientSources
import app.model.stringlists.StringListsObject
import io.TitledEntity
import topics.tagsOf

open class DiscussionTopicDb : RealmObject(), DiscussionTopic {

    override var id: Int = 0

    override var title: String? = null

    override var content: String? = null

    /**
     * Safe casts here and in the other derived getters return null when the stored object lacks
     * the expected type.
     */
    override val attachments: TitledEntity?
        get() = attachment as? TitledEntity

    override var replyCount: Int? = null

    override var body: String? = null

    override var isLocked: Boolean? = null

    override val authorInfo: AuthorInfo?
        get() = author as? AuthorInfo

    override val tags
        get() = tagsOf(this)

    override val category: RecipientSources?
        get() = reaction as? RecipientSources

    override var views: Long? = null

    override var updatedAt: String? = null

    override var url: String? = null

    override var viewCount: Long? = null

    override var posterId: Long? = null

    override var subtitle: String? = null

    var author: MessageSenderDb? = null
    var reaction: StringListsObject? = null
    var attachment: TitledRecord? = null
    var replies: RealmList<CachedItem> = RealmList()

    // exposes the stored replies as domain replies; setting replaces the stored ones
    override var replies2: List<DiscussionReply>?
        get() = replies.map { it as DiscussionReply }.toMutableList()
        set(value) {
            replies.clear()
            if (value != null) {
                // map runs before addAll, so a reply that is not a CachedItem throws with
                // the list already cleared and left empty. A null value also leaves it empty.
                replies.addAll(value.map { it as CachedItem })
            }
        }

    override var excerpt: String? = null

    var visibilityName: String? = null
    override val poster: DiscussionTopicChildren?
        get() = recipients as? DiscussionTopicChildren
    override val visibility: DiscussionTopicVisibility?
        get() = runCatching { DiscussionTopicVisibility.valueOf(visibilityName ?: "") }.getOrNull()

    var recipients: MessageRecipients? = null

}
