package com.ixnolor.android.core.platform.data.entities.generated.course

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The payload read and written by CourseSharedFilesResponseJsonJsonAdapter. */
@JsonClass(generateAdapter = true)
class CourseSharedFilesResponseJson {

    var files: MutableList<SharedFileJson>? = null

    /** The files, as the shared-files mapping reads them. */
    val sharedFiles: List<SharedFileJson>? get() = files
}
