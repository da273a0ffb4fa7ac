/*
 * Converts between GamificationBadgeJson and a JSON object of six string keys. fromJson reads
 * every key through one shared nullable String adapter and tracks which keys appeared. After the
 * object closes, it copies only those into a new GamificationBadgeJson. toJson writes all six keys
 * back in the same alphabetical order the options table uses.
 */
package com.ixnolor.android.core.platform.data.entities.generated.course.gamification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GamificationBadgeJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<GamificationBadgeJson>() {

    /**
     * The keys are sorted alphabetically, unlike the field order in GamificationBadgeJson, and the
     * when branches follow this list. For example, "badge_name" returns 2 from selectName and
     * fills _badgeName, not the first field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("badge_criteria",
        "badge_image",
        "badge_name",
        "badge_type",
        "issued_on",
        "issued_on_timestamp")
    /**
     * A single String? adapter is enough because every badge field is a nullable string.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "badge_criteria")

    override fun fromJson(reader: JsonReader): GamificationBadgeJson {
        var _badgeCriteria: String? = null
        var _badgeImage: String? = null
        var _badgeName: String? = null
        var _badgeType: String? = null
        var _issuedOn: String? = null
        var _issuedOnTimestamp: String? = null
        // A flag turns true when its key is read even if the value is a JSON null, so the copy
        // step below can tell a null value from a missing key.
        var _badgeCriteriaSet = false
        var _badgeImageSet = false
        var _badgeNameSet = false
        var _badgeTypeSet = false
        var _issuedOnSet = false
        var _issuedOnTimestampSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // When a key repeats, the last value read is the one kept.
            when (reader.selectName(this.options)) {
                0 -> {
                    _badgeCriteria = this.nullableStringAdapter.fromJson(reader)
                    _badgeCriteriaSet = true
                }
                1 -> {
                    _badgeImage = this.nullableStringAdapter.fromJson(reader)
                    _badgeImageSet = true
                }
                2 -> {
                    _badgeName = this.nullableStringAdapter.fromJson(reader)
                    _badgeNameSet = true
                }
                3 -> {
                    _badgeType = this.nullableStringAdapter.fromJson(reader)
                    _badgeTypeSet = true
                }
                4 -> {
                    _issuedOn = this.nullableStringAdapter.fromJson(reader)
                    _issuedOnSet = true
                }
                5 -> {
                    _issuedOnTimestamp = this.nullableStringAdapter.fromJson(reader)
                    _issuedOnTimestampSet = true
                }
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key when a field is unexpected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The instance is created only after the whole object has been read, so an error while
        // reading means no result is returned.
        val result = GamificationBadgeJson()
        if (_badgeCriteriaSet) {
            result._badgeCriteria = _badgeCriteria
        }
        if (_badgeImageSet) {
            result._badgeImage = _badgeImage
        }
        if (_badgeNameSet) {
            result._badgeName = _badgeName
        }
        if (_badgeTypeSet) {
            result._badgeType = _badgeType
        }
        if (_issuedOnSet) {
            result._issuedOn = _issuedOn
        }
        if (_issuedOnTimestampSet) {
            result._issuedOnTimestamp = _issuedOnTimestamp
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: GamificationBadgeJson?) {
        // Writing a null badge throws; nullable callers must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("badge_criteria")
        this.nullableStringAdapter.toJson(writer, value_._badgeCriteria)
        writer.name("badge_image")
        this.nullableStringAdapter.toJson(writer, value_._badgeImage)
        writer.name("badge_name")
        this.nullableStringAdapter.toJson(writer, value_._badgeName)
        writer.name("badge_type")
        this.nullableStringAdapter.toJson(writer, value_._badgeType)
        writer.name("issued_on")
        this.nullableStringAdapter.toJson(writer, value_._issuedOn)
        writer.name("issued_on_timestamp")
        this.nullableStringAdapter.toJson(writer, value_._issuedOnTimestamp)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"GamificationBadgeJson"})"
    }
}
