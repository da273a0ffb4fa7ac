package com.ixnolor.android.core.platform.data.entities.generated.discussion

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The payload read and written by DiscussionsResponseJsonJsonAdapter. */
@JsonClass(generateAdapter = true)
class DiscussionsResponseJson {

    var discussions: MutableList<DiscussionJson>? = null

    var total: Int? = null
}
