/*
 * Converts between a JSON object with seven known keys and a ScormExtraJson. fromJson walks the
 * object's names once and decodes each known key with one of four delegate adapters built in the
 * constructor. It records which keys appeared, skips unknown ones, and only after the object
 * closes copies the recorded values onto a fresh ScormExtraJson. toJson writes the same seven
 * names in a fixed order from the same properties. Five keys map to differently named properties
 * (lesson_location to href, lesson_status to scormType, session_time to version, suspend_data to
 * codeValue, total_time to maxScore), so a read followed by a write keeps their values.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ScormExtraJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ScormExtraJson>() {
    /**
     * Each name's position here is the index selectName returns, and the when branches in fromJson
     * use those indices, so inserting a name in the middle shifts every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "interactions",
            "objectives",
            "lesson_location",
            "lesson_status",
            "session_time",
            "suspend_data",
            "total_time",
        )

    /**
     * Both list adapters decode a JSON array into a List whose elements go through whatever
     * adapter this Moshi resolves for the element type; the last argument only labels a lookup
     * failure.
     */
    private val nullableMutableListOfInteractionsJsonAdapter: JsonAdapter<MutableList<InteractionsJson>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, InteractionsJson::class.java), emptySet(), "_interactions")

    private val nullableMutableListOfObjectivesJsonAdapter: JsonAdapter<MutableList<ObjectivesJson>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, ObjectivesJson::class.java), emptySet(), "_objectives")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "lesson_location")

    /**
     * The boxed Integer type lets a JSON null decode to null; a quoted "42" parses to 42, while
     * 1.5 or a number outside the Int range raises JsonDataException.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "total_time")

    override fun fromJson(reader: JsonReader): ScormExtraJson {
        var _interactions: MutableList<InteractionsJson>? = null
        var _objectives: MutableList<ObjectivesJson>? = null
        var _lesson_location: String? = null
        var _lesson_status: String? = null
        var _session_time: String? = null
        var _suspend_data: String? = null
        var _total_time: Int? = null

        // The flags tell an absent key apart from one present with JSON null: only present keys
        // are copied at the end, so an absent key leaves whatever ScormExtraJson() starts with.
        var interactionsSet = false
        var objectivesSet = false
        var lesson_locationSet = false
        var lesson_statusSet = false
        var session_timeSet = false
        var suspend_dataSet = false
        var total_timeSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gives -1 for a name outside options; both the name and its whole
                    // value, nested arrays included, are consumed so the loop resumes at the next
                    // name.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                0 -> {
                    // A key repeated in the input is decoded each time, and the last occurrence
                    // wins.
                    _interactions = nullableMutableListOfInteractionsJsonAdapter.fromJson(reader)
                    interactionsSet = true
                    continue
                }

                1 -> {
                    _objectives = nullableMutableListOfObjectivesJsonAdapter.fromJson(reader)
                    objectivesSet = true
                    continue
                }

                2 -> {
                    _lesson_location = nullableStringAdapter.fromJson(reader)
                    lesson_locationSet = true
                    continue
                }

                3 -> {
                    _lesson_status = nullableStringAdapter.fromJson(reader)
                    lesson_statusSet = true
                    continue
                }

                4 -> {
                    _session_time = nullableStringAdapter.fromJson(reader)
                    session_timeSet = true
                    continue
                }

                5 -> {
                    _suspend_data = nullableStringAdapter.fromJson(reader)
                    suspend_dataSet = true
                    continue
                }

                6 -> {
                    _total_time = nullableIntAdapter.fromJson(reader)
                    total_timeSet = true
                    continue
                }
            }
        }
        reader.endObject()

        return ScormExtraJson().apply {
            if (interactionsSet) {
                this._interactions = _interactions
            }
            if (objectivesSet) {
                this._objectives = _objectives
            }
            if (lesson_locationSet) {
                href = _lesson_location
            }
            if (lesson_statusSet) {
                scormType = _lesson_status
            }
            if (session_timeSet) {
                version = _session_time
            }
            if (suspend_dataSet) {
                codeValue = _suspend_data
            }
            if (total_timeSet) {
                maxScore = _total_time
            }
        }
    }

    @Suppress("SpellCheckingInspection")
    override fun toJson(
        writer: JsonWriter,
        value: ScormExtraJson?,
    ) {
        // A null value is rejected here; callers writing nullable values wrap the adapter with
        // nullSafe(), which writes the JSON null itself.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Every key is written even when its value is null; whether a null actually appears
        // depends on the writer's serializeNulls setting.
        writer.name("interactions")
        nullableMutableListOfInteractionsJsonAdapter.toJson(writer, value._interactions)

        writer.name("objectives")
        nullableMutableListOfObjectivesJsonAdapter.toJson(writer, value._objectives)

        writer.name("lesson_location")
        nullableStringAdapter.toJson(
            writer,
            value.href,
        )

        writer.name("lesson_status")
        nullableStringAdapter.toJson(
            writer,
            value.scormType,
        )

        writer.name("session_time")
        nullableStringAdapter.toJson(
            writer,
            value.version,
        )

        writer.name("suspend_data")
        nullableStringAdapter.toJson(
            writer,
            value.codeValue,
        )

        writer.name("total_time")
        nullableIntAdapter.toJson(
            writer,
            value.maxScore,
        )

        writer.endObject()
    }

    /**
     * The capacity 36 is the exact length of the result: a 21-character prefix, 14 for the class
     * name and one closing parenthesis.
     */
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("ScormExtraJson").append(')') }
}
