/*
 * Reads and writes GamificationJson as a JSON object with a badges array and four integer
 * counters. fromJson decodes the array through a list adapter whose elements use the badge
 * adapter, and decodes the counters with one shared Int? adapter. It remembers which keys appeared
 * and then copies only those into a fresh GamificationJson. toJson emits all five keys in the
 * options order.
 */
package com.ixnolor.android.core.platform.data.entities.generated.course.gamification

import com.squareup.moshi.Types

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GamificationJsonJsonAdapter(moshi: Moshi) : JsonAdapter<GamificationJson>() {

    /**
     * Branch indexes in fromJson mirror this order; for example, "level" is position 3 and sets
     * result.level. Reordering the list without the branches would store values in the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("badges",
        "badges_count",
        "certifications_count",
        "level",
        "points")
    /**
     * Built from List<GamificationBadgeJson> via Types.newParameterizedType, so Moshi resolves a
     * collection adapter that passes each element to the badge adapter.
     */
    private val nullableMutableListOfGamificationBadgeJsonAdapter: JsonAdapter<List<GamificationBadgeJson>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GamificationBadgeJson::class.java), emptySet(), "_badges")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "badges_count")

    override fun fromJson(reader: JsonReader): GamificationJson {
        var _badges: List<GamificationBadgeJson>? = null
        var _badgesCount: Int? = null
        var _certificationsCount: Int? = null
        var _level: Int? = null
        var _points: Int? = null
        // The flags separate a missing key, which keeps the class default of null, from a present
        // one, whose value is copied even when it is null.
        var _badgesSet = false
        var _badgesCountSet = false
        var _certificationsCountSet = false
        var _levelSet = false
        var _pointsSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    _badges = this.nullableMutableListOfGamificationBadgeJsonAdapter.fromJson(reader)
                    _badgesSet = true
                }
                1 -> {
                    _badgesCount = this.nullableIntAdapter.fromJson(reader)
                    _badgesCountSet = true
                }
                2 -> {
                    _certificationsCount = this.nullableIntAdapter.fromJson(reader)
                    _certificationsCountSet = true
                }
                3 -> {
                    _level = this.nullableIntAdapter.fromJson(reader)
                    _levelSet = true
                }
                4 -> {
                    _points = this.nullableIntAdapter.fromJson(reader)
                    _pointsSet = true
                }
                -1 -> {
                    // Unrecognized keys and their values are discarded, so extra fields in the
                    // input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = GamificationJson()
        if (_badgesSet) {
            // The list is stored as decoded; the Badge-typed view is built later by the badges
            // getter in GamificationJson.
            result._badges = _badges
        }
        if (_badgesCountSet) {
            result.badgesCount = _badgesCount
        }
        if (_certificationsCountSet) {
            result.certificationsCount = _certificationsCount
        }
        if (_levelSet) {
            result.level = _level
        }
        if (_pointsSet) {
            result.points = _points
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: GamificationJson?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("badges")
        // Serializes from _badges directly rather than through the badges getter, so elements go
        // through the GamificationBadgeJson adapter.
        this.nullableMutableListOfGamificationBadgeJsonAdapter.toJson(writer, value_._badges)
        writer.name("badges_count")
        this.nullableIntAdapter.toJson(writer, value_.badgesCount)
        writer.name("certifications_count")
        this.nullableIntAdapter.toJson(writer, value_.certificationsCount)
        writer.name("level")
        this.nullableIntAdapter.toJson(writer, value_.level)
        writer.name("points")
        this.nullableIntAdapter.toJson(writer, value_.points)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"GamificationJson"})"
    }
}
