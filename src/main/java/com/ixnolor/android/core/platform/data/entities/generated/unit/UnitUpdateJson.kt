/*
 * Holds the JSON form of a unit update and exposes it through the UnitUpdate interface. Several
 * interface members are read-only views of stored fields: attempt reads courseId, duration reads
 * attachmentId, and progress reads score.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import model.QuestionUpdate
import com.ixnolor.android.core.domain.entities.unit.UnitUpdate
import com.ixnolor.android.core.domain.entities.unit.UnitUpdateAssignmentReplyType
import com.ixnolor.android.core.domain.entities.unit.UnitUpdateExtra
import com.ixnolor.android.core.domain.entities.unit.UnitUpdateStatus

@JsonClass(generateAdapter = true)
class UnitUpdateJson : UnitUpdate {

  override var id: Int = 0

  var courseId: Int = 0

  var time: Long = 0

  override var totalTime: Long? = null

  override var status: UnitUpdateStatus? = null

  var score: Float? = null

  @Json(name = "questions")
  var questions: MutableList<QuestionUpdateJson>? = null

  @Transient
  var cachedQuestions: MutableList<QuestionUpdateJson>? = null

  @Json(name = "extra")
  var extra: ExtraJson? = null

  override var replyType: UnitUpdateAssignmentReplyType? = null

  var reply: String? = null

  var attachmentId: Int? = null

  override val timestamp: Long
    get() = time

  override val attempt: Int
    get() = courseId

  override val progress: Float?
    get() = score

  override val duration: Int?
    get() = attachmentId

  override val replyText: String?
    get() = reply

  override val record: UnitUpdateExtra?
    get() = extra as? UnitUpdateExtra

  /**
   * Each call builds a new ArrayList. The unchecked cast throws ClassCastException if an element
   * is not a QuestionUpdate.
   */
  override val answers: ArrayList<QuestionUpdate>?
    get() = questions?.map { it as QuestionUpdate }?.let { ArrayList(it) }

  /**
   * The current list is emptied in place before being replaced, so any other holder of the old
   * list sees it empty. Every element passed in must be a QuestionUpdateJson, or the cast throws
   * ClassCastException.
   */
  fun setQuestions(list: ArrayList<QuestionUpdate>?) {
    questions?.clear()
    cachedQuestions = cachedQuestions
    questions = list?.map { it as QuestionUpdateJson }?.toMutableList()
  }
}
