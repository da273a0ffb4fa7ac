/*
 * Holds one question as decoded by QuestionJsonJsonAdapter and presents it through the Question
 * interface. The adapter fills the mutable fields by JSON key, and the overridden getters read
 * from them. setOptions writes into the same _user_answers field that answers reads back.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.unit.QuestionType
import app.unit.model.AnswerList
import app.unit.model.Question
import app.unit.model.UnitContent

@JsonClass(generateAdapter = true)
class QuestionJson : Question {
  override var id: Int? = null
  override var text: String? = null
  var textSimplified: String? = null
  override var type: QuestionType? = null
  @Json(name = "answers")
  var _answers: AnswersJson? = null
  @Json(name = "correct_answers")
  var _correct_answers: AnswersJson? = null
  @Json(name = "user_answers")
  var _user_answers: AnswersJson? = null
  var userScore: Int? = null
  var feedback: String? = null
  @Json(name = "options")
  var _options: UnitOptionsJson? = null
  var weight: Int? = null
  @Json(name = "child_questions")
  var _child_questions: MutableList<ChildQuestionJson>? = null
  @Transient
  var cachedChildQuestions: List<ChildQuestionJson>? = null

  override val hint: String?
    get() = textSimplified

  override fun setOptions(value: AnswerList?) {
    this._user_answers = value as? AnswersJson
  }

  override val maxScore: Int?
    get() = userScore

  /**
   * Each call returns a new ArrayList sized to the list and holding the same child objects, so
   * adding to or removing from the result leaves _child_questions unchanged. It is null when no
   * child_questions were decoded.
   */
  override val choices: ArrayList<ChildQuestionJson>?
    get() = _child_questions?.mapTo(ArrayList(_child_questions?.size ?: 10), { it})

  override val answers: AnswersJson?
    get() = _user_answers

  override val explanation: String?
    get() = feedback

  override val options: AnswersJson?
    get() = _answers

  override val minScore: Int?
    get() = weight

  override val correctAnswers: AnswerList?
    get() = _correct_answers

  override val settings: UnitContent?
    get() = _options as? UnitContent
}
