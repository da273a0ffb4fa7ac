package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.unit.UnitViewedUpdateResponse

/** The payload read and written by UnitViewedUpdateResponseJsonJsonAdapter. */
@JsonClass(generateAdapter = true)
class UnitViewedUpdateResponseJson : UnitViewedUpdateResponse {

    @Json(name = "course_id")
    var courseId: kotlin.Int? = null

    @Json(name = "error_type")
    var errorType: kotlin.String? = null

    @Json(name = "last_unit_viewed")
    var lastUnitViewed: kotlin.Int? = null

    var success: kotlin.Boolean? = null

    // Read as the stored course's id, its error and the unit last viewed in it.
    val unitId: kotlin.Int? get() = courseId
    val error: kotlin.String? get() = errorType
    val progressPercent: kotlin.Int? get() = lastUnitViewed
}
