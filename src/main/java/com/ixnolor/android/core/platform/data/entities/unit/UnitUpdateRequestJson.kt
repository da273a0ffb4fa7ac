/*
 * Wraps unit updates as one request body; units starts as an empty list and is never null.
 */
package com.ixnolor.android.core.platform.data.entities.unit

import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateJson

@JsonClass(generateAdapter = true)
class UnitUpdateRequestJson {
    var units: List<UnitUpdateJson> = emptyList()
}
