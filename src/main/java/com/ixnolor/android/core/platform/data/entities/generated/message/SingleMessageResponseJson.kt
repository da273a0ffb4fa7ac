/*
 * The reply carrying one message and a success flag, under the message and success keys.
 */
package com.ixnolor.android.core.platform.data.entities.generated.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The payload read and written by SingleMessageResponseJsonJsonAdapter. */
@JsonClass(generateAdapter = true)
class SingleMessageResponseJson {

    @Json(name = "message")
    var _message: MessageJson? = null

    /**
     * False unless the payload sets it.
     */
    @Json(name = "success")
    var _success: Boolean = false
}
