/*
 * Keeps a recipient option in seven underscored fields read through RecipientOption getters. Six
 * @Json-named properties read and write those same fields, so the two views cannot drift apart:
 * setting branchIds = "3,4" makes getTitle() return "3,4", and setting allUsers = true makes
 * isEnabled() true.
 */
package com.ixnolor.android.core.platform.data.entities.generated.message.recipients

import com.squareup.moshi.Json

import com.squareup.moshi.JsonClass
import app.message.RecipientOption

@JsonClass(generateAdapter = true)
public class MessageToSendRecipientsJson : RecipientOption {
  /**
   * All seven fields start as null, so each getter returns null until a value is set.
   */
  public var _key: String? = null

  public var _iconName: String? = null

  public var _title: String? = null

  public var _hint: String? = null

  public var _value: String? = null

  public var _selected: Boolean? = null

  public var _enabled: Boolean? = null

  override fun getKey(): String? = _key

  override fun getTitle(): String? = _title

  override fun isSelected(): Boolean? = _selected

  override fun getHint(): String? = _hint

  override fun getIconName(): String? = _iconName

  override fun isEnabled(): Boolean? = _enabled

  override fun getValue(): String? = _value

    // The keys the adapter writes are the RecipientOption values MessageSender copies in (as messages.MessageToSendRecipients
    // maps them: key instructor courses, title branches, hint groups, value users, enabled all users, selected admins).

    @Json(name = "all_users")
    var allUsers: Boolean? get() = _enabled; set(value) { _enabled = value }

    @Json(name = "branch_ids")
    var branchIds: String? get() = _title; set(value) { _title = value }

    @Json(name = "group_ids")
    var groupIds: String? get() = _hint; set(value) { _hint = value }

    @Json(name = "instructor_course_ids")
    var instructorCourseIds: String? get() = _key; set(value) { _key = value }

    /**
     * Keeps its own backing value rather than forwarding to an underscored field, so no
     * RecipientOption getter reflects it.
     */
    @Json(name = "members_course_ids")
    var membersCourseIds: String? = null

    @Json(name = "system_admins")
    var systemAdmins: Boolean? get() = _selected; set(value) { _selected = value }

    @Json(name = "user_ids")
    var userIds: String? get() = _value; set(value) { _value = value }
}
