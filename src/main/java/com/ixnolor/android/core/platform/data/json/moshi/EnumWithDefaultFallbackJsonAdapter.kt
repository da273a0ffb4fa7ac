/*
 * Maps enum constants to JSON strings, using a constant's @Json name when it has one. Any
 * unrecognized string is read back as the first declared constant instead of failing. Names are
 * found once at construction by reflecting on the enum's fields. Their order follows the ordinals,
 * so one index serves both reading and writing.
 */
package com.ixnolor.android.core.platform.data.json.moshi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

internal class EnumWithDefaultFallbackJsonAdapter<T : Enum<T>>(
    val enumType: Class<T>,
) : JsonAdapter<T>() {

    val constants: Array<T> = enumType.enumConstants

    val nameStrings: Array<String> = try {
        Array(constants.size) { i ->
            val constant: T = constants[i]
            val name = constant.name
            val field = enumType.getField(name)
            field.getAnnotation(Json::class.java)?.name ?: name
        }
    } catch (e: NoSuchFieldException) {
        throw AssertionError("Missing field in ${enumType.name}", e)
    }

    var options: JsonReader.Options = JsonReader.Options.of(*nameStrings)

    override fun fromJson(reader: JsonReader): T? {
        val index = reader.selectString(options)
        // selectString returns the matching index in nameStrings, which is also the index into
        // constants, or -1 when nothing matches.
        if (index != -1) return constants[index]
        // The unmatched value must be consumed before returning the fallback.
        reader.skipValue()
        // Unknown values fall back to the first declared constant.
        return enumType.enumConstants.first()
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.value(nameStrings[value.ordinal])
    }

    override fun toString(): String {
        return "EnumJsonAdapter(${enumType.name})"
    }
}
