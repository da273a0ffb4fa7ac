/*
 * Reads and writes a MessageRecipientInfoJson as a flat JSON object with eight snake_case keys.
 * fromJson keeps each key's value and a flag saying it appeared, and skips unknown keys. Once the
 * object closes, it creates the instance and copies in the flagged values. toJson writes all eight
 * keys in options order.
 */
package com.ixnolor.android.core.platform.data.entities.generated.message.recipients

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.ixnolor.android.core.domain.entities.message.recipients.RecipientType

public class MessageRecipientInfoJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<MessageRecipientInfoJson>() {
  /**
   * Indices follow this alphabetical list: 0 avatar, 1 first_name, 2 id through 7 user_name. Each
   * when branch below is tied to its index, so inserting a name here shifts every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatar", "first_name", "id",
      "last_name", "name", "name_formatted", "type", "user_name")

  /**
   * Shared by all five string keys; the "avatar" argument is only a label for Moshi's messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "avatar")

  /**
   * javaObjectType requests the boxed Integer adapter, which returns null for a JSON null instead
   * of failing; a value that is not an Int, such as 2.5, still throws.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  private val nullableRecipientTypeAdapter: JsonAdapter<RecipientType?> =
      moshi.adapter(RecipientType::class.java, emptySet(), "type")

  public override fun fromJson(reader: JsonReader): MessageRecipientInfoJson {
    var avatar: String? = null
    var firstName: String? = null
    var id: Int? = null
    var lastName: String? = null
    var name: String? = null
    var nameFormatted: String? = null
    var type: RecipientType? = null
    var userName: String? = null
    reader.beginObject()
    // Flags let the copy step assign only keys that appeared; because MessageRecipientInfoJson
    // starts every field at null, an absent key and "key": null end the same.
    var avatar_set: Boolean = false
    var firstName_set: Boolean = false
    var id_set: Boolean = false
    var lastName_set: Boolean = false
    var name_set: Boolean = false
    var nameFormatted_set: Boolean = false
    var type_set: Boolean = false
    var userName_set: Boolean = false
    // A repeated key overwrites the earlier one, so {"id": 1, "id": 2} yields _id 2.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          avatar = nullableStringAdapter.fromJson(reader)
          avatar_set = true
        }
        1 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          firstName_set = true
        }
        2 -> {
          id = nullableIntAdapter.fromJson(reader)
          id_set = true
        }
        3 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          lastName_set = true
        }
        4 -> {
          name = nullableStringAdapter.fromJson(reader)
          name_set = true
        }
        5 -> {
          nameFormatted = nullableStringAdapter.fromJson(reader)
          nameFormatted_set = true
        }
        6 -> {
          type = nullableRecipientTypeAdapter.fromJson(reader)
          type_set = true
        }
        7 -> {
          userName = nullableStringAdapter.fromJson(reader)
          userName_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = MessageRecipientInfoJson()
    if (avatar_set) {
      result._avatar = avatar
    }
    if (firstName_set) {
      result._firstName = firstName
    }
    if (id_set) {
      result._id = id
    }
    if (lastName_set) {
      result._lastName = lastName
    }
    if (name_set) {
      result._name = name
    }
    if (nameFormatted_set) {
      result._nameFormatted = nameFormatted
    }
    if (type_set) {
      result._type = type
    }
    if (userName_set) {
      result._userName = userName
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, `value`: MessageRecipientInfoJson?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its field is null; whether a null name actually appears in
    // the output is up to the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, `value`._avatar)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, `value`._firstName)
    writer.name("id")
    nullableIntAdapter.toJson(writer, `value`._id)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, `value`._lastName)
    writer.name("name")
    nullableStringAdapter.toJson(writer, `value`._name)
    writer.name("name_formatted")
    nullableStringAdapter.toJson(writer, `value`._nameFormatted)
    writer.name("type")
    nullableRecipientTypeAdapter.toJson(writer, `value`._type)
    writer.name("user_name")
    nullableStringAdapter.toJson(writer, `value`._userName)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("MessageRecipientInfoJson").append(')') }
}
