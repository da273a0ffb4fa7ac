/*
 * Converts DiscussionsResponseJson to and from a JSON object holding a "discussions" array and a
 * "total" count. fromJson reads both optional keys, tracks which ones appeared, and copies only
 * those onto a default instance. toJson writes both keys in a fixed order.
 */
package com.ixnolor.android.core.platform.data.entities.generated.discussion

import com.squareup.moshi.Types

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DiscussionsResponseJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<DiscussionsResponseJson>() {
    /**
     * selectName returns 0 for "discussions", 1 for "total" and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("discussions", "total") // generated 

    /**
     * Builds the List<DiscussionJson> type with Types.newParameterizedType so that Moshi converts
     * each array element with the DiscussionJson adapter. A JSON null gives a null list rather
     * than an empty one.
     */
    private val nullableMutableListOfDiscussionJsonAdapter: JsonAdapter<MutableList<DiscussionJson>?> = moshi.adapter(Types.newParameterizedType(List::class.java, DiscussionJson::class.java), emptySet(), "_discussions") // generated 

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "total") // generated 

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("DiscussionsResponseJson").append(')')
    } // generated 

    override fun fromJson(reader: JsonReader): DiscussionsResponseJson {
        var _discussions: MutableList<DiscussionJson>? = null

        var total: Int? = null

        // A missing "discussions" leaves the instance's default list untouched, while an explicit
        // null replaces it with null; these flags keep the two cases apart.
        var _discussions_set = false

        var total_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _discussions = nullableMutableListOfDiscussionJsonAdapter.fromJson(reader)
                    _discussions_set = true
                }
                1 -> {
                    total = nullableIntAdapter.fromJson(reader)
                    total_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The instance is built with its no-argument constructor and then overwritten only where
        // keys were present.
        val result = DiscussionsResponseJson()
        if (_discussions_set) {
            result.discussions = _discussions
        }
        if (total_set) {
            result.total = total
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: DiscussionsResponseJson?) {
        // A null value throws instead of producing JSON null; wrap the adapter with nullSafe() to
        // allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("discussions")
        nullableMutableListOfDiscussionJsonAdapter.toJson(writer, value_.discussions)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)
        writer.endObject()
    }
}
