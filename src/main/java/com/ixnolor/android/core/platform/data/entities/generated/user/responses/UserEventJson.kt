package com.ixnolor.android.core.platform.data.entities.generated.user.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.user.responses.UserEventType

/** The payload read and written by UserEventJsonJsonAdapter. */
@JsonClass(generateAdapter = true)
class UserEventJson {

    @Json(name = "arguments")
    var _arguments: UserEventArgumentsJson? = null

    var count: Int? = null

    var event_id: Int? = null

    var event_type: UserEventType? = null

    var message: String? = null

    var timestamp: Long? = null

    var user_id: Int? = null

    var user_id_from: Int? = null

    var user_id_to: Int? = null

    var user_name_from: String? = null

    var user_name_to: String? = null
}
