package com.ixnolor.android.core.platform.data.entities.generated.message.recipients

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import messaging.RecipientSearch
import responses.ApiResponse

@JsonClass(generateAdapter = true)
public class MessageSearchRecipientsJson : RecipientSearch, ApiResponse {
  @Json(name = "branches")
  public var _branches: List<MessageRecipientInfoJson>? = null

  @Json(name = "courses")
  public var _courses: List<MessageRecipientInfoJson>? = null

  @Json(name = "groups")
  public var _groups: List<MessageRecipientInfoJson>? = null

  @Json(name = "users")
  public var _users: List<MessageRecipientInfoJson>? = null

  /**
   * The adapter fills this from "all_users" and _systemAdmins from "system_admins". Each stays
   * null when its key is absent or null.
   */
  public var _allUsers: Boolean? = null

  public var _systemAdmins: Boolean? = null

  /** The recipient picker's rows for this answer (app.messages.RecipientSections). */
  override fun toDomain(): Any = app.messages.RecipientSections.of(this)
}
