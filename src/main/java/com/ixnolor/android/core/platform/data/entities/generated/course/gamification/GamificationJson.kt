/*
 * Holds gamification stats as nullable Ints plus a badge list. On every read, the badges getter
 * copies _badges into a new ArrayList typed as Badge, and it returns null when _badges is null.
 */
package com.ixnolor.android.core.platform.data.entities.generated.course.gamification

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import domain.Badge
import domain.Stats

@JsonClass(generateAdapter = true)
class GamificationJson : Stats {

    override var points: Int? = null

    override var badgesCount: Int? = null

    override var level: Int? = null

    override var certificationsCount: Int? = null

    override val badges: ArrayList<Badge>?
        get() {
            return _badges?.map { it as Badge }?.let { ArrayList(it) }
        }

    @Json(name = "badges")
    var _badges: List<GamificationBadgeJson>? = null
}
