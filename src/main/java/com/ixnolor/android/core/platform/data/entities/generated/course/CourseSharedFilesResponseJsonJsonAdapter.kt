/*
 * Reads and writes a JSON object whose only handled key, files, holds a list of SharedFileJson,
 * decoded element by element through a Moshi list adapter. fromJson skips any other key and
 * assigns files only when that key appeared. A missing key therefore keeps the instance default,
 * and an explicit null stores null. toJson always writes the files key.
 */
package com.ixnolor.android.core.platform.data.entities.generated.course

import com.squareup.moshi.Types

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CourseSharedFilesResponseJsonJsonAdapter(moshi: Moshi) : JsonAdapter<CourseSharedFilesResponseJson>() {

  private val options: JsonReader.Options = JsonReader.Options.of("files")

  private val nullableMutableListOfSharedFileJsonAdapter: JsonAdapter<MutableList<SharedFileJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SharedFileJson::class.java), emptySet(), "_files")

  override fun fromJson(reader: JsonReader): CourseSharedFilesResponseJson {
    var _files: MutableList<SharedFileJson>? = null
    var _filesSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          _files = nullableMutableListOfSharedFileJsonAdapter.fromJson(reader)
          _filesSet = true
        }
      }
    }
    reader.endObject()
    return CourseSharedFilesResponseJson().apply {
      if (_filesSet) {
        files = _files
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: CourseSharedFilesResponseJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("files")
    nullableMutableListOfSharedFileJsonAdapter.toJson(writer, value_.files)
    writer.endObject()
  }

  /**
   * A capacity of 51 is the exact length: 21 for "GeneratedJsonAdapter(", 29 for the class name
   * and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(51) {
    append("GeneratedJsonAdapter(").append("CourseSharedFilesResponseJson").append(')')
  }
}
