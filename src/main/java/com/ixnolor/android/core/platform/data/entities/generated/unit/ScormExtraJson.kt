/*
 * Holds decoded string fields, a maxScore, and lists of objectives and interactions, exposing them
 * through UnitDetails. The scalar getters return stored fields directly, while the list getters
 * build copies.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.unit.model.UnitDetails

@JsonClass(generateAdapter = true)
class ScormExtraJson : UnitDetails {
  var codeValue: String? = null
  var href: String? = null
  var scormType: String? = null
  var version: String? = null
  var maxScore: Int? = null
  @Json(name = "objectives")
  var _objectives: MutableList<ObjectivesJson>? = null
  @Transient
  var cachedObjectives: List<ObjectivesJson>? = null
  @Json(name = "interactions")
  var _interactions: MutableList<InteractionsJson>? = null
  @Transient
  var cachedInteractions: List<InteractionsJson>? = null

  /**
   * Returns a new ArrayList holding the same InteractionsJson objects, or null when interactions
   * was absent or null. Changes to the returned list do not reach _interactions.
   */
  override val children: ArrayList<InteractionsJson>?
    get() = _interactions?.mapTo(ArrayList(_interactions?.size ?: 10), { it})

  override val url: String?
    get() = scormType

  override val title: String?
    get() = href

  override val code: String?
    get() = codeValue

  override val order: Int?
    get() = maxScore

  /**
   * Copies the list the same way as children, but for _objectives.
   */
  override val items: ArrayList<ObjectivesJson>?
    get() = _objectives?.mapTo(ArrayList(_objectives?.size ?: 10), { it})

  override val slug: String?
    get() = version
}
