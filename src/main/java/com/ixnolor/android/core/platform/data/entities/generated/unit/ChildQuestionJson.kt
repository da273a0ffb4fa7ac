/*
 * Question data from JSON mapped onto ChildItem. Several interface members read fields with other
 * names: hint is textSimplified, minScore is weight and maxScore is userScore. The options member
 * comes from the answers key, while userAnswers comes from user_answers.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.unit.QuestionType
import app.unit.model.AnswerList
import app.unit.model.ChildItem
import app.unit.model.UnitContent

@JsonClass(generateAdapter = true)
class ChildQuestionJson: ChildItem {

	override var id: Int? = null
	override var text: String? = null
	override var type: QuestionType? = null
	var textSimplified: String? = null
	var userScore: Int? = null
	var weight: Int? = null
	/**
	 * Setting a value that is not an AnswersJson stores null.
	 */
	override var userAnswers: AnswerList?
		get() = answers as? AnswerList
		set(value) { answers = value as? AnswersJson }
	override val hint: String?
		get() = textSimplified
	override val minScore: Int?
		get() = weight
	override val maxScore: Int?
		get() = userScore

	@Json(name = "answers")
	var answersField: AnswersJson? = null

	@Json(name = "correct_answers")
	var correctAnswersField: AnswersJson? = null

	@Json(name = "options")
	var optionsField: UnitOptionsJson? = null

	@Json(name = "user_answers")
	var answers: AnswersJson? = null

	/**
	 * An as? cast gives null rather than an exception whenever the stored object does not
	 * implement the interface.
	 */
	override val options: AnswerList?
		get() = answersField as? AnswerList

	override val correctAnswers: AnswerList?
		get() = correctAnswersField as? AnswerList

	override val settings: UnitContent?
		get() = optionsField as? UnitContent

}
