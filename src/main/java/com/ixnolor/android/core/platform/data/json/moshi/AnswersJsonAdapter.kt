/*
 * Converts AnswersJson to and from a JSON object whose keys name answers. Each value is either a
 * plain value or an object with text, points, value and type fields. Reading happens on a peeked
 * copy of the reader. Any error is logged and gives null, and the caller's reader is still moved
 * past the whole value in the finally block. Each key becomes one AnswerJson, kept in read order
 * and passed to the result through setAnswers. Writing walks answersJson.options, and orderSet
 * chooses between a flat object and objects keyed by index.
 */
package com.ixnolor.android.core.platform.data.json.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswerJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswersJson
import logging.Logger2 as Logger
import app.logging.logError

class AnswersJsonAdapter(private val log: Logger) : JsonAdapter<AnswersJson>() {

    @FromJson
    override fun fromJson(reader: JsonReader): AnswersJson? {
        reader.isLenient = true
        // Entries are read from a copy; the caller's reader is then moved past the whole value.
        val source = reader
        val reader = source.peekJson()
        val answers = mutableListOf<AnswerJson>()
        try {
            when (reader.peek()) {
                // A null value yields null; the finally block still skips that null on the
                // caller's reader.
                JsonReader.Token.NULL -> {
                    reader.nextNull<String>()
                    return null
                }
                JsonReader.Token.BEGIN_OBJECT ->
                    reader.beginObject()
                else -> Unit
            }
            while (reader.hasNext() && reader.peek() != JsonReader.Token.END_OBJECT) {
                // For example, {"a":{"text":"Yes","points":2},"b":"No"} gives two answers: key a
                // with text Yes and points 2, then key b with value No.
                val answerJson = AnswerJson()
                answerJson.key = reader.nextName()
                when (reader.peek()) {
                    JsonReader.Token.BEGIN_OBJECT -> {
                        reader.beginObject()
                        while (reader.hasNext()) {
                            // name is null when the next token is a value rather than a name, and
                            // that value is then skipped below.
                            val name: String? = if (reader.peek() == JsonReader.Token.NAME) reader.nextName() else null
                            val valueApplied = when (name) {
                                "text" -> {
                                    // If a typed read fails, the field stays null; a value left
                                    // unread is skipped on the next pass, where no name is peeked.
                                    answerJson.text = runCatching { reader.nextString() }.getOrNull()
                                    true
                                }
                                "points" -> {
                                    answerJson.points = runCatching { reader.nextInt() }.getOrNull()
                                    true
                                }
                                "value" -> {
                                    // Unlike the other fields, an unreadable value becomes an
                                    // empty string, not null.
                                    answerJson.value =
                                        runCatching { reader.nextString() }.getOrNull().orEmpty()
                                    true
                                }
                                "type" -> {
                                    answerJson.type = runCatching { reader.nextBoolean() }.getOrNull()
                                    true
                                }
                                else -> false
                            }

                            // Skipping unknown names and unnamed values keeps the loop in step
                            // with the token stream.
                            if (name == null || !valueApplied) {
                                reader.skipValue()
                            }
                        }
                        answers.add(answerJson)
                        if (reader.peek() == JsonReader.Token.END_OBJECT) {
                            reader.endObject()
                        }
                    }

                    else -> {
                        // A value that can't be read as a string, such as null, is skipped
                        // and stored as an empty value.
                        val nextIsNull = runCatching { reader.nextString() }.getOrNull()
                        if (nextIsNull == null) {
                            runCatching { reader.skipValue() }
                            answerJson.value = ""
                        } else {
                            answerJson.value = nextIsNull
                        }
                        answers.add(answerJson)
                    }
                }
            }

            if (reader.peek() == JsonReader.Token.END_OBJECT) {
                reader.endObject()
            }
            return AnswersJson().also { it.setAnswers(answers) }
        } catch (t: Throwable) {
            // Any failure is logged and falls through to the null return after the finally block
            // runs.
            log.logError(t)
        } finally {
            // peekJson leaves the original reader where it was, so the whole value is consumed
            // here on every path.
            source.skipValue()
        }
        return null
    }

    @ToJson
    override fun toJson(writer: JsonWriter, answersJson: AnswersJson?) {
        // A null value is written as a JSON null.
        if (answersJson == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        var index = 0
        // With orderSet, options a->x and b->y are written as {"0":{"a":"x"},"1":{"b":"y"}};
        // without it, as {"a":"x","b":"y"}.
        val isArray = answersJson.orderSet
        answersJson.options.iterator().forEach {
            if (isArray) {
                writer.name(index.toString())
                writer.beginObject()
                writer.name(it.key)
                writer.value(it.value)
                writer.endObject()
                index++
            } else {
                writer.name(it.key)
                writer.value(it.value)
            }
        }
        writer.endObject()
    }
}
