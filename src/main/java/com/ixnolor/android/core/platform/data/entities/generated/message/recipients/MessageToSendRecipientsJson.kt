package com.ixnolor.android.core.platform.data.entities.generated.message.recipients

import com.squareup.moshi.JsonClass
import app.message.RecipientOption

/**
 * Each interface property returns its backing field unchanged. isSelected and isEnabled stay
 * nullable, and a null is not treated as false.
 */
@JsonClass(generateAdapter = true)
public class MessageToSendRecipientsJson : RecipientOption {
  public var _key: String? = null

  public var _iconName: String? = null

  public var _title: String? = null

  public var _hint: String? = null

  public var _value: String? = null

  public var _selected: Boolean? = null

  public var _enabled: Boolean? = null

  public override val key: String?
    get() = _key

  public override val title: String?
    get() = _title

  public override val isSelected: Boolean?
    get() = _selected

  public override val hint: String?
    get() = _hint

  public override val iconName: String?
    get() = _iconName

  public override val isEnabled: Boolean?
    get() = _enabled

  public override val value: String?
    get() = _value
}
