/*
 * Converts UploadedAttachmentResponseJson to and from a JSON object with the keys data, progress
 * and success. data is a nested object handled by whatever adapter the Moshi instance supplies for
 * UploadedAttachmentJson, and success is a boxed Boolean that may be null. progress must be a
 * non-null int. Decoded values are copied onto a new UploadedAttachmentResponseJson, which keeps
 * its defaults for missing keys.
 */
package com.ixnolor.android.core.platform.data.entities.generated.attachment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors

class UploadedAttachmentResponseJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UploadedAttachmentResponseJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "progress", "success")

  /**
   * The JSON key data maps to the data property, while inside fromJson the local is named _data.
   */
  private val nullableUploadedAttachmentJsonAdapter: JsonAdapter<UploadedAttachmentJson?> =
      moshi.adapter(UploadedAttachmentJson::class.java, emptySet(), "_data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "progress")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  override fun fromJson(reader: JsonReader): UploadedAttachmentResponseJson {
    var _data: UploadedAttachmentJson? = null
    var progress: Int? = null
    var success: Boolean? = null
    var _dataSet: Boolean = false
    // progress has no set flag. It rejects null, so a null local can only mean the key was absent.
    var successSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Skip unknown names
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          _data = nullableUploadedAttachmentJsonAdapter.fromJson(reader)
          _dataSet = true
        }

        1 -> {
          progress = intAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("progress", "progress", reader)
        }

        2 -> {
          success = nullableBooleanAdapter.fromJson(reader)
          successSet = true
        }
      }
    }
    reader.endObject()
    return UploadedAttachmentResponseJson().apply {
      // For example, {"data":null,"progress":50} sets data to null and progress to 50, while
      // success is absent and keeps its default.
      this.data = if (_dataSet) _data else this.data
      this.progress = progress ?: this.progress
      this.success = if (successSet) success else this.success
    }
  }

  override fun toJson(writer: JsonWriter, value_: UploadedAttachmentResponseJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableUploadedAttachmentJsonAdapter.toJson(writer, value_.data)
    writer.name("progress")
    // progress goes through the non-null int adapter, while data and success use nullable adapters
    // that may hand null to the writer.
    intAdapter.toJson(writer, value_.progress)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter(UploadedAttachmentResponseJson)")
  }
}
