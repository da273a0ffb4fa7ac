package com.ixnolor.android.core.platform.data.entities.generated.server

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * base response json
 *
 * @property _error json error object
 */

@JsonClass(generateAdapter = true)
class ApiBaseResponseJson {

    /**
     * The Kotlin property _error maps to the JSON key "error", and it stays null when absent.
     */
    @Json(name = "error")
    var _error: ApiErrorJson? = null

}
