package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unitmodel.CraftExtra
import unitmodel.Extra
import app.unit.model.UnitDetails

@JsonClass(generateAdapter = true)
public class ExtraJson : Extra {
  @Json(name = "scorm_extra")
  public var _scorm_extra: ScormExtraJson? = null

  @Json(name = "craft_extra")
  public var _craft_extra: CraftExtraJson? = null

  /**
   * The safe cast gives null when scorm_extra is absent or null, or when its value is not a
   * UnitDetails.
   */
  public override fun getCompletionRules(): UnitDetails? = _scorm_extra as? UnitDetails

  /**
   * CraftExtraJson implements CraftExtra, so this gives null only when craft_extra is absent or
   * null.
   */
  public override fun getStatus(): CraftExtra? = _craft_extra as? CraftExtra

    /** The names the JSON adapter reads and writes the two extras under: the same values as _craft_extra and _scorm_extra. */
    var craftExtra: CraftExtraJson?
        get() = _craft_extra
        set(value) { _craft_extra = value }

    var scormExtra: ScormExtraJson?
        get() = _scorm_extra
        set(value) { _scorm_extra = value }
}
