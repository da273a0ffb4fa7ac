/*
 * Reads and writes ChildAnswerJson as a JSON object with the keys answers and id. Unlike the
 * nullable answers, id is a non-null Int: fromJson rejects an explicit null for it and keeps the
 * default 0 when the key is absent.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChildAnswerJsonJsonAdapter(moshi: Moshi): JsonAdapter<ChildAnswerJson>() {

	/**
	 * Index 0 is answers and 1 is id, matching the when branches below.
	 */
	private val options: JsonReader.Options =
		JsonReader.Options.of("answers", "id")

	private val nullableAnswersJsonAdapter: JsonAdapter<AnswersJson?> =
		moshi.adapter(AnswersJson::class.java, emptySet(), "_answers")

	private val intAdapter: JsonAdapter<Int> =
		moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

	override fun fromJson(reader: JsonReader): ChildAnswerJson {
		var answers: AnswersJson? = null
		var id: Int? = null
		var answersSet: Boolean = false
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					answers = nullableAnswersJsonAdapter.fromJson(reader)
					answersSet = true
				}
				1 -> {
					id = intAdapter.fromJson(reader)
					// A null id throws a JsonDataException that names the id field and its JSON
					// path.
					if (id == null) {
						throw Util.unexpectedNull(
							"id", "id", reader)
					}
				}
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return ChildAnswerJson().apply {
			if (answersSet) {
				this.answers = answers
			}
			// An absent id leaves the local null, so {"answers":null} gives id 0 and answers null.
			this.id = id ?: this.id
		}
	}

	override fun toJson(writer: JsonWriter, value_: ChildAnswerJson?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("answers")
		nullableAnswersJsonAdapter.toJson(writer, value_.answers)
		writer.name("id")
		intAdapter.toJson(writer, value_.id)
		writer.endObject()
	}

	/**
	 * 37 = 20 for GeneratedJsonAdapter, 2 for the parentheses and 15 for ChildAnswerJson.
	 */
	override fun toString(): String = buildString(37) {
		append("GeneratedJsonAdapter")
		append('(')
		append("ChildAnswerJson")
		append(')')
	}

}
