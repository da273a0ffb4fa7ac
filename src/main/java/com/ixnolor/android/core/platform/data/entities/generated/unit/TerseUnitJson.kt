package com.ixnolor.android.core.platform.data.entities.generated.unit

import model.UnitSummary
import com.squareup.moshi.JsonClass

/**
 * Both fields stay null when their key is absent from the JSON.
 */
@JsonClass(generateAdapter = true)
internal class TerseUnitJson : UnitSummary {
    override var id: Int? = null
    override var name: String? = null
}
