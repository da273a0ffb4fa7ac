/*
 * Moshi reads one user event: its id, type, count, message and timestamp, the users it came from
 * and went to, and its arguments as a nested UserEventArgumentsJson.
 */
package com.ixnolor.android.core.platform.data.entities.generated.user.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.user.responses.UserEventType

/** The payload read and written by UserEventJsonJsonAdapter. */
@JsonClass(generateAdapter = true)
class UserEventJson {

    @Json(name = "arguments") var arguments: UserEventArgumentsJson? = null

    /**
     * The count key is read into timesTriggered, and further down user_name_to is read into
     * userName.
     */
    @Json(name = "count") @JvmField var timesTriggered: Int? = null

    @Json(name = "event_id") @JvmField var id: Int? = null

    @Json(name = "event_type") @JvmField var type: UserEventType? = null

    var message: String? = null

    @JvmField var timestamp: Long? = null

    @Json(name = "user_id") @JvmField var userId: Int? = null

    @Json(name = "user_id_from") @JvmField var initiatorId: Int? = null

    var user_id_to: Int? = null

    @Json(name = "user_name_from") @JvmField var initiatorName: String? = null

    @Json(name = "user_name_to") @JvmField var userName: String? = null
}
