/*
 * Moshi reads the reply to a unit update into these properties, using the @Json names for the
 * snake_case keys; a key that is left out keeps its default.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus

/** The payload read and written by UnitUpdateResponseJsonJsonAdapter. */
@JsonClass(generateAdapter = true)
class UnitUpdateResponseJson {

    @Json(name = "attempts_so_far")
    var attemptsSoFar: Int? = null

    @Json(name = "completion_date")
    var completionDate: String? = null

    @Json(name = "completion_timestamp")
    var completionTimestamp: Long? = null

    var message: String? = null

    var score: Float? = null

    /**
     * This is the only non-null property, so a reply without a success key reads as false.
     */
    var success: Boolean = false

    @Json(name = "unit_status")
    var unitStatus: UnitCompletionStatus? = null

    @JvmField
    @Json(name = "time_spent")
    var timeSpent: Long? = null

    @JvmField
    var progress: Float? = null

    @JvmField
    var answers: String? = null
}
