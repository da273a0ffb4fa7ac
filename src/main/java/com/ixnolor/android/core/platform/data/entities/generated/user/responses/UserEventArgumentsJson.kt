package com.ixnolor.android.core.platform.data.entities.generated.user.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The payload read and written by UserEventArgumentsJsonJsonAdapter. */
@JsonClass(generateAdapter = true)
class UserEventArgumentsJson {

    var apply_to_all: Boolean? = null

    var automation_name: String? = null

    var badge_name: String? = null

    var branch_id: Int? = null

    var branch_name: String? = null

    var bundle: Boolean? = null

    var bundle_name: String? = null

    var course_id: Int? = null

    var course_name: String? = null

    var domain_name: String? = null

    var group_id: Int? = null

    var group_name: String? = null

    var mobile_app: Boolean? = null

    var notification_name: String? = null

    var report_name: String? = null

    var score: Int? = null

    var subscription: Boolean? = null

    var unit_name: String? = null

    var user_level: Int? = null
}
