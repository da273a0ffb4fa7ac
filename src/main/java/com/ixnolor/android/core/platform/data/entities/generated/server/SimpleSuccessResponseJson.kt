/*
 * A bare success reply with an optional API error.
 */
package com.ixnolor.android.core.platform.data.entities.generated.server

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The payload read and written by SimpleSuccessResponseJsonJsonAdapter. */
@JsonClass(generateAdapter = true)
class SimpleSuccessResponseJson {

    @Json(name = "error")
    var _error: ApiErrorJson? = null

    /**
     * A read-only view of _error, which the error key fills.
     */
    val error: ApiErrorJson?
        get() = _error

    var success: Boolean = false
}
