package com.ixnolor.android.core.platform.data.entities.generated.unit

import model.ExtraParams

import app.unit.model.ExtraParamsModel
import model.UnitInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ExtraParamsJson : ExtraParamsModel, ExtraParams{

    @Json(name = "scorm")
    var _scorm: ScormJson? = null

    /**
     * Null when scorm is absent, null, or not a UnitInfo.
     */
    override fun getDetails(): UnitInfo? {
        return _scorm as? UnitInfo
    }
}
