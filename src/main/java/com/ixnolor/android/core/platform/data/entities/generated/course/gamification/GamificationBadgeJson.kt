/*
 * Holds one badge as six nullable strings. The @Json-annotated mutable underscore fields carry the
 * JSON keys and are what the adapter fills, while each read-only Badge property just returns its
 * field.
 */
package com.ixnolor.android.core.platform.data.entities.generated.course.gamification

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import domain.Badge

@JsonClass(generateAdapter = true)
class GamificationBadgeJson : Badge {

    override val badgeName: String?
        get() = _badgeName

    override val badgeType: String?
        get() = _badgeType

    override val badgeCriteria: String?
        get() = _badgeCriteria

    override val badgeImage: String?
        get() = _badgeImage

    override val issuedOn: String?
        get() = _issuedOn

    override val issuedOnTimestamp: String?
        get() = _issuedOnTimestamp

    /**
     * All six fields start null, so a key missing from the JSON reads as null through the matching
     * Badge property.
     */
    @Json(name = "badge_name")
    var _badgeName: String? = null

    @Json(name = "badge_type")
    var _badgeType: String? = null

    @Json(name = "badge_criteria")
    var _badgeCriteria: String? = null

    @Json(name = "badge_image")
    var _badgeImage: String? = null

    @Json(name = "issued_on")
    var _issuedOn: String? = null

    @Json(name = "issued_on_timestamp")
    var _issuedOnTimestamp: String? = null
}
