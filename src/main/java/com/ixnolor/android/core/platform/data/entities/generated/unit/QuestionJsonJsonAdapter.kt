/*
 * Converts QuestionJson to and from a JSON object with twelve keys, handing every value to a Moshi
 * adapter for its type, so nested answers, options and child questions are decoded by their own
 * adapters. fromJson keeps each recognised key's value in a local plus a flag, then creates an
 * empty QuestionJson and assigns only the flagged values. toJson writes all twelve keys in the
 * same order as the options list, whatever order they arrived in.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.ixnolor.android.core.domain.entities.unit.QuestionType

class QuestionJsonJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionJson>() {
  /**
   * selectName returns a key's index in this list, and the when branches in fromJson hard-code 0
   * to 11 against it, so inserting or reordering a key here shifts every branch after it. Some
   * keys differ from their property names: text_simplified fills textSimplified and user_score
   * fills userScore.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("answers", "child_questions",
      "correct_answers", "options", "user_answers", "feedback", "id", "text", "text_simplified",
      "type", "user_score", "weight")

  /**
   * One adapter serves answers, correct_answers and user_answers, since all three hold
   * AnswersJson.
   */
  private val nullableAnswersJsonAdapter: JsonAdapter<AnswersJson?> =
      moshi.adapter(AnswersJson::class.java, emptySet(), "_answers")

  /**
   * The adapter is built from a parameterised MutableList type, so Moshi resolves an element
   * adapter for ChildQuestionJson and decodes each array element with it.
   */
  private val nullableMutableListOfChildQuestionJsonAdapter: JsonAdapter<MutableList<ChildQuestionJson>?>
      = moshi.adapter(Types.newParameterizedType(MutableList::class.java, ChildQuestionJson::class.java),
      emptySet(), "_child_questions")

  private val nullableUnitOptionsJsonAdapter: JsonAdapter<UnitOptionsJson?> =
      moshi.adapter(UnitOptionsJson::class.java, emptySet(), "_options")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "feedback")

  /**
   * Int::class.javaObjectType asks Moshi for the boxed Integer, so a JSON null reads as null
   * instead of failing; id, user_score and weight all share this adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableQuestionTypeAdapter: JsonAdapter<QuestionType?> =
      moshi.adapter(QuestionType::class.java, emptySet(), "type")

  override fun fromJson(reader: JsonReader): QuestionJson {
    var _answers: AnswersJson? = null
    var _childQuestions: MutableList<ChildQuestionJson>? = null
    var _correctAnswers: AnswersJson? = null
    var _options: UnitOptionsJson? = null
    var _userAnswers: AnswersJson? = null
    var feedback: String? = null
    var id: Int? = null
    var text: String? = null
    var textSimplified: String? = null
    var type: QuestionType? = null
    var userScore: Int? = null
    var weight: Int? = null
    reader.beginObject()
    // Each flag records that its key appeared, even when its value was null. The flags, not the
    // locals, decide which properties get assigned below.
    var _answersSet: Boolean = false
    var _childQuestionsSet: Boolean = false
    var _correctAnswersSet: Boolean = false
    var _optionsSet: Boolean = false
    var _userAnswersSet: Boolean = false
    var feedbackSet: Boolean = false
    var idSet: Boolean = false
    var textSet: Boolean = false
    var textSimplifiedSet: Boolean = false
    var typeSet: Boolean = false
    var userScoreSet: Boolean = false
    var weightSet: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _answers = nullableAnswersJsonAdapter.fromJson(reader)
          _answersSet = true
        }
        1 -> {
          _childQuestions = nullableMutableListOfChildQuestionJsonAdapter.fromJson(reader)
          _childQuestionsSet = true
        }
        2 -> {
          _correctAnswers = nullableAnswersJsonAdapter.fromJson(reader)
          _correctAnswersSet = true
        }
        3 -> {
          _options = nullableUnitOptionsJsonAdapter.fromJson(reader)
          _optionsSet = true
        }
        4 -> {
          _userAnswers = nullableAnswersJsonAdapter.fromJson(reader)
          _userAnswersSet = true
        }
        5 -> {
          feedback = nullableStringAdapter.fromJson(reader)
          feedbackSet = true
        }
        6 -> {
          id = nullableIntAdapter.fromJson(reader)
          idSet = true
        }
        7 -> {
          text = nullableStringAdapter.fromJson(reader)
          textSet = true
        }
        8 -> {
          textSimplified = nullableStringAdapter.fromJson(reader)
          textSimplifiedSet = true
        }
        9 -> {
          type = nullableQuestionTypeAdapter.fromJson(reader)
          typeSet = true
        }
        10 -> {
          userScore = nullableIntAdapter.fromJson(reader)
          userScoreSet = true
        }
        11 -> {
          weight = nullableIntAdapter.fromJson(reader)
          weightSet = true
        }
        -1 -> {
          // Keys outside the options list give -1, and skipping both the name and the value keeps
          // the reader aligned on the next key, so extra fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // QuestionJson's own defaults are all null, so for this type an absent key and a null value
    // end in the same state. For example, {"id":7,"type":null} gives id 7, type null and every
    // other property null.
    val result = QuestionJson()
    if (_answersSet) {
      result._answers = _answers
    }
    if (_childQuestionsSet) {
      result._child_questions = _childQuestions
    }
    if (_correctAnswersSet) {
      result._correct_answers = _correctAnswers
    }
    if (_optionsSet) {
      result._options = _options
    }
    if (_userAnswersSet) {
      result._user_answers = _userAnswers
    }
    if (feedbackSet) {
      result.feedback = feedback
    }
    if (idSet) {
      result.id = id
    }
    if (textSet) {
      result.text = text
    }
    if (textSimplifiedSet) {
      result.textSimplified = textSimplified
    }
    if (typeSet) {
      result.type = type
    }
    if (userScoreSet) {
      result.userScore = userScore
    }
    if (weightSet) {
      result.weight = weight
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: QuestionJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written unconditionally, so null values are passed to the nullable adapters, and
    // cachedChildQuestions never appears in the output.
    writer.beginObject()
    writer.name("answers")
    nullableAnswersJsonAdapter.toJson(writer, value_._answers)
    writer.name("child_questions")
    nullableMutableListOfChildQuestionJsonAdapter.toJson(writer, value_._child_questions)
    writer.name("correct_answers")
    nullableAnswersJsonAdapter.toJson(writer, value_._correct_answers)
    writer.name("options")
    nullableUnitOptionsJsonAdapter.toJson(writer, value_._options)
    writer.name("user_answers")
    nullableAnswersJsonAdapter.toJson(writer, value_._user_answers)
    writer.name("feedback")
    nullableStringAdapter.toJson(writer, value_.feedback)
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
   * The capacity 34 matches the result exactly: 21 characters for GeneratedJsonAdapter(, 12 for
   * QuestionJson and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("QuestionJson").append(')') }
}
