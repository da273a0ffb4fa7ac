package com.ixnolor.android.core.platform.data.entities.generated.course

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The payload read and written by CoursesResponseJsonJsonAdapter. */
@JsonClass(generateAdapter = true)
class CoursesResponseJson {

    @Json(name = "courses")
    var _courses: List<CourseJson>? = null
}
