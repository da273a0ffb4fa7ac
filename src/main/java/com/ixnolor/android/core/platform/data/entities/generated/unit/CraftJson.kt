/*
 * Holds the Craft title, which Moshi reads from and writes to the JSON key "published_url".
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unitmodel.Craft

@JsonClass(generateAdapter = true)
public class CraftJson : Craft {
  @Json(name = "published_url")
  public override var title: String? = null
}
