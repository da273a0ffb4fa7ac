/*
 * Request body holding a list of InitiateTestJson units and a flag, serialized by
 * InitiateTestRequestJsonJsonAdapter.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public class InitiateTestRequestJson(
  @Json(name = "units")
  public var _units: List<InitiateTestJson> = ArrayList(),
  public var handleAttemptsOnInitiate: Boolean = false,
) {
  @Transient
  public var units: List<InitiateTestJson> = emptyList()
}
