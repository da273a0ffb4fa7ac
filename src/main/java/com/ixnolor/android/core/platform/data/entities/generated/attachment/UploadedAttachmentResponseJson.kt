/*
 * The reply to an attachment upload: the uploaded file, a progress value and a success flag.
 */
package com.ixnolor.android.core.platform.data.entities.generated.attachment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The payload read and written by UploadedAttachmentResponseJsonJsonAdapter. */
@JsonClass(generateAdapter = true)
class UploadedAttachmentResponseJson {

    var data: UploadedAttachmentJson? = null

    /**
     * Java sees it as a plain field.
     */
    @JvmField
    var progress: Int = 0

    var success: Boolean? = null
}
