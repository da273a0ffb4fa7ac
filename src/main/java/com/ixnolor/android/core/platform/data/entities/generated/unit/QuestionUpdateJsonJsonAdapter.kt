/*
 * Converts QuestionUpdateJson to and from JSON with the keys answers, child_answers and id.
 * child_answers is read as a list whose elements go through the adapter Moshi holds for
 * QuestionUpdateJson, so nested updates are read and written recursively to whatever depth the
 * JSON has.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class QuestionUpdateJsonJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionUpdateJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("answers", "child_answers", "id")

  private val nullableAnswersJsonAdapter: JsonAdapter<AnswersJson?> =
      moshi.adapter(AnswersJson::class.java, emptySet(), "_answers")

  private val nullableMutableListOfQuestionUpdateJsonAdapter: JsonAdapter<MutableList<QuestionUpdateJson>?>
      = moshi.adapter(Types.newParameterizedType(MutableList::class.java, QuestionUpdateJson::class.java),
      emptySet(), "_child_answers")

  /**
   * Int::class.java is the primitive int type, so this adapter does not accept a null id, and the
   * read path turns that case into an error.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): QuestionUpdateJson {
    var _answers: AnswersJson? = null
    var _childAnswers: MutableList<QuestionUpdateJson>? = null
    var id: Int? = null
    reader.beginObject()
    var _answersSet: Boolean = false
    var _childAnswersSet: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _answers = nullableAnswersJsonAdapter.fromJson(reader)
          _answersSet = true
        }
        1 -> {
          _childAnswers = nullableMutableListOfQuestionUpdateJsonAdapter.fromJson(reader)
          _childAnswersSet = true
        }
        // An id that is present but null throws the exception built by Util.unexpectedNull for the
        // id property. Only an absent id is tolerated.
        2 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = QuestionUpdateJson()
    if (_answersSet) {
      result._answers = _answers
    }
    if (_childAnswersSet) {
      result._child_answers = _childAnswers
    }
    // An absent id keeps the constructor default: {"answers":null} gives id 0 and _answers null,
    // while {"id":12} gives id 12.
    result.id = id ?: result.id
    return result
  }

  override fun toJson(writer: JsonWriter, value_: QuestionUpdateJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("answers")
    nullableAnswersJsonAdapter.toJson(writer, value_._answers)
    writer.name("child_answers")
    nullableMutableListOfQuestionUpdateJsonAdapter.toJson(writer, value_._child_answers)
    writer.name("id")
    // id is always written as a number, since the property is a non-null Int.
    intAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("QuestionUpdateJson").append(')') }
}
