/*
 * Converts DiscussionTopicToPostJson to and from JSON. Audience options and attachment id are
 * optional and may be null. Description, title and visibility reject JSON null, but an absent key
 * falls back to the instance default. fromJson collects values, then starts from a default
 * instance and applies them. toJson writes all five keys in one fixed order.
 */
package com.ixnolor.android.core.platform.data.entities.generated.discussion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility
import com.squareup.moshi.internal.Util

class DiscussionTopicToPostJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<DiscussionTopicToPostJson>() {
    /**
     * The property visibility is read from and written to the key "visibility_options". The index
     * order here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("audience_options", "attachment_id", "description", "title", "visibility_options") // generated 

    /**
     * Delegates the nested object to the adapter Moshi supplies for
     * DiscussionTopicAudienceOptionsJson.
     */
    private val nullableDiscussionTopicAudienceOptionsJsonAdapter: JsonAdapter<DiscussionTopicAudienceOptionsJson?> = moshi.adapter(DiscussionTopicAudienceOptionsJson::class.java, emptySet(), "_audience_options") // generated 

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "attachment_id") // generated 

    /**
     * This non-null String adapter is shared by "description" and "title".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "description") // generated 

    /**
     * The visibility enum is converted by whatever adapter the Moshi instance provides for
     * DiscussionTopicVisibility.
     */
    private val discussionTopicVisibilityAdapter: JsonAdapter<DiscussionTopicVisibility> = moshi.adapter(DiscussionTopicVisibility::class.java, emptySet(), "visibility_options") // generated 

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("DiscussionTopicToPostJson").append(')')
    } // generated 

    override fun fromJson(reader: JsonReader): DiscussionTopicToPostJson {
        var _audience_options: DiscussionTopicAudienceOptionsJson? = null

        var attachment_id: Int? = null

        var description: String? = null

        var title: String? = null

        var visibility_options: DiscussionTopicVisibility? = null

        // Only the two nullable keys need presence flags. For description, title and visibility a
        // null local already means "absent", since a JSON null for them throws.
        var _audience_options_set = false

        var attachment_id_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _audience_options = nullableDiscussionTopicAudienceOptionsJsonAdapter.fromJson(reader)
                    _audience_options_set = true
                }
                1 -> {
                    attachment_id = nullableIntAdapter.fromJson(reader)
                    attachment_id_set = true
                }
                2 -> {
                    // A JSON null here throws the exception from Util.unexpectedNull, which names
                    // "description" and the reader's path.
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                }
                3 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                4 -> {
                    // A JSON null here throws as well, so visibility is never set to null.
                    visibility_options = discussionTopicVisibilityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visibility_options", "visibility_options", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Default construction supplies "" for description and title and public_ for visibility.
        val result = DiscussionTopicToPostJson()
        if (_audience_options_set) {
            result.audienceOptions = _audience_options
        }
        if (attachment_id_set) {
            result.attachmentId = attachment_id
        }
        // Keeps the default when the key was absent: {"title": "A"} sets title to "A" and leaves
        // description as "".
        result.description = description ?: result.description
        result.title = title ?: result.title
        // When "visibility_options" is missing, visibility stays public_.
        result.visibility = visibility_options ?: result.visibility
        return result
    }

    override fun toJson(writer: JsonWriter, value_: DiscussionTopicToPostJson?) {
        // A null value throws instead of producing JSON null; wrap the adapter with nullSafe() to
        // allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("audience_options")
        nullableDiscussionTopicAudienceOptionsJsonAdapter.toJson(writer, value_.audienceOptions)
        writer.name("attachment_id")
        nullableIntAdapter.toJson(writer, value_.attachmentId)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("visibility_options")
        discussionTopicVisibilityAdapter.toJson(writer, value_.visibility)
        writer.endObject()
    }
}
