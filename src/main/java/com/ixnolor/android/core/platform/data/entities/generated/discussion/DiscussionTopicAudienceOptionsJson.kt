/*
 * Pairs a course id with a group id, exposing them as the start and end of a DiscussionRange; both
 * values are nullable and default to null.
 */
package com.ixnolor.android.core.platform.data.entities.generated.discussion

import com.squareup.moshi.JsonClass
import app.discussion.model.DiscussionRange

@JsonClass(generateAdapter = true)
class DiscussionTopicAudienceOptionsJson(
    var courseId: Int? = null,
    var groupId: Int? = null
) : DiscussionRange {
    override fun getStart(): Int? = courseId

    override fun getEnd(): Int? = groupId
}
