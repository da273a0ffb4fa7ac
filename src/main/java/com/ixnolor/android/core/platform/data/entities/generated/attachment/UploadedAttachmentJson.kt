/*
 * An uploaded file's id and name, read from the file_id and file_name keys.
 */
package com.ixnolor.android.core.platform.data.entities.generated.attachment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The payload read and written by UploadedAttachmentJsonJsonAdapter. */
@JsonClass(generateAdapter = true)
class UploadedAttachmentJson {

    /**
     * Stays 0 when the key is absent.
     */
    @Json(name = "file_id")
    var fileId: Int = 0

    @Json(name = "file_name")
    var fileName: String? = null
}
