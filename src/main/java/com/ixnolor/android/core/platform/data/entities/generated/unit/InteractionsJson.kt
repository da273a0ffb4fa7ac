/*
 * Interaction record behind InteractionInfo; id, label and slug are stored, while title, subtitle,
 * url and code are read-only getters returning latency, weighting, time and type.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonClass
import model.InteractionInfo

@JsonClass(generateAdapter = true)
public class InteractionsJson(
  public override var id: String? = null,
  public override var label: String? = null,
  public override var slug: String? = null,
  public var type: String? = null,
  public var weighting: String? = null,
  public var latency: String? = null,
  public var time: String? = null,
) : InteractionInfo {
  public override val title: String? get() = latency

  public override val subtitle: String? get() = weighting

  public override val url: String? get() = time

  public override val code: String? get() = type
}
