/*
 * Holds the low and high video sources for a unit and exposes them through UnitVideo. The from
 * member reads high and to reads low, each returning null when the stored object is not a
 * UnitVideoSource.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.unit.UnitVideo
import com.ixnolor.android.core.domain.entities.unit.UnitVideoSource

@JsonClass(generateAdapter = true)
class UnitVideoJson : UnitVideo {

  @Json(name = "low")
  var low: UnitVideoSourceJson? = null

  @Json(name = "high")
  var high: UnitVideoSourceJson? = null

  override val from: UnitVideoSource?
    get() = high as? UnitVideoSource

  override val to: UnitVideoSource?
    get() = low as? UnitVideoSource
}
