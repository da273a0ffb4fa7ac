/*
 * A course's shared file as the server describes it: its course, access and file details, and its
 * upload time.
 */
package com.ixnolor.android.core.platform.data.entities.generated.course

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The payload read and written by SharedFileJsonJsonAdapter. */
@JsonClass(generateAdapter = true)
class SharedFileJson {

    /**
     * The nested course object, under the course key.
     */
    @Json(name = "course")
    var _course: CourseJson? = null

    var acl: String? = null

    @Json(name = "course_id")
    var courseId: Int? = null

    /**
     * Not nullable; stays 0 when file_id is absent.
     */
    @Json(name = "file_id")
    var fileId: Int = 0

    @Json(name = "from_marketplace")
    var fromMarketplace: Boolean? = null

    var name: String? = null

    var options: String? = null

    @Json(name = "original_course_id")
    var originalCourseId: Int? = null

    var size: Long? = null

    var status: String? = null

    var type: String? = null

    /**
     * Held as an Int, not a Long as size is.
     */
    @Json(name = "uploaded_on")
    var uploadedOn: Int? = null

    var url: String? = null
}
