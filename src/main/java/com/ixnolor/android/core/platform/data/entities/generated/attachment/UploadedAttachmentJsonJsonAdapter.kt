/*
 * Converts UploadedAttachmentJson to and from a JSON object whose snake_case keys file_id and
 * file_name map to fileId and fileName. file_id must be a non-null int, while file_name may be
 * null. Missing keys leave the defaults of a new UploadedAttachmentJson in place.
 */
package com.ixnolor.android.core.platform.data.entities.generated.attachment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors

class UploadedAttachmentJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UploadedAttachmentJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("file_id", "file_name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "file_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "file_name")

  override fun fromJson(reader: JsonReader): UploadedAttachmentJson {
    var fileId: Int? = null
    var fileName: String? = null
    // Only file_name needs a set flag. fileId rejects null, so a null local can only mean its key
    // was absent.
    var fileNameSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Skip unknown names
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // A JSON null here throws unexpectedNull. A missing file_id leaves the local null, so
          // the object's own fileId default is kept below.
          fileId = intAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("file_id", "file_id", reader)
        }

        1 -> {
          fileName = nullableStringAdapter.fromJson(reader)
          fileNameSet = true
        }
      }
    }
    reader.endObject()
    return UploadedAttachmentJson().apply {
      this.fileId = fileId ?: this.fileId
      // An explicit "file_name":null overwrites the default with null.
      this.fileName = if (fileNameSet) fileName else this.fileName
    }
  }

  override fun toJson(writer: JsonWriter, value_: UploadedAttachmentJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("file_id")
    intAdapter.toJson(writer, value_.fileId)
    writer.name("file_name")
    nullableStringAdapter.toJson(writer, value_.fileName)
    writer.endObject()
  }

  /**
   * The capacity of 44 is exactly the length of the appended text.
   */
  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(UploadedAttachmentJson)")
  }
}
