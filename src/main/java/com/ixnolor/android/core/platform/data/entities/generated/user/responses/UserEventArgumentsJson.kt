/*
 * Moshi reads an event's arguments, which are all optional and null when absent. Several
 * properties have names that differ from their keys (apply_to_all is allUsers, bundle_name is
 * paymentInfo, subscription is allCourses), so find a key by its @Json name.
 */
package com.ixnolor.android.core.platform.data.entities.generated.user.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The payload read and written by UserEventArgumentsJsonJsonAdapter. */
@JsonClass(generateAdapter = true)
class UserEventArgumentsJson {

    @Json(name = "apply_to_all") @JvmField var allUsers: Boolean? = null

    @Json(name = "automation_name") @JvmField var automationName: String? = null

    @Json(name = "badge_name") @JvmField var badgeName: String? = null

    var branch_id: Int? = null

    @Json(name = "branch_name") @JvmField var branchName: String? = null

    var bundle: Boolean? = null

    @Json(name = "bundle_name") @JvmField var paymentInfo: String? = null

    var course_id: Int? = null

    @Json(name = "course_name") @JvmField var courseName: String? = null

    @Json(name = "domain_name") @JvmField var domainName: String? = null

    var group_id: Int? = null

    @Json(name = "group_name") @JvmField var groupName: String? = null

    @Json(name = "mobile_app") @JvmField var fromMobileApp: Boolean? = null

    @Json(name = "notification_name") @JvmField var notificationName: String? = null

    @Json(name = "report_name") @JvmField var reportName: String? = null

    @JvmField var score: Int? = null

    @Json(name = "subscription") @JvmField var allCourses: Boolean? = null

    @Json(name = "unit_name") @JvmField var unitName: String? = null

    @Json(name = "user_level") @JvmField var level: Int? = null
}
