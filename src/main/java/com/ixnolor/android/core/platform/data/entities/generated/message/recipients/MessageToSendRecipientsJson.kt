package com.ixnolor.android.core.platform.data.entities.generated.message.recipients

import com.squareup.moshi.Json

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

  override fun getKey(): String? = _key

  override fun getTitle(): String? = _title

  override fun isSelected(): Boolean? = _selected

  override fun getHint(): String? = _hint

  override fun getIconName(): String? = _iconName

  override fun isEnabled(): Boolean? = _enabled

  override fun getValue(): String? = _value

    @Json(name = "all_users")
    var allUsers: Boolean? = null

    @Json(name = "branch_ids")
    var branchIds: String? = null

    @Json(name = "group_ids")
    var groupIds: String? = null

    @Json(name = "instructor_course_ids")
    var instructorCourseIds: String? = null

    @Json(name = "members_course_ids")
    var membersCourseIds: String? = null

    @Json(name = "system_admins")
    var systemAdmins: Boolean? = null

    @Json(name = "user_ids")
    var userIds: String? = null
}
