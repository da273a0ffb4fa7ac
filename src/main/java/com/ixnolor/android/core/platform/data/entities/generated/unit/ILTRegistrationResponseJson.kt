/*
 * The reply to an ILT registration request: it echoes the action, event id and unit id, with a
 * success flag, the registration and any error.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.unit.ILTRegistrationAction

/** The payload read and written by ILTRegistrationResponseJsonJsonAdapter. */
@JsonClass(generateAdapter = true)
class ILTRegistrationResponseJson {

    /**
     * Null when the payload has no error key.
     */
    var error: ILTRegistrationErrorJson? = null

    var registration: ILTRegistrationJson? = null

    var action: ILTRegistrationAction? = null

    @Json(name = "event_id")
    var eventId: Int? = null

    var success: Boolean? = null

    @Json(name = "unit_id")
    var unitId: Int? = null
}
