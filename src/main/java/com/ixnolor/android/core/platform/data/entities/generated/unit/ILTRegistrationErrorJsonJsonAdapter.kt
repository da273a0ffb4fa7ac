/*
 * Reads and writes ILTRegistrationErrorJson as a JSON object with code, message and type. Values
 * are gathered in locals during the key scan and applied to a new instance afterwards, each only
 * if its key was present. A missing key keeps the instance's own starting value, while an explicit
 * null sets the field to null. toJson emits all three keys.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.ixnolor.android.core.domain.entities.unit.ILTRegistrationErrorType

class ILTRegistrationErrorJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<ILTRegistrationErrorJson>() {

    /**
     * Indexes 0, 1 and 2 map to code, message and type in the fromJson branches, so the order here
     * must match them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "type")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * type goes through moshi's adapter for ILTRegistrationErrorType, so how an unrecognized type
     * string is handled depends on that adapter.
     */
    private val nullableILTRegistrationErrorTypeAdapter: JsonAdapter<ILTRegistrationErrorType?> =
        moshi.adapter(ILTRegistrationErrorType::class.java, emptySet(), "type")

    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(ILTRegistrationErrorJson)") }

    override fun fromJson(reader: JsonReader): ILTRegistrationErrorJson {
        var _code: Int? = null
        var _message: String? = null
        var _type: ILTRegistrationErrorType? = null
        var code_Set = false
        var message_Set = false
        var type_Set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _code = nullableIntAdapter.fromJson(reader)
                    code_Set = true
                }

                1 -> {
                    _message = nullableStringAdapter.fromJson(reader)
                    message_Set = true
                }

                2 -> {
                    _type = nullableILTRegistrationErrorTypeAdapter.fromJson(reader)
                    type_Set = true
                }

                -1 -> {
                    // Any other key, such as "details", is dropped along with its whole value,
                    // nested or not, and the loop moves to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ILTRegistrationErrorJson()
            .apply {
                if (code_Set) {
                    code = _code
                }
                if (message_Set) {
                    message = _message
                }
                if (type_Set) {
                    type = _type
                }
            }
    }

    override fun toJson(writer: JsonWriter, value_: ILTRegistrationErrorJson?) {
        // Callers that may pass null need the nullSafe() wrapper, which writes JSON null before
        // this check is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("type")
        nullableILTRegistrationErrorTypeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
