package com.ixnolor.android.core.platform.data.entities.generated.message.recipients

import com.ixnolor.android.core.domain.entities.message.recipients.MessageRecipientInfo

import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.message.recipients.RecipientType
import app.message.Recipient

@JsonClass(generateAdapter = true)
public class MessageRecipientInfoJson : Recipient, MessageRecipientInfo{
  public var _id: Int? = null

  public var _name: String? = null

  public var _nameFormatted: String? = null

  public var _firstName: String? = null

  public var _lastName: String? = null

  public var _userName: String? = null

  public var _avatar: String? = null

  public var _type: RecipientType? = null

  /**
   * email returns user_name, description returns last_name, label returns first_name and subtitle
   * returns name_formatted.
   */
  public override val email: String?
    get() = _userName

  public override val description: String?
    get() = _lastName

  /**
   * The only writable interface property. The setter updates _type, so a later toJson writes the
   * new type.
   */
  public override var type: RecipientType?
    get() = _type
    set(`value`) {
      _type = `value`
    }

  public override val avatarUrl: String?
    get() = _avatar

  public override val label: String?
    get() = _firstName

  public override val subtitle: String?
    get() = _nameFormatted

  public override val id: Int?
    get() = _id

  public override val name: String?
    get() = _name
}
