/*
 * Converts between JSON objects and SingleDiscussionResponseJson, reading and writing the keys
 * "discussion" and "success". fromJson scans the object once and keeps each known key's value
 * together with a flag that records whether the key appeared. Only after that does it build the
 * object with its no-argument constructor and copy the flagged values onto it. toJson writes both
 * keys in a fixed order. The nested discussion object goes through the DiscussionJson adapter that
 * the Moshi instance supplies at construction.
 */
package com.ixnolor.android.core.platform.data.entities.generated.discussion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SingleDiscussionResponseJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<com.ixnolor.android.core.platform.data.entities.generated.discussion.SingleDiscussionResponseJson>() {  
  /**
   * The index order here must match the when branches in fromJson: selectName returns 0 for
   * "discussion", 1 for "success" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("discussion", "success")
  
  private val nullableDiscussionJsonAdapter: JsonAdapter<com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionJson?> =
      moshi.adapter(com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionJson::class.java,
      emptySet(), "_discussion")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "success")

  override fun fromJson(reader: JsonReader):
      com.ixnolor.android.core.platform.data.entities.generated.discussion.SingleDiscussionResponseJson {
    var discussionJsonValue:
        com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionJson? = null
    var discussionJsonSet: Boolean = false
    var successValue: Boolean? = null
    var successSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          discussionJsonValue = nullableDiscussionJsonAdapter.fromJson(reader)
          discussionJsonSet = true
        }
        1 -> {
          // A JSON null for success fails the read with an exception naming the key, instead of
          // being stored.
          successValue = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
              "success", reader)
          successSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result =
        com.ixnolor.android.core.platform.data.entities.generated.discussion.SingleDiscussionResponseJson()
    // Absent keys leave the constructor's defaults, while a "discussion": null that did appear
    // overwrites the default with null. If a key repeats, the last value read wins.
    if (discussionJsonSet) {
      result.discussion = discussionJsonValue
    }
    if (successSet) {
      result.success = successValue ?: result.success
    }
    return result
  }

  override fun toJson(writer: JsonWriter,
      value_: com.ixnolor.android.core.platform.data.entities.generated.discussion.SingleDiscussionResponseJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("discussion")
    nullableDiscussionJsonAdapter.toJson(writer, value_.discussion)
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(50) {
          append("GeneratedJsonAdapter(SingleDiscussionResponseJson)")
      }.toString()
}
