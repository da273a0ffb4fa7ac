/*
 * A domain lookup reply holding a domain name and an optional API error.
 */
package com.ixnolor.android.core.platform.data.entities.generated.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.platform.data.entities.generated.server.ApiErrorJson

/** The payload read and written by DomainMapJsonJsonAdapter. */
@JsonClass(generateAdapter = true)
class DomainMapJson {

    var error: ApiErrorJson? = null

    /**
     * Null when the payload has no domain key.
     */
    var domain: String? = null
}
