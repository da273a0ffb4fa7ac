/*
 * Moshi-parsed holder whose three nullable fields back CourseProgress: isCompleted returns
 * retainWhenCompleted, getScore returns fromTimestamp and getTimeSpent returns toTimestamp, and
 * absent keys stay null.
 */
package com.ixnolor.android.core.platform.data.entities.generated.course

import com.squareup.moshi.JsonClass
import app.course.model.CourseProgress

@JsonClass(generateAdapter = true)
class AvailabilityJson : CourseProgress {
    var fromTimestamp: Long? = null
    var toTimestamp: Long? = null
    var retainWhenCompleted: Boolean? = null

    override fun isCompleted() = retainWhenCompleted

    override fun getScore() = fromTimestamp

    override fun getTimeSpent() = toTimestamp
}
