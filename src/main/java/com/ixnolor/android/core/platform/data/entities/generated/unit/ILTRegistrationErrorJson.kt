/*
 * Why an ILT registration failed: a numeric code, a message and a typed error kind.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.unit.ILTRegistrationErrorType

/** The payload read and written by ILTRegistrationErrorJsonJsonAdapter. */
@JsonClass(generateAdapter = true)
class ILTRegistrationErrorJson {

    var code: Int? = null

    var message: String? = null

    /**
     * Parsed into the ILTRegistrationErrorType enum.
     */
    var type: ILTRegistrationErrorType? = null
}
