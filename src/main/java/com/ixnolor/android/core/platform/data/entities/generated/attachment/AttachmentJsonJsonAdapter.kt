/*
 * Converts AttachmentJson to and from a JSON object with the keys id, title and url, and any of
 * them may be null. fromJson keeps one flag per key to record whether the key appeared, so an
 * explicit null can be told apart from a missing key before the values are copied onto a new
 * AttachmentJson. toJson writes all three keys.
 */
package com.ixnolor.android.core.platform.data.entities.generated.attachment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttachmentJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AttachmentJson>() {
  /**
   * The position of each name is the branch number used by the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "url")

  /**
   * javaObjectType requests the boxed Integer adapter, which accepts a JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  override fun fromJson(reader: JsonReader): AttachmentJson {
    var id: Int? = null
    var title: String? = null
    var url: String? = null
    var idSet: Boolean = false
    var titleSet: Boolean = false
    var urlSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Skip unknown names
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          idSet = true
        }

        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          titleSet = true
        }

        2 -> {
          url = nullableStringAdapter.fromJson(reader)
          urlSet = true
        }
      }
    }
    reader.endObject()
    return AttachmentJson().apply {
      // A key given as null overwrites the default, while a missing key keeps it. Both end as null
      // here, because AttachmentJson's fields start as null.
      this.id = if (idSet) id else this.id
      this.title = if (titleSet) title else this.title
      this.url = if (urlSet) url else this.url
    }
  }

  override fun toJson(writer: JsonWriter, value_: AttachmentJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(AttachmentJson)")
  }
}
