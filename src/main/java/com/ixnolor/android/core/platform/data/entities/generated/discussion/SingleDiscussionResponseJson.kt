/*
 * The reply carrying one discussion and whether the request succeeded.
 */
package com.ixnolor.android.core.platform.data.entities.generated.discussion

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The payload read and written by SingleDiscussionResponseJsonJsonAdapter. */
@JsonClass(generateAdapter = true)
class SingleDiscussionResponseJson {

    var discussion: com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionJson? = null

    /**
     * False unless the payload sets it to true.
     */
    var success: Boolean = false
}
