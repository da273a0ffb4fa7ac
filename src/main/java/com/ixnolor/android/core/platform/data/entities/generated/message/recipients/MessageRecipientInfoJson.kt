/*
 * Holds one message recipient as nullable fields that the generated adapter fills from JSON and
 * writes back, and exposes them through the Recipient and MessageRecipientInfo getters, every one
 * of which reads a single field.
 */
package com.ixnolor.android.core.platform.data.entities.generated.message.recipients

import com.ixnolor.android.core.domain.entities.message.recipients.MessageRecipientInfo

import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.message.recipients.RecipientType
import app.message.Recipient

@JsonClass(generateAdapter = true)
public class MessageRecipientInfoJson : Recipient, MessageRecipientInfo{
  /**
   * All eight fields start as null, so a recipient parsed from {} answers null from every getter.
   */
  public var _id: Int? = null

  public var _name: String? = null

  public var _nameFormatted: String? = null

  public var _firstName: String? = null

  public var _lastName: String? = null

  public var _userName: String? = null

  public var _avatar: String? = null

  public var _type: RecipientType? = null

  override fun getEmail(): String? = _userName

  override fun getDescription(): String? = _lastName

  override fun getType(): RecipientType? = _type

  /**
   * The only override that writes; the new _type is what toJson later emits under "type".
   */
  override fun setType(recipientType: RecipientType?) {
    _type = recipientType
  }

  override fun getAvatarUrl(): String? = _avatar

  override fun getLabel(): String? = _firstName

  override fun getSubtitle(): String? = _nameFormatted

  override fun getId(): Int? = _id

  override fun getName(): String? = _name
}
