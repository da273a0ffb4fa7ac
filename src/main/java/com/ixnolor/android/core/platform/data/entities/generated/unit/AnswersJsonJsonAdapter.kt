/*
 * Converts AnswersJson to and from a JSON object holding two arrays, answers and childAnswers.
 * Element adapters for AnswerJson and ChildAnswerJson are looked up once from Moshi and do the
 * per-item work. Transient fields such as order and orderSet are neither read nor written.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class AnswersJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AnswersJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("answers", "childAnswers")

  /**
   * Types.newParameterizedType builds the MutableList<AnswerJson> type, so Moshi returns a list
   * adapter that hands each element to the AnswerJson adapter.
   */
  private val mutableListOfAnswerJsonAdapter: JsonAdapter<MutableList<AnswerJson>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, AnswerJson::class.java),
      emptySet(), "_answers")

  private val mutableListOfChildAnswerJsonAdapter: JsonAdapter<MutableList<ChildAnswerJson>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, ChildAnswerJson::class.java),
      emptySet(), "_childAnswers")

  public override fun fromJson(reader: JsonReader): AnswersJson {
    var answers: MutableList<AnswerJson>? = null
    var childAnswers: MutableList<ChildAnswerJson>? = null
    var _reader: JsonReader = reader
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        // An explicit null array throws JsonDataException, while an absent key leaves the empty
        // list the constructor creates, so neither list ends up null.
        0 -> answers = mutableListOfAnswerJsonAdapter.fromJson(_reader) ?:
            throw Util.unexpectedNull("_answers", "answers", _reader)
        1 -> childAnswers = mutableListOfChildAnswerJsonAdapter.fromJson(_reader) ?:
            throw Util.unexpectedNull("_childAnswers", "childAnswers", _reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    var result = AnswersJson()
    result._answers = answers ?: result._answers
    result._childAnswers = childAnswers ?: result._childAnswers
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: AnswersJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("answers")
    // Writes the backing lists directly rather than the copies returned by options and answers.
    mutableListOfAnswerJsonAdapter.toJson(writer, value_._answers)
    writer.name("childAnswers")
    mutableListOfChildAnswerJsonAdapter.toJson(writer, value_._childAnswers)
    writer.endObject()
  }

  /**
   * 33 = 21 + 11 + 1, the length of GeneratedJsonAdapter(AnswersJson).
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AnswersJson").append(')') }
}
