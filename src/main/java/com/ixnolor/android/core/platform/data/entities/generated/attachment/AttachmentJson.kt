package com.ixnolor.android.core.platform.data.entities.generated.attachment

import com.squareup.moshi.JsonClass
import io.TitledEntity

@JsonClass(generateAdapter = true)
class AttachmentJson : TitledEntity {

  override var id: Int? = null
  var url: String? = null
  override var title: String? = null

  /**
   * name is derived from url and has no JSON key of its own.
   */
  override val name: String?
    get() = url
}
