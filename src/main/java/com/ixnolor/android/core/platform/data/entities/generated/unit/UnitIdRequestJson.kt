package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The payload read and written by UnitIdRequestJsonJsonAdapter. */
@JsonClass(generateAdapter = true)
class UnitIdRequestJson {

    var id: Int = 0
}
