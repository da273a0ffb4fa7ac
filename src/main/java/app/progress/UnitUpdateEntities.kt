package app.progress

import app.unit.model.UnitUpdate2
import com.ixnolor.android.core.domain.entities.unit.UnitUpdate
import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswersJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.ExtraJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.QuestionUpdateJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitViewedUpdateJson
import model.QuestionUpdate

/** A unit's stored update (a test attempt or progress) as the JSON the server takes, with the extra given. */
fun UnitUpdate.toQuizAttemptEntity(extra: ExtraJson?): UnitUpdateJson = UnitUpdateJson().also {
    it.id = id
    it.courseId = attempt
    it.time = timestamp
    it.totalTime = totalTime
    it.status = status
    it.score = progress
    it.questions = answers?.map { answer -> answer.toQuestionUpdateJson() }?.toMutableList()
    it.extra = extra
    it.replyType = replyType
    it.reply = replyText
    it.attachmentId = duration
}

private fun QuestionUpdate.toQuestionUpdateJson(): QuestionUpdateJson = this as? QuestionUpdateJson ?: QuestionUpdateJson().also {
    it.id = id
    it._answers = options as? AnswersJson
    it._child_answers = children?.map { child -> child.toQuestionUpdateJson() }?.toMutableList()
}

/** A unit's stored view as the JSON the server takes; a given timestamp replaces the stored one. */
fun UnitUpdate2.toViewedUnitEntity(timestamp: Long?): UnitViewedUpdateJson = UnitViewedUpdateJson().also {
    it.courseId = index
    it.unitId = count
    it.viewedTimestamp = timestamp ?: this.timestamp
}
