package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import model.ObjectiveInfo
import model.Dimensions

@JsonClass(generateAdapter = true)
public class ObjectivesJson(
  public override var id: String? = null,
  public override var code: String? = null,
  @Json(name = "score")
  public var _score: ScoreJson? = null,
) : ObjectiveInfo {
  /**
   * This returns _score as Dimensions, or null when _score is null.
   */
  public override val settings: Dimensions? get() = _score as? Dimensions
}
