/*
 * Reads and writes SharedFileJson as a flat JSON object of thirteen keys, one of which ("course")
 * holds a nested object. fromJson matches each key against the options table and decodes its value
 * with one of six typed adapters, fetched from Moshi once per adapter instance. Each value is held
 * in a local plus a Set flag, and afterwards a new SharedFileJson receives only the keys that were
 * seen. file_id is the one key read as a non-null Int, and toJson writes all thirteen keys in
 * table order.
 */
package com.ixnolor.android.core.platform.data.entities.generated.course

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SharedFileJsonJsonAdapter(moshi: Moshi) : JsonAdapter<SharedFileJson>() {

    /**
     * selectName returns the position of a key in this list, so the when branches in fromJson
     * depend on this exact order, and inserting a key shifts every later index. For example,
     * "size" is at position 8 and lands in branch 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("course",
        "acl",
        "course_id",
        "file_id",
        "from_marketplace",
        "name",
        "options",
        "original_course_id",
        "size",
        "status",
        "type",
        "uploaded_on",
        "url")
    private val nullableCourseJsonAdapter: JsonAdapter<CourseJson?> =
        moshi.adapter(CourseJson::class.java, emptySet(), "_course")
    /**
     * One String adapter is shared by acl, name, options, status, type and url. The Int? adapter
     * likewise serves course_id, original_course_id and uploaded_on.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "acl")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "course_id")
    /**
     * Backed by the primitive int type, so file_id is the only key decoded without a nullable
     * wrapper.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "file_id")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "from_marketplace")
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "size")

    override fun fromJson(reader: JsonReader): SharedFileJson {
        var _course: CourseJson? = null
        var acl: String? = null
        var courseId: Int? = null
        var fileId: Int? = null
        var fromMarketplace: Boolean? = null
        var name: String? = null
        // This local shadows the options field, which is why the key table is reached as
        // this.options below.
        var options: String? = null
        var originalCourseId: Int? = null
        var size: Long? = null
        var status: String? = null
        var type: String? = null
        var uploadedOn: Int? = null
        var url: String? = null
        // Each flag records that its key was present, even with a JSON null value, so an explicit
        // null overwrites the default while a missing key leaves it alone. file_id has no flag
        // because its nullable local already tells absent from present.
        var _courseSet = false
        var aclSet = false
        var courseIdSet = false
        var fromMarketplaceSet = false
        var nameSet = false
        var optionsSet = false
        var originalCourseIdSet = false
        var sizeSet = false
        var statusSet = false
        var typeSet = false
        var uploadedOnSet = false
        var urlSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, its later value overwrites the earlier one, since each branch
            // simply reassigns the local.
            when (reader.selectName(this.options)) {
                0 -> {
                    _course = this.nullableCourseJsonAdapter.fromJson(reader)
                    _courseSet = true
                }
                1 -> {
                    acl = this.nullableStringAdapter.fromJson(reader)
                    aclSet = true
                }
                2 -> {
                    courseId = this.nullableIntAdapter.fromJson(reader)
                    courseIdSet = true
                }
                3 -> {
                    // A null from the adapter for file_id stops parsing with an error that names
                    // the key and the reader's position.
                    fileId = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("file_id", "file_id", reader)
                }
                4 -> {
                    fromMarketplace = this.nullableBooleanAdapter.fromJson(reader)
                    fromMarketplaceSet = true
                }
                5 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    nameSet = true
                }
                6 -> {
                    options = this.nullableStringAdapter.fromJson(reader)
                    optionsSet = true
                }
                7 -> {
                    originalCourseId = this.nullableIntAdapter.fromJson(reader)
                    originalCourseIdSet = true
                }
                8 -> {
                    size = this.nullableLongAdapter.fromJson(reader)
                    sizeSet = true
                }
                9 -> {
                    status = this.nullableStringAdapter.fromJson(reader)
                    statusSet = true
                }
                10 -> {
                    type = this.nullableStringAdapter.fromJson(reader)
                    typeSet = true
                }
                11 -> {
                    uploadedOn = this.nullableIntAdapter.fromJson(reader)
                    uploadedOnSet = true
                }
                12 -> {
                    url = this.nullableStringAdapter.fromJson(reader)
                    urlSet = true
                }
                -1 -> {
                    // Unknown keys are skipped together with their whole value, nested objects
                    // included, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closes the object so the reader sits after it before the result is built.
        reader.endObject()
        val result = SharedFileJson()
        if (_courseSet) {
            result._course = _course
        }
        if (aclSet) {
            result.acl = acl
        }
        if (courseIdSet) {
            result.courseId = courseId
        }
        // A missing file_id leaves the value SharedFileJson starts with, because the local is
        // still null and the elvis reads back the current field.
        result.fileId = fileId ?: result.fileId
        if (fromMarketplaceSet) {
            result.fromMarketplace = fromMarketplace
        }
        if (nameSet) {
            result.name = name
        }
        if (optionsSet) {
            result.options = options
        }
        if (originalCourseIdSet) {
            result.originalCourseId = originalCourseId
        }
        if (sizeSet) {
            result.size = size
        }
        if (statusSet) {
            result.status = status
        }
        if (typeSet) {
            result.type = type
        }
        if (uploadedOnSet) {
            result.uploadedOn = uploadedOn
        }
        if (urlSet) {
            result.url = url
        }
        return result
    }

    /**
     * Null fields are still handed to their adapters, so whether a key with a null value appears
     * in the output depends on the writer's null-serialization setting.
     */
    override fun toJson(writer: JsonWriter, value_: SharedFileJson?) {
        // Only a non-null value can be written; callers that may hold null need the nullSafe()
        // wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("course")
        this.nullableCourseJsonAdapter.toJson(writer, value_._course)
        writer.name("acl")
        this.nullableStringAdapter.toJson(writer, value_.acl)
        writer.name("course_id")
        this.nullableIntAdapter.toJson(writer, value_.courseId)
        writer.name("file_id")
        this.intAdapter.toJson(writer, value_.fileId)
        writer.name("from_marketplace")
        this.nullableBooleanAdapter.toJson(writer, value_.fromMarketplace)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("options")
        this.nullableStringAdapter.toJson(writer, value_.options)
        writer.name("original_course_id")
        this.nullableIntAdapter.toJson(writer, value_.originalCourseId)
        writer.name("size")
        this.nullableLongAdapter.toJson(writer, value_.size)
        writer.name("status")
        this.nullableStringAdapter.toJson(writer, value_.status)
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, value_.type)
        writer.name("uploaded_on")
        this.nullableIntAdapter.toJson(writer, value_.uploadedOn)
        writer.name("url")
        this.nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"SharedFileJson"})"
    }
}
