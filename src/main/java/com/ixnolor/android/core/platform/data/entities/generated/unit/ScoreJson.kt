/*
 * Holds a decoded score's min, max and raw values and exposes them to Dimensions as depth, height
 * and width.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonClass
import model.Dimensions

@JsonClass(generateAdapter = true)
class ScoreJson : Dimensions {
  var min: Int? = null
  var max: Int? = null
  var raw: Int? = null

  override val width: Int?
    get() = raw

  override val height: Int?
    get() = max

  override val depth: Int?
    get() = min
}
