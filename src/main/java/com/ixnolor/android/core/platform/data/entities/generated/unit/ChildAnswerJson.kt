/*
 * Answer group from JSON: an Int id that defaults to 0 and an answers object, exposed as body only
 * if it is an AnswerList and otherwise null.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.unit.model.AnswerGroup
import app.unit.model.AnswerList

@JsonClass(generateAdapter = true)
class ChildAnswerJson: AnswerGroup {

	override var id: Int = 0
	override val body: AnswerList?
		get() = answers as? AnswerList

	@Json(name = "answers")
	var answers: AnswersJson? = null

}
