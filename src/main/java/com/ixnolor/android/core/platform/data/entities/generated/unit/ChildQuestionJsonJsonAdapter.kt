/*
 * Reads and writes ChildQuestionJson as a JSON object with ten keys. fromJson keeps one local
 * value and one presence flag per key, then copies into a new ChildQuestionJson only the keys that
 * appeared, so an absent key leaves its property at the default null. toJson writes all ten keys
 * in the same order as the options table, whatever their values.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.ixnolor.android.core.domain.entities.unit.QuestionType

class ChildQuestionJsonJsonAdapter(moshi: Moshi): JsonAdapter<ChildQuestionJson>() {

	/**
	 * The positions here are the indices selectName returns, so the when branches depend on this
	 * order. Snake_case keys such as text_simplified and user_score are read into camelCase
	 * properties.
	 */
	private val options: JsonReader.Options =
		JsonReader.Options.of("answers", "correct_answers", "options", "user_answers",
				"id", "text", "text_simplified", "type", "user_score", "weight")

	/**
	 * One adapter serves the answers, correct_answers and user_answers keys; the string _answers
	 * only labels it in Moshi's error messages.
	 */
	private val nullableAnswersJsonAdapter: JsonAdapter<AnswersJson?> =
		moshi.adapter(AnswersJson::class.java, emptySet(), "_answers")

	private val nullableUnitOptionsJsonAdapter: JsonAdapter<UnitOptionsJson?> =
		moshi.adapter(UnitOptionsJson::class.java, emptySet(), "_options")

	/**
	 * Shared by id, user_score and weight.
	 */
	private val nullableIntAdapter: JsonAdapter<Int?> =
		moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

	/**
	 * Shared by text and text_simplified.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> =
		moshi.adapter(String::class.java, emptySet(), "text")

	private val nullableQuestionTypeAdapter: JsonAdapter<QuestionType?> =
		moshi.adapter(QuestionType::class.java, emptySet(), "type")

	override fun fromJson(reader: JsonReader): ChildQuestionJson {
		// answers1 holds the answers key and answers holds user_answers, mirroring answersField
		// and answers on the entity.
		var answers1: AnswersJson? = null
		var correctAnswers: AnswersJson? = null
		var unitOptions: UnitOptionsJson? = null
		var answers: AnswersJson? = null
		var id: Int? = null
		var text: String? = null
		var textSimplified: String? = null
		var type: QuestionType? = null
		var userScore: Int? = null
		var weight: Int? = null
		var answers1Set: Boolean = false
		var correctAnswersSet: Boolean = false
		var optionsSet: Boolean = false
		var answersSet: Boolean = false
		var idSet: Boolean = false
		var textSet: Boolean = false
		var textSimplifiedSet: Boolean = false
		var typeSet: Boolean = false
		var userScoreSet: Boolean = false
		var weightSet: Boolean = false
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					answers1 = nullableAnswersJsonAdapter.fromJson(reader)
					answers1Set = true
				}
				1 -> {
					correctAnswers = nullableAnswersJsonAdapter.fromJson(reader)
					correctAnswersSet = true
				}
				2 -> {
					unitOptions = nullableUnitOptionsJsonAdapter.fromJson(reader)
					optionsSet = true
				}
				// It is user_answers, not answers, that ChildQuestionJson later exposes as
				// userAnswers.
				3 -> {
					answers = nullableAnswersJsonAdapter.fromJson(reader)
					answersSet = true
				}
				4 -> {
					id = nullableIntAdapter.fromJson(reader)
					idSet = true
				}
				5 -> {
					text = nullableStringAdapter.fromJson(reader)
					textSet = true
				}
				6 -> {
					textSimplified = nullableStringAdapter.fromJson(reader)
					textSimplifiedSet = true
				}
				7 -> {
					type = nullableQuestionTypeAdapter.fromJson(reader)
					typeSet = true
				}
				8 -> {
					userScore = nullableIntAdapter.fromJson(reader)
					userScoreSet = true
				}
				9 -> {
					weight = nullableIntAdapter.fromJson(reader)
					weightSet = true
				}
				-1 -> {
					// An unknown key, for example "extra":[1,2], is skipped along with its whole
					// value.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return ChildQuestionJson().apply {
			// A key present with null still sets its flag, but that null equals the default, so
			// only present non-null values change the object.
			if (answers1Set) {
				this.answersField = answers1
			}
			if (correctAnswersSet) {
				this.correctAnswersField = correctAnswers
			}
			if (optionsSet) {
				this.optionsField = unitOptions
			}
			if (answersSet) {
				this.answers = answers
			}
			if (idSet) {
				this.id = id
			}
			if (textSet) {
				this.text = text
			}
			if (textSimplifiedSet) {
				this.textSimplified = textSimplified
			}
			if (typeSet) {
				this.type = type
			}
			if (userScoreSet) {
				this.userScore = userScore
			}
			if (weightSet) {
				this.weight = weight
			}
		}
	}

	override fun toJson(writer: JsonWriter, value_: ChildQuestionJson?) {
		if (value_ == null) {
			// Callers that may pass null must wrap this adapter with nullSafe().
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		// Whether a key with a null value is actually emitted depends on the writer's
		// serializeNulls setting.
		writer.name("answers")
		nullableAnswersJsonAdapter.toJson(writer, value_.answersField)
		writer.name("correct_answers")
		nullableAnswersJsonAdapter.toJson(writer, value_.correctAnswersField)
		writer.name("options")
		nullableUnitOptionsJsonAdapter.toJson(writer, value_.optionsField)
		writer.name("user_answers")
		nullableAnswersJsonAdapter.toJson(writer, value_.answers)
		writer.name("id")
		nullableIntAdapter.toJson(writer, value_.id)
		writer.name("text")
		nullableStringAdapter.toJson(writer, value_.text)
		writer.name("text_simplified")
		nullableStringAdapter.toJson(writer, value_.textSimplified)
		writer.name("type")
		nullableQuestionTypeAdapter.toJson(writer, value_.type)
		writer.name("user_score")
		nullableIntAdapter.toJson(writer, value_.userScore)
		writer.name("weight")
		nullableIntAdapter.toJson(writer, value_.weight)
		writer.endObject()
	}

	/**
	 * 39 = 20 for GeneratedJsonAdapter, 2 for the parentheses and 17 for ChildQuestionJson.
	 */
	override fun toString(): String = buildString(39) {
		append("GeneratedJsonAdapter")
		append('(')
		append("ChildQuestionJson")
		append(')')
	}

}
