package app.model2

import com.ixnolor.android.core.domain.entities.unit.UnitUpdateAssignmentReplyType
import com.ixnolor.android.core.domain.entities.unit.UnitUpdateStatus
import app.unit.model.UnitRecord
import app.unit.model.UnitUpdate
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Enums are stored as name strings and read back through valueOf; an unknown name comes back as
 * null.
 */
open class UnitUpdateDb : RealmObject(), UnitUpdate {

    /**
     * A unitId that was never set reads as 0.
     */
    private var unitId: Int = 0

    private var revision: Int = 0

    private var timestamp: Long = 0

    private var dueTimestamp: Long? = null

    private var statusName: String? = null

    private var scoreValue: Float? = null

    private var questionUpdates: RealmList<QuestionUpdateDb> = RealmList()

    private var reply: Pairing? = null

    private var replyTypeName: String? = null

    private var note: String? = null

    private var version: Int? = null

    override fun getId(): Int {
        return unitId
    }

    /**
     * getDuration returns the version field.
     */
    override fun getDuration(): Int? {
        return version
    }

    override fun getAttempt(): Int {
        return revision
    }

    override fun getTimestamp(): Long {
        return timestamp
    }

    /**
     * A null or unknown status name makes valueOf throw, and the result is null.
     */
    override fun getStatus(): UnitUpdateStatus? {
        return try {
            UnitUpdateStatus.valueOf(statusName ?: "")
        } catch (t: Throwable) {
            null
        }
    }

    override fun getProgress(): Float? {
        return scoreValue
    }

    override fun getAnswers(): List<QuestionUpdateDb>? {
        return questionUpdates.map { it }
    }

    /**
     * getScore returns dueTimestamp as a Long, not scoreValue; getProgress returns scoreValue.
     */
    override fun getScore(): Long? {
        return dueTimestamp
    }

    override fun getReplyText(): String? {
        return note
    }

    override fun getReplyType(): UnitUpdateAssignmentReplyType? {
        return try {
            UnitUpdateAssignmentReplyType.valueOf(replyTypeName ?: "")
        } catch (t: Throwable) {
            null
        }
    }

    /**
     * The result is null when reply is null or is not a UnitRecord.
     */
    override fun getRecord(): UnitRecord? {
        return reply as? UnitRecord
    }
}
