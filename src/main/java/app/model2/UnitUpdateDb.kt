/*
 * Keeps one update of a unit attempt as a Realm object and reads it back through UnitUpdate.
 * Several properties are backed by fields with other names. Status and reply type are stored as
 * enum constant names and parsed on each read, giving null for unknown names. The question updates
 * are copied into a new list each time answers is read.
 */
package app.model2

import com.ixnolor.android.core.domain.entities.unit.UnitUpdate
import com.ixnolor.android.core.domain.entities.unit.UnitUpdateAssignmentReplyType
import com.ixnolor.android.core.domain.entities.unit.UnitUpdateExtra
import com.ixnolor.android.core.domain.entities.unit.UnitUpdateStatus
import io.realm.RealmObject
import io.realm.k0_2
import model.QuestionUpdate

open class UnitUpdateDb : RealmObject(), UnitUpdate {

    /**
     * Defaults to 0, so an update whose id was never set reports id 0.
     */
    internal var unitId: Int = 0

    internal var revision: Int = 0

    internal var time: Long = 0

    internal var dueTimestamp: Long? = null

    /**
     * Name of a UnitUpdateStatus constant, parsed by status.
     */
    internal var statusName: String? = null

    internal var scoreValue: Float? = null

    /**
     * Each element is cast to QuestionUpdate when answers is read, so an element that is not one
     * throws ClassCastException.
     */
    internal var questionUpdates: k0_2<QuestionUpdateDb> = k0_2()

    internal var reply: Pairing? = null

    internal var replyTypeName: String? = null

    internal var note: String? = null

    internal var version: Int? = null

    override val id: Int
        get() = getUnitId()

    /**
     * duration returns the version field.
     */
    override val duration: Int?
        get() = getVersion()

    /**
     * attempt is backed by revision, and timestamp below is backed by time.
     */
    override val attempt: Int
        get() = getRevision()

    override val timestamp: Long
        get() = getTimestamp2()

    override val status: UnitUpdateStatus?
        get() = try {
            // A missing name is tried as an empty string, which matches no constant, so the thrown
            // exception yields null; the same holds for replyType.
            UnitUpdateStatus.valueOf(getStatusName() ?: "")
        } catch (t: Throwable) {
            null
        }

    override val progress: Float?
        get() = getScoreValueField()

    override val answers: ArrayList<QuestionUpdate>?
        get() = ArrayList(getQuestionUpdates().map { it as QuestionUpdate })

    /**
     * totalTime returns dueTimestamp as a Long, not scoreValue; progress returns scoreValue.
     */
    override val totalTime: Long?
        get() = getDueTimestampValue()

    /**
     * replyText is backed by note.
     */
    override val replyText: String?
        get() = getNote()

    override val replyType: UnitUpdateAssignmentReplyType?
        get() = try {
            UnitUpdateAssignmentReplyType.valueOf(getReplyTypeName() ?: "")
        } catch (t: Throwable) {
            null
        }

    /**
     * The result is null when reply is null or is not a UnitUpdateExtra.
     */
    override val record: UnitUpdateExtra?
        get() = getReply() as? UnitUpdateExtra

    // Accessors of the stored fields, which a managed object (its proxy) reads and writes through its row.
    open fun getUnitId(): Int = unitId
    open fun getRevision(): Int = revision
    open fun getTimestamp2(): Long = time
    open fun getDueTimestampValue(): Long? = dueTimestamp
    open fun getStatusName(): String? = statusName
    open fun getScoreValueField(): Float? = scoreValue
    open fun getQuestionUpdates(): k0_2<QuestionUpdateDb> = questionUpdates
    open fun setQuestionUpdates(value: k0_2<QuestionUpdateDb>) { questionUpdates = value }
    open fun getReply(): Pairing? = reply
    open fun setReply(value: Pairing?) { reply = value }
    open fun getReplyTypeName(): String? = replyTypeName
    open fun getNote(): String? = note
    open fun getVersion(): Int? = version
}
