package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import model.ObjectiveInfo
import model.ScoreInfo

@JsonClass(generateAdapter = true)
public class ObjectivesJson(
  public override var id: String? = null,
  public override var code: String? = null,
  @Json(name = "score")
  public var _score: ScoreJson? = null,
) : ObjectiveInfo {
  /**
   * This returns _score as ScoreInfo, or null when _score is null or is not a ScoreInfo.
   */
  public override val settings: ScoreInfo? get() = _score as? ScoreInfo
}
