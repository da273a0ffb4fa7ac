/*
 * Converts RecentSearchJson to and from a JSON object with the keys context, id, query and
 * timestamp. fromJson reads the keys in any order into local nullable variables, then copies them
 * onto a new RecentSearchJson, keeping the class defaults for keys that are absent. toJson always
 * writes all four keys. Each value goes through a sub-adapter fetched once from the Moshi instance
 * when the adapter is built.
 */
package com.ixnolor.android.core.platform.data.entities.generated.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.ixnolor.android.core.domain.entities.app.RecentSearchContext
import com.squareup.moshi.internal.Util as JsonErrors

class RecentSearchJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecentSearchJson>() {
  /**
   * The position of each name here is the branch number in fromJson's when: selectName returns 0
   * for context through 3 for timestamp, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("context", "id", "query",
      "timestamp")

  private val recentSearchContextAdapter: JsonAdapter<RecentSearchContext> =
      moshi.adapter(RecentSearchContext::class.java, emptySet(), "context")

  /**
   * Shared by id and query.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "timestamp")

  override fun fromJson(reader: JsonReader): RecentSearchJson {
    var context: RecentSearchContext? = null
    var id: String? = null
    var query: String? = null
    var timestamp: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null for any of the four known keys throws unexpectedNull rather than falling back
      // to the default.
      when (reader.selectName(options)) {
        // Skip unknown names
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          context = recentSearchContextAdapter.fromJson(reader) ?:
              throw JsonErrors.unexpectedNull("context", "context", reader)
        }

        1 -> {
          id = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("id", "id", reader)
        }

        2 -> {
          query = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("query", "query", reader)
        }

        3 -> {
          timestamp = longAdapter.fromJson(reader) ?:
              throw JsonErrors.unexpectedNull("timestamp", "timestamp", reader)
        }
      }
    }
    reader.endObject()
    // Absent keys keep the constructor defaults. For example, {"id":"a"} gives context UNIFIED,
    // query "" and timestamp 0. A repeated key keeps its last value because each branch overwrites
    // the local.
    return RecentSearchJson().apply {
      this.context = context ?: this.context
      this.id = id ?: this.id
      this.query = query ?: this.query
      this.timestamp = timestamp ?: this.timestamp
    }
  }

  override fun toJson(writer: JsonWriter, value_: RecentSearchJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("context")
    recentSearchContextAdapter.toJson(writer, value_.context)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("query")
    stringAdapter.toJson(writer, value_.query)
    writer.name("timestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.endObject()
  }

  /**
   * The capacity of 38 is exactly the length of the appended text.
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(RecentSearchJson)")
  }
}
