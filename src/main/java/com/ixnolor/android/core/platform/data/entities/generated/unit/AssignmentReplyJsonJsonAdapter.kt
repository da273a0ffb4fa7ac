/*
 * Converts AssignmentReplyJson to and from a JSON object with the keys attachment, text and type.
 * fromJson walks the object once, storing each recognised value with a flag, then applies only the
 * flagged values to a new AssignmentReplyJson. toJson writes all three keys. The nested attachment
 * and the type value are decoded by whatever adapters Moshi resolves for AttachmentJson and
 * AssignmentReplyType.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.ixnolor.android.core.domain.entities.unit.AssignmentReplyType
import com.ixnolor.android.core.platform.data.entities.generated.attachment.AttachmentJson

public class AssignmentReplyJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AssignmentReplyJson>() {
  /**
   * Positions here are the indexes selectName returns: attachment 0, text 1, type 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attachment", "text", "type")

  private val nullableAttachmentJsonAdapter: JsonAdapter<AttachmentJson?> =
      moshi.adapter(AttachmentJson::class.java, emptySet(), "_attachment")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  private val nullableAssignmentReplyTypeAdapter: JsonAdapter<AssignmentReplyType?> =
      moshi.adapter(AssignmentReplyType::class.java, emptySet(), "type")

  public override fun fromJson(reader: JsonReader): AssignmentReplyJson {
    var attachment: AttachmentJson? = null
    var attachmentSet: Boolean = false
    var text: String? = null
    var textSet: Boolean = false
    var type: AssignmentReplyType? = null
    // The flags keep an absent key from touching the result, while an explicit null is still
    // assigned; both end as null here because every default is null.
    var typeSet: Boolean = false
    var _reader: JsonReader = reader
    _reader.beginObject()
    while (_reader.hasNext()) {
      // A repeated key is parsed again, and the later value replaces the earlier one.
      when (_reader.selectName(options)) {
        0 -> {
          attachment = nullableAttachmentJsonAdapter.fromJson(_reader)
          attachmentSet = true
        }
        1 -> {
          text = nullableStringAdapter.fromJson(_reader)
          textSet = true
        }
        2 -> {
          type = nullableAssignmentReplyTypeAdapter.fromJson(_reader)
          typeSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    var result = AssignmentReplyJson()
    if (attachmentSet) result._attachment = attachment
    if (textSet) result.text = text
    if (typeSet) result.type = type
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: AssignmentReplyJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attachment")
    nullableAttachmentJsonAdapter.toJson(writer, value_._attachment)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("type")
    nullableAssignmentReplyTypeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  /**
   * 41 = 21 + 19 + 1, the length of GeneratedJsonAdapter(AssignmentReplyJson).
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AssignmentReplyJson").append(')') }
}
