/*
 * Converts CaptionsJson to and from a JSON object with the keys entries and show. fromJson reads
 * values into locals and copies into a new CaptionsJson only the keys that appeared; toJson writes
 * both keys in a fixed order.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CaptionsJsonJsonAdapter(moshi: Moshi): JsonAdapter<CaptionsJson>() {

	/**
	 * The order fixes the indices that selectName returns: 0 is entries and 1 is show, which the
	 * when branches below rely on.
	 */
	private val options: JsonReader.Options =
		JsonReader.Options.of("entries", "show")

	private val nullableMutableListOfCaptionsEntryJsonAdapter: JsonAdapter<MutableList<CaptionsEntryJson>?> =
		moshi.adapter(
			Types.newParameterizedType(MutableList::class.java, CaptionsEntryJson::class.java),
			emptySet(),
			"_entries"
		)

	private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
		moshi.adapter(Boolean::class.javaObjectType, emptySet(), "show")

	override fun fromJson(reader: JsonReader): CaptionsJson {
		var entries: MutableList<CaptionsEntryJson>? = null
		var show: Boolean? = null
		var entriesSet: Boolean = false
		var showSet: Boolean = false
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					entries = nullableMutableListOfCaptionsEntryJsonAdapter.fromJson(reader)
					entriesSet = true
				}
				1 -> {
					show = nullableBooleanAdapter.fromJson(reader)
					showSet = true
				}
				-1 -> {
					// Unknown keys, for example {"color":1}, are skipped together with their
					// values so the rest of the object still parses.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return CaptionsJson().apply {
			// A key given as null still counts as set, but since the defaults are also null the
			// result is the same either way.
			if (entriesSet) {
				this.entries = entries
			}
			if (showSet) {
				this.show = show
			}
		}
	}

	override fun toJson(writer: JsonWriter, value_: CaptionsJson?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("entries")
		nullableMutableListOfCaptionsEntryJsonAdapter.toJson(writer, value_.entries)
		writer.name("show")
		nullableBooleanAdapter.toJson(writer, value_.show)
		writer.endObject()
	}

	/**
	 * 34 is the exact length of GeneratedJsonAdapter(CaptionsJson): 20 + 1 + 12 + 1.
	 */
	override fun toString(): String = buildString(34) {
		append("GeneratedJsonAdapter")
		append('(')
		append("CaptionsJson")
		append(')')
	}

}
