/*
 * Wraps a user-events response, holding its list of UserEventJson under the JSON key "entries".
 */
package com.ixnolor.android.core.platform.data.entities.generated.user.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import entities.ResponseEntity

@JsonClass(generateAdapter = true)
class UserEventsResponseJson : ResponseEntity {

    @Json(name = "entries") var _entries: List<UserEventJson>? = null
}
