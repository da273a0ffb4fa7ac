/*
 * Holds one answer update for a question, possibly with nested child updates of the same type, and
 * exposes it through QuestionUpdate.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import model.QuestionUpdate

@JsonClass(generateAdapter = true)
class QuestionUpdateJson : QuestionUpdate {
  override var id: Int = 0
  @Json(name = "answers")
  var _answers: AnswersJson? = null
  @Json(name = "child_answers")
  var _child_answers: MutableList<QuestionUpdateJson>? = null
  @Transient
  var cachedChildAnswers: MutableList<QuestionUpdateJson>? = null

  override val children: ArrayList<QuestionUpdateJson>?
    get() = _child_answers?.mapTo(ArrayList(_child_answers?.size ?: 10), { it})

  /**
   * Clearing first empties the list object held until now, so any caller still holding it sees it
   * empty. The new list is a copy whose elements must each be QuestionUpdateJson, or the cast
   * throws ClassCastException. A null argument leaves _child_answers null.
   */
  override fun setChildAnswers(unitQuestionUpdateChildAnswers: MutableList<QuestionUpdate>?) {
    _child_answers?.clear()
    // the cached list is reassigned to itself and stays as it was
    cachedChildAnswers = cachedChildAnswers
    _child_answers = unitQuestionUpdateChildAnswers?.mapTo(ArrayList(unitQuestionUpdateChildAnswers?.size ?: 10), {it as QuestionUpdateJson})
  }

  override val options: AnswersJson?
    get() = _answers
}
