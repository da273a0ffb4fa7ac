/*
 * Stores a discussion topic as a Realm object and serves it through the DiscussionTopic interface.
 * Interface methods never touch the private fields; each goes through an open accessor pair, and
 * several interface names map onto fields with other names, so a change to one mapping must keep
 * its getter and setter on the same field. Linked Realm objects are cast to domain interfaces on
 * read, and visibility is kept as an enum name string.
 */
package app.storage.model

import authors.AuthorInfo
import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility
import app.discussion.model.DiscussionTopic
import app.discussion.model.DiscussionTopicChildren
import io.realm.RealmList
import io.realm.RealmObject
import records.TitledRecord
import model.MessageSenderDb
import app.message.RecipientSources
import app.model.stringlists.StringListsObject
import io.TitledEntity
import views.ErrorReporter

open class DiscussionTopicDb : RealmObject(), DiscussionTopic {

    /**
     * The private fields are reached only through the open accessors below; topicId defaults to 0
     * and every other scalar to null, meaning unset.
     */
    private var topicId: Int = 0
    private var topicTitle: String? = null
    private var authorName: String? = null
    private var body: String? = null
    private var locked: Boolean? = null
    private var createdTime: Long? = null
    private var excerpt: String? = null
    private var lastReplyTime: Long? = null
    private var updatedBy: String? = null
    private var status: String? = null
    private var author: MessageSenderDb? = null
    private var reaction: StringListsObject? = null
    private var attachment: TitledRecord? = null
    private var recipients: MessageRecipients? = null
    private var visibilityName: String? = null
    private var replyCount: Int? = null
    /**
     * Starts as an empty list, so getReplies2 never returns null; setReplies empties and refills
     * this same list instead of assigning a new one.
     */
    private var replies: RealmList<CachedItem> = RealmList()
    private var note: String? = null
    private var modifiableUntil: Long? = null

    override fun getId(): Int = getTopicId()

    override fun getTitle(): String? = getTopicTitle()

    /**
     * Each of these casts uses as?, so a linked object whose type does not implement the domain
     * interface reads as null rather than throwing.
     */
    override fun getAttachments(): TitledEntity? = getAttachment() as? TitledEntity

    override fun getAuthorInfo(): AuthorInfo? = getAuthor() as? AuthorInfo

    override fun getCategory(): RecipientSources? = getReaction() as? RecipientSources

    override fun getPoster(): DiscussionTopicChildren? = getRecipients() as? DiscussionTopicChildren

    /**
     * A null name becomes an empty string, which valueOf rejects, so a missing, unknown or wrongly
     * cased name all end as null through getOrNull.
     */
    override fun getVisibility(): DiscussionTopicVisibility? =
        runCatching { DiscussionTopicVisibility.valueOf(getVisibilityName() ?: "") }.getOrNull()

    /**
     * The body interface pair reads and writes note; the body field itself is read as content
     * through getBody2.
     */
    override fun getBody(): String? = getNote()

    override fun setBody(s: String?) = setNote(s)

    /**
     * setAuthorName and setSlug both write authorName, which this getter returns, so whichever was
     * called last wins.
     */
    override fun getUpdatedAt(): String? = getAuthorName()

    override fun isLocked(): Boolean? = getLocked()

    override fun getViewCount(): Long? = getCreatedTime()

    override fun getCreatedAt(): String? = getExcerpt()

    override fun getPosterId(): Long? = getCreatedAt2()

    override fun getUrl(): String? = getUpdatedBy()

    override fun getSubtitle(): String? = getStatus()

    override fun getReplyCount(): Int? = getReplyCount2()

    override fun setReplyCount(num: Int?) = setReplyCount2(num)

    override fun getContent(): String? = getBody2()

    /**
     * The parent id is stored in modifiableUntil, read and written through getNote2 and setNote2.
     */
    override fun getParentId(): Long? = getNote2()

    override fun setParentId(l: Long?) = setNote2(l)

    override fun setAuthorName(s: String?) = setAuthorName2(s)

    override fun setSlug(s: String?) = setAuthorName2(s)

    /**
     * Tags are not stored here; ErrorReporter.collectTags builds them from this object on each
     * call.
     */
    override fun getTags(): ArrayList<String>? = ErrorReporter.collectTags(this)

    // exposes the stored replies as domain replies; setting replaces the stored ones
    override fun getReplies(): ArrayList<*>? = ArrayList(getReplies2())

    /**
     * Writes go into the list returned by getReplies2, which on a managed object is the stored
     * list, so Realm needs these calls inside a write transaction.
     */
    override fun setReplies(arrayList: ArrayList<*>?) {
        val stored = getReplies2()
        // map runs before clear, so a reply that is not a CachedItem throws with
        // the stored list untouched. A null value leaves it empty.
        val items = arrayList?.map { it as CachedItem }
        stored.clear()
        if (items != null) {
            stored.addAll(items)
        }
    }

    // Accessors of the stored fields, which a managed object (its proxy) reads and writes through its row.
    open fun getTopicId(): Int = topicId
    open fun setTopicId(value: Int) { topicId = value }
    open fun getTopicTitle(): String? = topicTitle
    open fun setTopicTitle(value: String?) { topicTitle = value }
    open fun getAuthorName(): String? = authorName
    open fun setAuthorName2(value: String?) { authorName = value }
    open fun getBody2(): String? = body
    open fun setBody2(value: String?) { body = value }
    open fun getLocked(): Boolean? = locked
    open fun setLocked(value: Boolean?) { locked = value }
    open fun getCreatedTime(): Long? = createdTime
    open fun setCreatedTime(value: Long?) { createdTime = value }
    open fun getExcerpt(): String? = excerpt
    open fun setExcerpt(value: String?) { excerpt = value }
    open fun getCreatedAt2(): Long? = lastReplyTime
    open fun setCreatedAt2(value: Long?) { lastReplyTime = value }
    open fun getUpdatedBy(): String? = updatedBy
    open fun setUpdatedBy(value: String?) { updatedBy = value }
    open fun getStatus(): String? = status
    open fun setStatus(value: String?) { status = value }
    open fun setNote(value: String?) { note = value }
    open fun getAuthor(): MessageSenderDb? = author
    open fun setSender(value: MessageSenderDb?) { author = value }
    open fun getReaction(): StringListsObject? = reaction
    open fun setReaction(value: StringListsObject?) { reaction = value }
    open fun getAttachment(): TitledRecord? = attachment
    open fun setAttachment(value: TitledRecord?) { attachment = value }
    open fun getRecipients(): MessageRecipients? = recipients
    open fun setRecipients(value: MessageRecipients?) { recipients = value }
    open fun getVisibilityName(): String? = visibilityName
    open fun setVisibilityName(value: String?) { visibilityName = value }
    open fun getReplyCount2(): Int? = replyCount
    open fun setReplyCount2(value: Int?) { replyCount = value }
    /**
     * Returns the live list, not a copy, so adds and removals made on it change the stored
     * replies.
     */
    open fun getReplies2(): RealmList<CachedItem> = replies
    open fun setReplies2(value: RealmList<CachedItem>) { replies = value }
    // the stored replies themselves (getReplies gives a copy)
    open fun getReplyList(): RealmList<CachedItem> = getReplies2()
    open fun getNote(): String? = note
    open fun getNote2(): Long? = modifiableUntil
    open fun setNote2(value: Long?) { modifiableUntil = value }
}
