package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The payload read and written by UnitIdsRequestJsonJsonAdapter. */
@JsonClass(generateAdapter = true)
class UnitIdsRequestJson {

    @Json(name = "units")
    var _units: MutableList<UnitIdRequestJson> = mutableListOf()
}
