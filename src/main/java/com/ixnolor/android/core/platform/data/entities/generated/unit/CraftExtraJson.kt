/*
 * Holds the CraftExtra state and code, and Moshi maps code to the JSON key "status" rather than
 * "code".
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unitmodel.CraftExtra

@JsonClass(generateAdapter = true)
public class CraftExtraJson : CraftExtra {
  @Json(name = "status")
  public override var code: String? = null

  public override var state: String? = null
}
