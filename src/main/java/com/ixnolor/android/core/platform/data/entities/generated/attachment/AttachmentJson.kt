/*
 * Maps an attachment's id, url and title to TitledEntity, and reports the url as its name.
 */
package com.ixnolor.android.core.platform.data.entities.generated.attachment

import com.squareup.moshi.JsonClass
import io.TitledEntity

@JsonClass(generateAdapter = true)
class AttachmentJson : TitledEntity {

  @JvmField var id: Int? = null
  override fun getId(): Int? = id
  @JvmField var url: String? = null
  override fun getUrl(): String? = url
  /**
   * url is the only field with an explicit setter.
   */
  fun setUrl(value: String?) { url = value }
  @JvmField var title: String? = null
  override fun getTitle(): String? = title

  override fun getName(): String? = url
}
